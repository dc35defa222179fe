/*
 * Replaces a managed Group's dictionary property, addressed by the property key, with the entries
 * of a RealmAny dictionary. The native dictionary is fetched for the key and cleared, then
 * refilled through a RealmAny map operator that shares the object's mediator and owner. Because
 * every old entry is removed first, keys missing from the new dictionary do not survive, and the
 * update policy and cache govern how nested objects are imported.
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

internal class GroupMapSetter(
    private val obj: RealmObjectReference<Group>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Obtains the native dictionary handle for this property; clearing and putAll both work on
        // this handle.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))

        // Remove and clean old version
        RealmInterop.realm_dictionary_clear(pointer)

        val operator = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false, false)

        // Entries come from the constructor's value rather than the invoke argument; a key
        // repeated in the source leaves one entry.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
