/*
 * Overwrites one list property of a managed Realm object with the elements of a RealmAny list.
 * invoke gets the native list for key, empties it, and inserts the elements of value at index 0.
 * The file-level suppression permits calls into Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [key] with the elements of the RealmAny list held in [value].
 */
class OrderItemSetValueList23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        // The handle returned here is what both the clear and the insert below act on.
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        // The list was just emptied, so inserting at 0 keeps value's element order. The cast
        // throws if value is null or not a RealmAny.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
