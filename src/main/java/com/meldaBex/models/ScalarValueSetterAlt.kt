/*
 * Function object that passes a prepared RealmValue transport directly to setValueTransportByKey
 * for the single property key given at construction, doing no conversion of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

class ScalarValueSetterAlt(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override operator fun invoke(value: RealmValue) = RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
}
