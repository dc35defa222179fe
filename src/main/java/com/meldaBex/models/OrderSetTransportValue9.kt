/*
 * Stores a ready-made RealmValue into the managed object's property at key by handing it unchanged
 * to setValueTransportByKey, allocating and freeing nothing here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // calls library-internal Realm helpers

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class OrderSetTransportValue9(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
