/*
 * Replaces the dictionary stored in the property at key on obj with the entries of value.
 * realm_set_dictionary gives a native map pointer, which is emptied and then filled through
 * putAll.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

internal class ModifierSetValue4(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) :
    Function1<RealmAny, Unit> {
    /**
     * value must be a non-null RealmAny holding a dictionary, or the cast fails. Example: stored
     * {a: 1, b: 2} and value {b: 3} give {b: 3}.
     */
    override operator fun invoke(realmValue: RealmAny) {
        // The stored dictionary is cleared before the new entries are added
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).also { mapPtr ->
                RealmInterop.realm_dictionary_clear(mapPtr)
            },
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
