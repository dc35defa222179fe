// Uses members that the Realm library keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Sets an object link property, identified by key, on obj from the Realm object inside a RealmAny,
 * importing unmanaged objects first.
 */
@PublishedApi
internal class ModifierGroupObjectSetter10(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val reference = obj
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Checked after the object is extracted but before mediator and owner are read, so an invalid
    // target object stops the call before any import.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (value != null) {
      val realmObjectReference = value.realmObjectReference
      if (realmObjectReference != null) {
        // A managed object whose owner differs from the target's owner is rejected, so a link is
        // only made to an object sharing the target's owner.
        if (realmObjectReference.owner != owner) {
          throw IllegalArgumentException(
            "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
          )
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    // When value is null the checks above are skipped and a null reference is passed to
    // realmObjectTransport.
    val objectReference = value?.realmObjectReference
    // The transport built from this allocator lives in native memory owned by it.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(
        reference,
        PropertyKey(key),
        allocator.realmObjectTransport(objectReference),
      )
    } finally {
      // Frees the native transport memory whether or not the link was written.
      allocator.free()
    }
  }
}
