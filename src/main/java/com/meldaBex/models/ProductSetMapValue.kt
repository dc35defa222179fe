/*
 * Replaces a dictionary-typed Product property, found by raw property key, with the entries of a
 * stored RealmAny dictionary, using the captured update policy and copy cache.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ProductSetMapValue(
  private val obj: RealmObjectReference<Product>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {

  public override fun invoke(p0: RealmAny) {
    this.setMapValue(p0)
  }

  /**
   * The parameter p is not read; the entries come from the stored value. The dictionary is cleared
   * before putAll, so keys absent from the source do not remain.
   */
  public fun setMapValue(p: RealmAny) {
    val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(this.obj.objectPointer,
        PropertyKey(this.key))
    RealmInterop.realm_dictionary_clear(ptr)
    realmAnyMapOperator(this.obj.mediator, this.obj.owner, ptr, false, false).putAll(
        (this.value as RealmAny).asDictionary(),
        this.updatePolicy,
        this.cache,
    )
  }
}
