/*
 * Writes a nested list into one property of a managed Realm object, packaged as a callable that
 * takes a RealmAny. When invoked, it obtains a native list at the property key and empties it. It
 * then inserts every element of the captured value through a RealmAny list operator, passing along
 * the update policy and cache.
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
import io.realm.kotlin.types.RealmObject

class OrderSetListValue51 (
    private val obj: RealmObjectReference<RealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Replaces the property with a fresh list holding the elements of the given value
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing makes the list hold only the new elements, whatever the pointer already
        // contained.
        RealmInterop.realm_list_clear(pointer)
        // Inserting at index 0 into the emptied list keeps the source order, and the result of
        // insertAll is returned to the caller.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }

}
