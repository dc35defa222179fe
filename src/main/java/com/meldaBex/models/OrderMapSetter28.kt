/*
 * Replaces the contents of one dictionary-valued property on a managed object. It sets the
 * property at key to a dictionary, empties it, and then puts every entry of the dictionary held by
 * value, strictly in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

class OrderMapSetter28(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dict = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Clearing first means the stored entries end up exactly those of value's dictionary, with
        // no keys left over from before.
        RealmInterop.realm_dictionary_clear(dict)
        // The cast throws when value is null or not a RealmAny; entries are written with the given
        // updatePolicy and cache.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dict,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
