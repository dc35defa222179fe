/*
 * Replaces one RealmAny dictionary property of a managed VariantPhoto with the dictionary inside
 * the stored value. The native dictionary is fetched by property key and emptied, then refilled by
 * a map operator that imports objects with updatePolicy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantPhotoSetValue8(
  private val obj: RealmObjectReference<VariantPhoto>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (io.realm.kotlin.types.RealmAny) -> Unit {
  override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
    val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    RealmInterop.realm_dictionary_clear(nativePointer)
    val managedDictionary = realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
    // Entries come from value, not realmValue; a null or non-RealmAny value makes the cast throw.
    return managedDictionary.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
