// Uses members that the Realm library keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary in the RealmAny property identified by key on obj with the entries of
 * the constructor's value; nothing is returned.
 */
internal class ModifierGroupMapSetter12(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val nativePtr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Emptying the native dictionary first ensures that keys missing from the new value do not
    // survive, since putAll only adds or overwrites.
    RealmInterop.realm_dictionary_clear(nativePtr)
    val dictionary =
      realmAnyMapOperator(
        obj.mediator,
        obj.owner,
        nativePtr,
        false,
        false
      )
    // value must be a RealmAny holding a dictionary; updatePolicy and cache are handed to putAll
    // unchanged.
    dictionary.putAll(
      (value as RealmAny).asDictionary(),
      updatePolicy,
      cache
    )
  }
}
