/*
 * Writes a RealmValue that the caller has already converted into the OrderItem property with the
 * given key. invoke does no conversion or validity check of its own and passes the value straight
 * to setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value straight into the property with the given key.
public class `OrderItem$special$$inlined$setValue$io_realm_kotlin_library$29`(
    private val obj: RealmObjectReference<OrderItem>,
    private val key: Long,
) : (io.realm.kotlin.internal.interop.RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
