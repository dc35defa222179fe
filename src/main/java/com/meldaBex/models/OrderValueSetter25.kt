/*
 * Writes an already encoded RealmValue directly into the property at key on the target object,
 * with no conversion, copying or owner check of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class OrderValueSetter25(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
