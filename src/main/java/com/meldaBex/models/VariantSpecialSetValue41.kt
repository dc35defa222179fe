/*
 * Writes an already built RealmValue transport straight into the property at key of obj through
 * RealmObjectHelper, with no conversion or checks of its own.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class VariantSpecialSetValue41(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
