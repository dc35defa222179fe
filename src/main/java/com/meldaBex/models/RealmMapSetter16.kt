/*
 * Replaces a dictionary-valued property of a managed Realm object with the entries of a RealmAny
 * dictionary. invoke gets the native dictionary for the property named by key and empties it. It
 * then wraps the dictionary in a RealmAny map operator and puts every entry, using the stored
 * update policy and object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

@PublishedApi
internal class RealmMapSetter16(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(transportValue: RealmAny): Unit {
        val destinationDictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Without this clear, old keys that are not in the new dictionary would stay next to the
        // new entries.
        RealmInterop.realm_dictionary_clear(destinationDictionary)
        // value must be a RealmAny that holds a dictionary, or the cast throws after the clear.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            destinationDictionary,
            false,
            false
        )
            .putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy,
                cache
            )
    }
}
