/*
 * Passes a prepared RealmValue directly to setValueTransportByKey for the property with key `key`.
 * No conversion, validation or object import happens here.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

public class SetRawValue5(private val objectReference: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue): Unit {
    RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(key), realmValue)
  }
}
