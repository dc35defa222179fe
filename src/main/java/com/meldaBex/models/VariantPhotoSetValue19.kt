/*
 * Replaces one RealmAny list property of a managed VariantPhoto with the list inside the stored
 * value. The native list is fetched by property key and emptied, then refilled from index 0 by a
 * list operator that imports objects with updatePolicy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantPhotoSetValue19(
  private val obj: RealmObjectReference<VariantPhoto>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (io.realm.kotlin.types.RealmAny) -> Any? {
  override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any? {
    val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    RealmInterop.realm_list_clear(nativePointer)
    val managedList = realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false)
    // Elements come from value, not realmValue; a null or non-RealmAny value makes the cast throw.
    return managedList.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
