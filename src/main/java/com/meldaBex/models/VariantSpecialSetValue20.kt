// Uses internal members of the Realm Kotlin library.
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

/**
 * Swaps the whole dictionary property of obj at column key key for the entries of the captured
 * value as a RealmAny dictionary. invoke gets a native dictionary accessor, empties it and then
 * puts every entry using updatePolicy and cache.
 */
class `Variant$special$$inlined$setValue$io_realm_kotlin_library$20`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) :  Function1<RealmAny, Unit> {

        override operator fun invoke(realmValue: RealmAny) {
            val transportAccessor: NativePointer<RealmMapT> = obj.objectPointer.let { RealmInterop.realm_set_dictionary(it, PropertyKey(key)) }
            // Clearing first means the result holds only the new entries: old {a:1, b:2} with new
            // {b:3} ends as {b:3}, not {a:1, b:3}.
            RealmInterop.realm_dictionary_clear(transportAccessor)
            // Entries come from value, not realmValue; the cast throws when value is null or not a
            // RealmAny.
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                transportAccessor,
                false,
                false
            ).putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy,
                cache
            )
        }

    }
