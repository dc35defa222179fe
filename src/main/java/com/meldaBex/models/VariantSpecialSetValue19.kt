// Uses internal members of the Realm Kotlin library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Overwrites the list property of obj at column key key with the elements of the captured value as
 * a RealmAny list. invoke gets a native list accessor for the property, clears it and inserts all
 * new elements starting at index 0.
 */
class `Variant$special$$inlined$setValue$io_realm_kotlin_library$19`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) :  Function1<RealmAny, Any> {

        override operator fun invoke(realmValue: RealmAny): Any {
            val transportAccessor: NativePointer<RealmListT> = obj.objectPointer.let { RealmInterop.realm_set_list(it, PropertyKey(key)) }
            // Without this clear the inserts would land in front of the old items: old [a] plus
            // new [x, y] would give [x, y, a] instead of [x, y].
            RealmInterop.realm_list_clear(transportAccessor)

            // The list is taken from value, not from realmValue, and casting a null or
            // non-RealmAny value throws.
            return realmAnyListOperator(
                obj.mediator,
                obj.owner,
                transportAccessor,
                false,
                false
            ).insertAll(
                0,
                (value as RealmAny).asList(),
                updatePolicy,
                cache
            )
        }

    }
