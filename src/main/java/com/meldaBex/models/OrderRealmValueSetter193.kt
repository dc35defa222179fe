/*
 * Writes an already converted RealmValue straight into a managed object's property at the given
 * key. No validity check, copying or native allocation happens in this code, unlike the object
 * setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `Order$special$$inlined$setValue$io_realm_kotlin_library$193`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue): Unit {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
