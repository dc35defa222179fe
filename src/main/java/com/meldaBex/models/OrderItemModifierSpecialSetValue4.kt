// Reaches the Realm internals that the inlined setValue relies on
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * Entries come from the constructor's value, not the invoke argument. A value that is not a
 * RealmAny throws ClassCastException on the cast.
 */
class OrderItemModifierSpecialSetValue4(private val `obj`: io.realm.kotlin.internal.RealmObjectReference<com.meldaBex.models.OrderItemModifier>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {
  override fun invoke(it: RealmAny) {
    // Replaces the stored dictionary with the entries of the given RealmAny dictionary
    val pointer = RealmInterop.realm_set_dictionary(`obj`.objectPointer, PropertyKey(key))
    // Without the clear, keys missing from the new dictionary would survive putAll.
    RealmInterop.realm_dictionary_clear(pointer)
    realmAnyMapOperator(`obj`.mediator, `obj`.owner, pointer, false, false)
      .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
