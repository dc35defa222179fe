/*
 * Writes an already converted RealmValue directly into one property of a managed VariantPhoto,
 * addressed by its numeric property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class VariantPhotoScalarSetterA(
    private val obj: RealmObjectReference<VariantPhoto>,
    private val key: Long
) : (RealmValue) -> kotlin.Unit {
    override operator fun invoke(realmValue: RealmValue) {
        // The value is passed through unchanged, so it must already match the property's stored
        // type.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
