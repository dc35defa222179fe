/*
 * Wraps a Realm object reference and a property key as a function that writes an already-converted
 * RealmValue directly into that property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class ModifierGroupSpecialSetValue33(private val obj: RealmObjectReference<*>, private val
    key: Long) : Function1<RealmValue, Unit> {
  /**
   * The Long key becomes a PropertyKey on each call, and the value is passed through with no
   * conversion or checks.
   */
  override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(obj,
      PropertyKey(key), realmValue)
}
