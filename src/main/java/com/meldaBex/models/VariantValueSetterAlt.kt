/*
 * Writes a given RealmValue to one property of a managed object. Invoke is expression-bodied and
 * returns the helper's result.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class VariantValueSetterAlt(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) = RealmObjectHelper.setValueTransportByKey(reference, key, value)
}
