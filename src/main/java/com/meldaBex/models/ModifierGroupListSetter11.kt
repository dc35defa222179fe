// Uses members that the Realm library keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a list stored in the RealmAny property identified by key on obj; the new elements come
 * from the constructor's value, not from the invoke argument.
 */
internal class ModifierGroupListSetter11(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
  override fun invoke(realmValue: RealmAny): Any {
    val nativePtr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Clearing first matters because insertAll starts at index 0, which would otherwise put the
    // new elements ahead of the old ones.
    RealmInterop.realm_list_clear(nativePtr)
    val list =
      realmAnyListOperator(
        obj.mediator,
        obj.owner,
        nativePtr,
        false,
        false
      )
    // value must be a RealmAny holding a list, or the cast or asList fails.
    return list.insertAll(
      0,
      (value as RealmAny).asList(),
      updatePolicy,
      cache
    )
  }
}
