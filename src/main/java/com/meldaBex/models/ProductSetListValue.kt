/*
 * Replaces a list-typed Product property, found by raw property key, with the elements of a stored
 * RealmAny list: invoke sets the property to a list, clears it, and inserts every source element
 * from index 0.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ProductSetListValue(
    private val obj: RealmObjectReference<Product>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {

  /**
   * p0 is ignored; the elements come from the stored value, which must be a RealmAny.
   */
  public override fun invoke(p0: RealmAny): Any {
    val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(this.obj.objectPointer, PropertyKey(this.key))
    // Clearing first keeps old entries from surviving alongside the new ones.
    RealmInterop.realm_list_clear(ptr)
    return realmAnyListOperator(this.obj.mediator, this.obj.owner, ptr, false, false)
        .insertAll(
            0,
            (this.value as RealmAny).asList(),
            this.updatePolicy,
            this.cache,
        )
  }
}
