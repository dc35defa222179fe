/*
 * Replaces the contents of one list-valued property on a managed object. It sets the property at
 * key to a list, empties that list, and then inserts the elements of the list held by value,
 * strictly in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

class OrderListSetter23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val lst = RealmInterop.realm_set_list(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Emptying the list first means the stored elements end up exactly those of value's list,
        // starting at index 0.
        RealmInterop.realm_list_clear(lst)

        // The cast throws when value is null or not a RealmAny; elements are inserted with the
        // given updatePolicy and cache.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            lst,
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
