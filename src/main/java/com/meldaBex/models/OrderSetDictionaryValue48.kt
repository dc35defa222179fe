/*
 * Writes a nested dictionary into one property of a managed Realm object, packaged as a callable
 * that takes a RealmAny. When invoked, it asks the native layer for a dictionary at the property
 * key and empties it. It then copies every entry of the captured value through a RealmAny map
 * operator, passing along the update policy and cache.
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
import io.realm.kotlin.types.RealmObject

class OrderSetDictionaryValue48 (
    private val obj: RealmObjectReference<RealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Replaces the property with a fresh dictionary holding the entries of the given value
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing makes the dictionary hold only the new entries, whatever the returned pointer
        // already contained.
        RealmInterop.realm_dictionary_clear(pointer)
        // The captured value must be a non-null RealmAny, or this cast throws before any entry is
        // written.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }

}
