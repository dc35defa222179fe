/*
 * Replaces the contents of one RealmAny list property on a managed OrderItem. invoke gets the
 * native list for the key, clears it, wraps it in an operator tied to the object's mediator and
 * owner, and inserts the elements of value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the property with the elements of the given RealmAny list.
public class `OrderItem$special$$inlined$setValue$io_realm_kotlin_library$3`(
    private val obj: RealmObjectReference<OrderItem>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        // Clearing first makes index 0 the start of an empty list, so an old list [a, b] with a
        // new list [c] becomes [c].
        val operator = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
            .let { RealmInterop.realm_list_clear(it); it }
            .let { realmAnyListOperator(obj.mediator, obj.owner, it, false, false) }
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
        return operator
    }
}
