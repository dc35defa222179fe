/*
 * Turns the mixed property at key into a dictionary, empties it, then puts every entry of the
 * stored value's dictionary into it, so the property ends up holding exactly those entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // calls library-internal Realm helpers

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class OrderSetMapValue84(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Clearing first drops keys the new dictionary lacks: an old {x: 1, y: 2} replaced by {y:
        // 3} leaves only {y: 3}.
        val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).also {
            RealmInterop.realm_dictionary_clear(it)
        }
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false,
            false,
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
