/*
 * Writes a RealmAny list property on a managed object. invoke gets the native list for the stored
 * property key and clears it. It then inserts all elements of the captured value at index 0
 * through the RealmAny list operator, and returns insertAll's result. The suppression permits
 * calls into Realm's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [key] with the elements of [value].
 */
class GroupListSetter47(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
    override operator fun invoke(realmValue: RealmAny): Any? = RealmInterop.realm_set_list(
        obj.objectPointer,
        PropertyKey(key),
    ).let {
        // After the clear, index 0 is also the end of the list, so [a, b, c] is stored as [a, b,
        // c] in order. The value cast runs after this step, so a bad value throws with the list
        // already emptied.
        RealmInterop.realm_list_clear(it)
        (
            realmAnyListOperator(
                obj.mediator,
                obj.owner,
                it,
                false,
                false,
            )
        ).insertAll(0, ((value as RealmAny).asList() as kotlin.collections.List<RealmAny?>), updatePolicy, cache)
    }
}
