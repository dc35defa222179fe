/*
 * Writes a ready-made RealmValue transport unchanged into the property under key of a managed
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes a transport value directly to the property under key.
class ProductSpecialValueSetter41(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (Any?) -> Unit {
    /**
     * The untyped entry point casts its argument, so null or any type other than RealmValue throws
     * here.
     */
    override operator fun invoke(it: Any?) {
        val token: RealmValue = it as RealmValue

        // Because token is statically a RealmValue, this call resolves to the typed overload below
        // rather than back to this method.
        this.invoke(token)
    }

    fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
