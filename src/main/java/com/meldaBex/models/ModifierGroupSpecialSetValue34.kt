/*
 * Writes an object link into one property of a Realm object, taking the linked object from a
 * RealmAny. invoke pulls the object out and checks that the target reference is valid. It refuses
 * a managed object whose owner differs from the target's, and copies an unmanaged object in with
 * copyToRealm, using the stored update policy and the caller's cache map. The resulting reference
 * is packed into a transport value and written under the stored key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ModifierGroupSpecialSetValue34(private val obj: RealmObjectReference<*>, private val
    key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject,
    BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny): Unit {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before any copy is made, so an invalid target leaves nothing imported.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    // When the RealmAny holds no object, both checks are skipped and a null reference reaches
    // realmObjectTransport.
    if (value != null) {
      val realmObjectReference = value.realmObjectReference
      if (realmObjectReference != null) {
        // Managed objects must belong to the same realm version as the target
        if (realmObjectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm first
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    val objectReference = value?.realmObjectReference
    // The allocator owns the native memory of the transport value, and the finally block frees it
    // even if the write throws.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key),
          allocator.realmObjectTransport(objectReference))
    } finally {
      allocator.free()
    }
  }
}
