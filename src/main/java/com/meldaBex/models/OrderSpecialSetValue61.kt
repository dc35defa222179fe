/*
 * Writes a raw native value into one property of a managed object, addressed by its property key.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

public class OrderSpecialSetValue61(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
) : kotlin.Function1<RealmValue, kotlin.Unit> {
  /**
   * Unwraps the RealmValue to its underlying realm_value_t and forwards it, so both entry points
   * share one write path.
   */
  public override fun invoke(realmValue: RealmValue): kotlin.Unit = invokeTransport(realmValue.value)

  public fun invokeTransport(realmValue: realm_value_t) {
    RealmObjectHelper.setValueTransportByKey(
        obj,
        key,
        RealmValue(realmValue),
    )
  }
}
