/*
 * Two callbacks that each forward a ready transport value straight to setValueTransportByKey for
 * one fixed object and property, doing no conversion or copying of their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class `ModifierGroup$special$$inlined$setValue$io_realm_kotlin_library$17`(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            realmValue
        )
    }
}

/**
 * Holds the property key as a raw Long and wraps it in a PropertyKey on every call; obj accepts a
 * reference of any object type.
 */
internal class RealmValueSetter17(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(transportValue: RealmValue) {
        return RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            transportValue
        )
    }
}
