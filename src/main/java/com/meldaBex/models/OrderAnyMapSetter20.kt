/*
 * Swaps a managed object's dictionary property for the entries of a RealmAny dictionary by
 * obtaining the native dictionary at the key, clearing it and refilling it through a RealmAny map
 * operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `Order$special$$inlined$setValue$io_realm_kotlin_library$20`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny): Unit {
        val nativePointer =
            RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // This will clear all previous references in the map
        RealmInterop.realm_dictionary_clear(nativePointer)
        // The earlier clear means old keys do not survive: {k1: 1} set to {k2: 2} ends as {k2: 2}.
        // The cast requires value to be a non-null RealmAny.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
