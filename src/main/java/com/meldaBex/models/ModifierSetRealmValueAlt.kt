/*
 * Stores a transport value at the captured property key of the referenced object through
 * RealmObjectHelper.setValueTransportByKey, doing the same work as ModifierSetRealmValue for the
 * same arguments.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("invisible_member", "invisible_reference") internal class ModifierSetRealmValueAlt(private val obj: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue,Unit>
{ override fun invoke(realmValue: RealmValue) { 
        RealmObjectHelper.setValueTransportByKey(obj,PropertyKey(key),realmValue) 
    } // invoke
} // ModifierSetRealmValueAlt
