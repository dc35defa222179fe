/*
 * Replaces the whole contents of one RealmAny dictionary property on a managed OrderItem. invoke
 * gets the native dictionary for the property key, clears it, wraps it in a map operator tied to
 * the object's mediator and owner, and then puts in the entries of value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in the property with the entries of the given RealmAny dictionary.
public class `OrderItem$special$$inlined$setValue$io_realm_kotlin_library$28`(
    private val obj: RealmObjectReference<OrderItem>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Clearing comes first, so old keys that are absent from the new dictionary are dropped
        // rather than kept.
        RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
            .let { RealmInterop.realm_dictionary_clear(it); it }
            .let { realmAnyMapOperator(obj.mediator, obj.owner, it, false, false) }
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
