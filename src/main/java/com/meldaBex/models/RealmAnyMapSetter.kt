/*
 * Function object that overwrites one dictionary property of a managed realm object with the
 * dictionary inside a RealmAny, using internal realm-kotlin interop opened up by the file-level
 * Suppress. The target object, property key, source value, update policy and cache are fixed at
 * construction, so each instance is tied to one property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary property's content with the dictionary held by the given [RealmAny].
 */
class RealmAnyMapSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(value: RealmAny) {
        // realm_set_dictionary yields the native dictionary for the property; clearing it first
        // means keys missing from the source do not survive the overwrite.
        RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).let { mapPointer: NativePointer<RealmMapT> ->
            RealmInterop.realm_dictionary_clear(
                mapPointer
            )
            // Entries come from the constructor's value cast to RealmAny and read with
            // asDictionary, failing if it holds anything else; putAll gets updatePolicy and cache
            // as given, and an empty source leaves the dictionary empty.
            realmAnyMapOperator(obj.mediator, obj.owner, mapPointer, false, false)
                .putAll((this.value as RealmAny).asDictionary(), updatePolicy, cache)
        }
    }
}
