/*
 * Writes an already converted RealmValue straight into a Product property by raw key; no validity
 * check, type conversion or object copying happens here, and invoke simply delegates to
 * setValueTransport.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class ProductSetRealmValue(
    private val obj: RealmObjectReference<Product>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(p1: RealmValue) {
        this.setValueTransport(p1)
    }

    fun setValueTransport(p1: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(this.key), p1)
    }
}
