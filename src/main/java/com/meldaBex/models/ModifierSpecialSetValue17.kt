/*
 * Writes an already-converted RealmValue straight into the column identified by columnKey on the
 * managed object, with no checks or copying of its own.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `Modifier$special$$inlined$setValue$io_realm_kotlin_library$17`(private val obj: RealmObjectReference<*>, private val columnKey: Long) : (RealmValue) -> Unit {
  override operator fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(columnKey), realmValue)
  }
}
