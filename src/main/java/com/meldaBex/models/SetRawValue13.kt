// Uses realm-kotlin internals that are otherwise only reachable from inlined library code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class SetRawValue13(private val obj: io.realm.kotlin.internal.RealmObjectReference<*>, private val key: PropertyKey) :
    (RealmValue) -> Unit {
    /**
     * Writes realmValue as given. Unlike SetObjectValue, nothing here checks owners or copies
     * unmanaged objects.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
