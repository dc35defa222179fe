/*
 * Writes an already converted native value into one property of a managed object, found by its
 * numeric property key.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class OrderSetValueTransport93(
        private val `obj`: RealmObjectReference<*>,
        private val key: Long
) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue): Unit {
    // No validity check or conversion happens here; both are left to setValueTransportByKey.
    RealmObjectHelper.setValueTransportByKey(`obj`, PropertyKey(key), realmValue)
  }
}
