// Calls into Realm's internal API, as the generated accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Function value that, when invoked, rebuilds the list property with the given key of obj from
 * value, while updatePolicy and cache are only passed through to insertAll for any objects among
 * the elements.
 */
public class OrderListSetter183 internal constructor(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> kotlin.Any {
  override operator fun invoke(realmValue: RealmAny): kotlin.Any {
    // Replaces the stored list with the elements of value.
    val list: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Clearing first makes index 0 the end of the list, so after insertAll the list holds the
    // elements of value in their order and nothing else.
    RealmInterop.realm_list_clear(list)
    // Returns whatever insertAll returns, and the cast throws ClassCastException when value is not
    // a RealmAny.
    return realmAnyListOperator(obj.mediator, obj.owner, list, false, false)
        .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
