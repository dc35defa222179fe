/*
 * Replaces a RealmAny dictionary property on a managed object. Invoke gets the native dictionary
 * for the key, empties it, and copies every entry of the stored value into it through a Realm map
 * operator.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class VariantDictionarySetter(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val mapPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first makes the write a replacement rather than a merge with the old entries.
        RealmInterop.realm_dictionary_clear(mapPtr)
        val operator = realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            mapPtr,
            false,
            false
        )
        // The value must be a RealmAny that holds a dictionary, or the cast throws. The
        // updatePolicy and cache settings govern how nested objects are imported.
        operator.putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
