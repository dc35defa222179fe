/*
 * Stores a dictionary into a RealmAny property of a managed ProductPhoto: it creates a dictionary
 * at the property key, empties it, then puts every entry of value through Realm's map operator.
 * The file-level suppression is what lets these internal Realm calls compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ProductPhotoSpecialSetMap8(private val obj: RealmObjectReference<ProductPhoto>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Emptied first so the property ends with only value's entries; a value of {x: 1} leaves
        // the single key x.
        RealmInterop.realm_dictionary_clear(nativePointer)

        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
