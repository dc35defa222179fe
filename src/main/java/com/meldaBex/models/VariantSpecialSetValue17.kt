// Uses internal members of the Realm Kotlin library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already built RealmValue transport straight into the property of obj at column key
 * key.
 */
class `Variant$special$$inlined$setValue$io_realm_kotlin_library$17`(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) :  Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // No validity check, owner check or copy happens here; realmValue is passed on as given.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }

}
