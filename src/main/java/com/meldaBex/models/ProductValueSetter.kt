/*
 * Writes a transport-level RealmValue into one property of a Realm object, found by its property
 * key, each time the function is invoked.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class ProductValueSetter(
        private val obj: RealmObjectReference<*>,
        private val key: PropertyKey
) : kotlin.Function1<io.realm.kotlin.internal.interop.RealmValue, kotlin.Unit> {
    override fun invoke(realmValue: RealmValue) {
        // The whole write is handed to RealmObjectHelper with the held object and key.
        RealmObjectHelper.setValueTransportByKey(this@ProductValueSetter.obj, this@ProductValueSetter.key, realmValue)
    }
}
