/*
 * Overwrites a list property of a managed object with the elements held in a RealmAny list: the
 * native list at the key is fetched, emptied, then refilled through a RealmAny list operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `Order$special$$inlined$setValue$io_realm_kotlin_library$19`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer =
            RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clear the previous elements of the list before inserting the new ones
        RealmInterop.realm_list_clear(nativePointer)
        // Insertion starts at index 0 of the emptied list, so the source order is kept: a stored
        // [a, b, c] set to [x, y] becomes [x, y]. The value must be a non-null RealmAny, or the
        // cast throws.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
