/*
 * Writes an already converted RealmValue unchanged into one property of a managed VariantPhoto,
 * addressed by its numeric property key, as a callable handed to other code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class VariantPhotoSetValue17(
  private val obj: RealmObjectReference<VariantPhoto>,
  private val key: Long
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
  }
}
