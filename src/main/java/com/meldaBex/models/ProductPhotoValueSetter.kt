/*
 * Writes one primitive value into a managed ProductPhoto property: invoke unwraps the RealmValue
 * to its native transport struct, and setTransport wraps it again for setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

/**
 * Writes a primitive [RealmValue] into the property with the given key of a managed [ProductPhoto].
 */
class ProductPhotoValueSetter(
    private val obj: RealmObjectReference<ProductPhoto>,
    private val key: Long,
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        setTransport(realmValue.value)
    }

    /**
     * Public, so a caller already holding a realm_value_t can write it without a RealmValue.
     */
    fun setTransport(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), RealmValue(realmValue))
    }
}
