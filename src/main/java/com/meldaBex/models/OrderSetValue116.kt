/*
 * Acts as a callback that overwrites a dictionary property on obj's managed object with the
 * entries of the RealmAny dictionary in value. The native dictionary is set, cleared, wrapped in a
 * map operator and then filled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored under [key] with the entries of the [RealmAny] dictionary held in [value].
 */
class OrderSetValue116(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
): (RealmAny)->Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionary = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing means that after putAll the dictionary holds only value's entries, and keys
        // from before do not survive.
        RealmInterop.realm_dictionary_clear(dictionary)
        val newMap = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionary,
            false,
            false
        )
        // A value that is not a RealmAny fails the cast with ClassCastException; updatePolicy and
        // cache go through to putAll.
        newMap.putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
