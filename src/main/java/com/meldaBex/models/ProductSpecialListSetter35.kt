/*
 * Sets a RealmAny property of a managed object to a list. invoke makes the property under key hold
 * a list, empties it, inserts the elements of the list held by value, and returns whatever
 * insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under key with the list held by value.
class ProductSpecialListSetter35(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        // realm_set_list makes the property under PropertyKey(key) hold a list and returns a
        // native pointer to it.
        val keyPointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Emptying the list first means that afterwards it holds only value's elements.
        RealmInterop.realm_list_clear(keyPointer)
        // Inserting at index 0 into the now empty list keeps the source order; a value that is not
        // a RealmAny fails the cast.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            keyPointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
