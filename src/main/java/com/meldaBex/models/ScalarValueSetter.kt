/*
 * Function object that writes a ready-made RealmValue transport straight into one property of a
 * managed realm object, identified by the key fixed at construction; no conversion happens here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

class ScalarValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override operator fun invoke(value: RealmValue) = RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
}
