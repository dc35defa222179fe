/*
 * Replaces a list property of a managed object with the elements of the RealmAny stored in the
 * value field. invoke gets the native list at key, empties it, and inserts every element at index
 * 0 through a RealmAny list operator, returning insertAll's result.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class VariantSpecialSetValue43(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing first leaves only value's elements in the list; without it the new elements
        // would sit before the old ones.
        RealmInterop.realm_list_clear(nativePointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false)
        // value must be a RealmAny or the cast throws ClassCastException; updatePolicy and cache
        // are passed to insertAll.
        return operator.insertAll(0, (value as io.realm.kotlin.types.RealmAny).asList(), updatePolicy, cache)
    }
}
