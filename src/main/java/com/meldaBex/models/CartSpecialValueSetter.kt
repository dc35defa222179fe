/*
 * Function object that writes a Realm transport value into one property of a Cart object
 * reference, with the property chosen by a stored numeric key.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

class CartSpecialValueSetter(
    private val obj: RealmObjectReference<Cart>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    // Writes the transport value into the property identified by key
    override fun invoke(realmValue: RealmValue) {
        // The raw long key is wrapped in PropertyKey because setValueTransportByKey takes that
        // type.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
