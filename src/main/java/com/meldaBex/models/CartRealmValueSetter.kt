@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * `RealmValue` setter for the property represented by [key].
 * Writes the given transport value directly into the object in [obj].
 */
class CartRealmValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Writes the transport as given, with no copy or conversion, so it must already match the
        // property's type.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
