/*
 * Sets one RealmAny property of a managed VariantPhoto to the object that the RealmAny holds. The
 * object is checked against, or copied into, the realm that owns the VariantPhoto. Its reference
 * is then handed to the native setter through a temporary allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantPhotoSetValue6(
  private val obj: RealmObjectReference<VariantPhoto>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    var target: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Runs before any copy, so an invalid VariantPhoto stops the call before anything is imported.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    // Managed objects must belong to this realm; unmanaged ones are copied in first.
    if (target != null) {
      val existingReference = target.realmObjectReference
      if (existingReference != null) {
        if (existingReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // updatePolicy governs clashes with existing primary keys, and cache maps unmanaged
        // objects to their managed copies, so one object met twice is copied once.
        target = copyToRealm(mediator, owner.asValidLiveRealmReference(), target, updatePolicy, cache)
      }
    }
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(
          obj,
          PropertyKey(key),
          allocator.realmObjectTransport(target?.realmObjectReference)
      )
    } finally {
      // Placed in finally so that the native memory is released even when the setter throws.
      allocator.free()
    }
  }
}
