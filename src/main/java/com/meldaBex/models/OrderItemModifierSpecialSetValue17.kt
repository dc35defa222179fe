// Reaches the Realm internals that the inlined setValue relies on
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

/**
 * Writes a raw transport value into the property at key on obj, holding only those two fields.
 */
class OrderItemModifierSpecialSetValue17(private val `obj`: io.realm.kotlin.internal.RealmObjectReference<com.meldaBex.models.OrderItemModifier>, private val key: Long) : Function1<io.realm.kotlin.internal.interop.RealmValue, kotlin.Unit> {
  override fun invoke(it: RealmValue) {
    // Unwraps the RealmValue to its realm_value_t so both entry points share one write path.
    return invoke_28b4FhY(it.value)
  }

  public fun invoke_28b4FhY(it: realm_value_t) {
    // Rewraps the raw value and stores it by property key, with no checks made in this class.
    RealmObjectHelper.setValueTransportByKey(`obj`, PropertyKey(key), RealmValue(it))
  }
}
