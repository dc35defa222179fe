package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

/**
 * Usable as a (RealmValue) -> Unit function; every call writes to the same property key of obj.
 */
class RealmValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        // Unwraps to the realm_value_t that setValue passes on.
        setValue(value.unbox_impl())
    }

    fun setValue(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
