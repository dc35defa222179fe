/*
 * Writes an already-converted transport value into the property identified by the captured key by
 * handing it to RealmObjectHelper.setValueTransportByKey; no conversion or caching happens here.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("invisible_member", "invisible_reference") internal class ModifierSetRealmValue(private val obj: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue,Unit>
{ override fun invoke(realmValue: RealmValue) { 
        RealmObjectHelper.setValueTransportByKey(obj,PropertyKey(key),realmValue) 
    } // invoke
} // ModifierSetRealmValue
