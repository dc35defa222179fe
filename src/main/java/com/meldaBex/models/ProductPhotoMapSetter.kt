/*
 * Replaces a dictionary property on a managed ProductPhoto: invoke binds a native dictionary to
 * the key, clears it, then copies in every entry of the RealmAny dictionary in value, passing
 * updatePolicy and cache to putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored in the given property of a managed [ProductPhoto] with the
 * entries of the dictionary held by [value].
 */
class ProductPhotoMapSetter(
    private val obj: RealmObjectReference<ProductPhoto>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // The pointer returned here addresses the dictionary now held by the property and is
        // reused by the clear and the put.
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing drops keys absent from the new dictionary; putAll alone would only overwrite
        // matching keys and add new ones.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // A value that is not a RealmAny holding a dictionary fails at the cast or asDictionary
        // before anything is written.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
