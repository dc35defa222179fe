/*
 * Acts as a callback that resets a list property on the managed object referenced by obj. It sets
 * a native list at the key, empties it, wraps it in a RealmAny list operator, and fills it from
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [key] with the elements of the [RealmAny] list held in [value].
 */
class OrderSetValue11(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
):(RealmAny)->Any {
    override fun invoke(realmValue: RealmAny): Any {
        val list = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes index 0 the start of an empty list, so afterwards the property
        // holds only value's elements, in their original order.
        RealmInterop.realm_list_clear(list)
        val managedList = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            list,
            false,
            false
        )
        // The cast throws ClassCastException when value is not a RealmAny; insertAll's result is
        // returned to the caller as Any.
        return managedList.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
