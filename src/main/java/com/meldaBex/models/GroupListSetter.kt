/*
 * Replaces a managed Group's list property, addressed by the property key, with the elements of a
 * RealmAny list. The native list is fetched for the key, emptied, and then refilled through a
 * RealmAny list operator that shares the object's mediator and owner. The update policy and the
 * unmanaged-to-managed cache travel through to the insert, so embedded or unmanaged objects in the
 * new list are imported under the same rules as the rest of the write.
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

internal class GroupListSetter(
    private val obj: RealmObjectReference<Group>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        // Obtains the native list handle for this property; clear and insert below both act on
        // this same handle.
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))

        // Remove and clean old version
        RealmInterop.realm_list_clear(pointer)

        // The operator is built over the handle that was just cleared, so it starts from an empty
        // list.
        val operator = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false, false)

        // Inserting at index 0 into the empty list keeps the source order, so a source of [a, b,
        // c] is stored as [a, b, c]; the value given to the constructor is used, not the invoke
        // argument.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
