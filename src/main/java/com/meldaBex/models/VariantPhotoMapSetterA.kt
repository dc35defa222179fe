/*
 * Replaces a dictionary property on a managed VariantPhoto with the dictionary inside the RealmAny
 * captured at construction. The native map for the property key is fetched, cleared, and refilled
 * with putAll through a RealmAny map operator, which receives the update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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

class VariantPhotoMapSetterA(
    private val obj: RealmObjectReference<VariantPhoto>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> kotlin.Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val ptr: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(obj.`objectPointer`, PropertyKey(key))
        // Clearing first makes this a replacement, since putAll alone would keep keys missing from
        // the new dictionary, such as old key b surviving when only a is put.
        RealmInterop.realm_dictionary_clear(ptr)
        // The value must be a RealmAny holding a dictionary; otherwise the cast or asDictionary
        // fails.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            ptr,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
