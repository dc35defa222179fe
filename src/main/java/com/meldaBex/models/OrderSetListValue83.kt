/*
 * Turns the mixed property at key into a list, empties it and copies in the elements of the stored
 * value, returning whatever insertAll yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // calls library-internal Realm helpers

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class OrderSetListValue83(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Clearing right after realm_set_list means no element from before survives the
        // replacement.
        val pointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).also {
            RealmInterop.realm_list_clear(it)
        }
        // Inserting at index 0 into the freshly emptied list keeps source order, so a source of
        // [a, b, c] ends as exactly [a, b, c].
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache,
        )
    }
}
