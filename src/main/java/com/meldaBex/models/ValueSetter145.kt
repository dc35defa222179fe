// Uses library-internal Realm API directly, as the generated property accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already-converted RealmValue straight into the property at key on obj, with no
 * conversion, copy or check of its own.
 */
class `Order$special$$inlined$setValue$io_realm_kotlin_library$145`(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // PropertyKey(key) wraps the raw Long for the helper call.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
