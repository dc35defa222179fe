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
 * Dictionary setter for the property represented by [key]. Clears the dictionary of the object
 * in [obj] and fills it with the entries of the [RealmAny] dictionary held in [value].
 */
class CartDictionarySetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            key
        )
        // Clears first, so keys missing from the new dictionary do not survive from the old one.
        RealmInterop.realm_dictionary_clear(nativePointer)
        val operator = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        )
        // The value must be a non-null RealmAny holding a dictionary, or the cast throws.
        val newDictionary = (value as RealmAny).asDictionary()
        // Entries go through the operator with the shared cache and update policy.
        operator.putAll(newDictionary, updatePolicy, cache)
    }
}
