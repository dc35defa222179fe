/*
 * Replaces the contents of a list property on a managed ProductPhoto: a native list is bound to
 * the key, cleared, and filled from the RealmAny list in value, with updatePolicy and cache passed
 * through to the insertion unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored in the given property of a managed [ProductPhoto] with the elements
 * of the list held by [value].
 */
class ProductPhotoListSetterAlt(
    private val obj: RealmObjectReference<ProductPhoto>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {

    override fun invoke(realmValue: RealmAny): Any? {
        // PropertyKey wraps the raw key so the interop call can find the column; the pointer it
        // returns is used by the next two steps.
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Emptying first makes the call a replacement, so the property ends up holding only the
        // incoming elements.
        RealmInterop.realm_list_clear(nativePointer)
        // The operator's insertAll result is returned to the caller; a cast or asList failure on
        // value is thrown from here.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
