/*
 * Sets one property of the referenced object from a given RealmValue by handing it unchanged to
 * setValueTransportByKey, with the stored Long key wrapped as a PropertyKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetter33(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
) : Function1<RealmValue, Unit> {
  public override operator fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
  }
}
