// Reaches the Realm internals that the inlined setValue relies on
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * Returns what insertAll returns. The elements come from the constructor's value, not the invoke
 * argument, and a non-RealmAny value throws ClassCastException.
 */
class OrderItemModifierSpecialSetValue3(private val `obj`: io.realm.kotlin.internal.RealmObjectReference<com.meldaBex.models.OrderItemModifier>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<io.realm.kotlin.types.RealmAny, Any> {
  override fun invoke(it: RealmAny): Any {
    // Replaces the stored list with the elements of the given RealmAny list
    val pointer = RealmInterop.realm_set_list(`obj`.objectPointer, PropertyKey(key))
    // Clearing first stops insertAll at index 0 from leaving old elements after the new ones.
    RealmInterop.realm_list_clear(pointer)
    return realmAnyListOperator(`obj`.mediator, `obj`.owner, pointer, false, false)
      .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
