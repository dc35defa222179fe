/*
 * Stores a list into a RealmAny property of a managed ProductPhoto: it creates a list at the
 * property key, empties it, then inserts the elements of value through Realm's list operator. The
 * file-level suppression is what lets these internal Realm calls compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ProductPhotoSpecialSetList19(private val obj: RealmObjectReference<ProductPhoto>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Emptied first so the property holds only value's elements; a value holding [a, b, c]
        // leaves exactly those three, at indexes 0, 1 and 2.
        RealmInterop.realm_list_clear(nativePointer)

        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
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
