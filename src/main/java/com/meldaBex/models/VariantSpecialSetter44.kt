/*
 * Replaces a dictionary-typed mixed property on a managed object with the entries of the captured
 * RealmAny value, acting as a callback that takes a RealmAny. The callback ignores its own
 * argument and copies the dictionary held in the constructor's value.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantSpecialSetter44(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
 
) : (RealmAny) -> Unit{
    override fun invoke(realmValue: RealmAny) {
        // Gets a native dictionary handle for the property and clears it before filling, so
        // afterwards the property holds only the source dictionary's entries.
        val inner = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        RealmInterop.realm_dictionary_clear(inner)
        // The cast throws if value is not a RealmAny; updatePolicy and cache pass unchanged to
        // putAll.
        realmAnyMapOperator(obj.mediator, obj.owner, inner, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy, cache
        )
    }

}
