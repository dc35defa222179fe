/*
 * Sets an object-link property from a RealmAny argument. The argument is read as a realm object,
 * then either checked against the target's owner or copied into its live realm. Its native
 * reference is written through a tracking allocator that is freed in a finally block. When no
 * object results, a null reference is written.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OrderSetObjectLink94(
        private val `obj`: RealmObjectReference<*>,
        private val key: Long,
        private val updatePolicy: UpdatePolicy,
        private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    var linked: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before mediator and owner are read, so an invalid target fails before
    // any object is copied into the realm.
    `obj`.checkValid()
    val mediator = `obj`.mediator
    val owner = `obj`.owner
    if (linked != null) {
      val linkedReference = linked.realmObjectReference
      if (linkedReference != null) {
        // A managed object held by a different owning realm reference is rejected here, before any
        // foreign reference can be written.
        if (linkedReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        linked = copyToRealm(mediator, owner.asValidLiveRealmReference(), linked, updatePolicy, cache)
      }
    }
    // This is read again after the possible copy, so it points at the managed copy, or is null
    // when nothing is linked.
    val linkedReference = linked?.realmObjectReference
    // Native memory for the transport value comes from this allocator, and one free call releases
    // all of it.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(`obj`, PropertyKey(key),
          allocator.realmObjectTransport(linkedReference as RealmObjectInterop?))
    } finally {
      // Reached even if the write throws.
      allocator.free()
    }
  }
}
