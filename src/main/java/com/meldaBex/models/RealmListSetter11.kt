/*
 * Replaces a list-valued property of a managed Realm object with the elements of a RealmAny list.
 * invoke gets the native list for the property named by key, empties it, wraps it in a RealmAny
 * list operator and inserts every element from index 0, using the stored update policy and object
 * cache.
 */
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

@PublishedApi
internal class RealmListSetter11(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any> {
    override fun invoke(transportValue: RealmAny): Any {
        val destinationList: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Clearing first turns the insert at index 0 into a full replacement instead of a prepend
        // in front of the old elements.
        RealmInterop.realm_list_clear(destinationList)
        val realmList = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            destinationList,
            false,
            false
        )
        // value must be a RealmAny that holds a list, or the cast throws before anything is
        // inserted.
        return realmList.insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
