/*
 * Writes an already converted RealmValue transport straight into the property of a managed object
 * that its PropertyKey names, through RealmObjectHelper.setValueTransportByKey.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class VariantSpecialSetter45(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
 
) : (RealmValue) -> Unit{
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            realmValue
        )
    }
}
