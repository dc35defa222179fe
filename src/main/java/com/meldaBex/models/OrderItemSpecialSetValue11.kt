package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

/**
 * Setter callback for a RealmAny holding a list: replaces the list stored at the
 * captured property key with the elements of the captured value.
 */
class OrderItemSpecialSetValue11(private val obj: RealmObjectReference<OrderItem>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Any {
    override fun invoke(p1: RealmAny): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes this a replace rather than an append. insertAll at index 0 then
        // fills an empty list.
        RealmInterop.realm_list_clear(nativePointer)
        val managedList = realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false)
        // A value that is not a RealmAny throws ClassCastException after the list has already been
        // cleared.
        return managedList.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
