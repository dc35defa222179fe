/*
 * Writes a raw scalar value into a managed Group's property by key. invoke unwraps the RealmValue
 * to its realm_value_t, and setTransport rewraps it before handing it to RealmObjectHelper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

internal class GroupScalarSetter(
    private val obj: RealmObjectReference<Group>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        // Delegating keeps one write path, so callers that already hold a realm_value_t can call
        // setTransport directly.
        setTransport(value.value)
    }

    fun setTransport(
        realmValue: realm_value_t
    ) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), RealmValue(realmValue))
    }
}
