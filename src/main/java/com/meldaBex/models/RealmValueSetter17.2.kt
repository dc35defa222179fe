@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a value already in transport form into the property with this key on the given object.
 */
internal class RealmValueSetter17(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    /**
     * No conversion happens here; the caller must supply a transport value matching the property
     * type.
     */
    override fun invoke(transportValue: RealmValue) {
        return RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            transportValue
        )
    }
}
