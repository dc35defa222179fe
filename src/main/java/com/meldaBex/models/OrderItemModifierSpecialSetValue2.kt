// Reaches the Realm internals that the inlined setValue relies on
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Writes the object inside a RealmAny into the property at key of obj; updatePolicy and cache
 * matter only when an unmanaged object is copied into the realm, and every such copy shares the
 * same cache map.
 */
class OrderItemModifierSpecialSetValue2(private val `obj`: io.realm.kotlin.internal.RealmObjectReference<com.meldaBex.models.OrderItemModifier>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {
  override fun invoke(it: RealmAny) {
    // Null when the RealmAny carries no object, so the managed and unmanaged checks are skipped
    // and a null reference is written.
    var value: BaseRealmObject? = it.asRealmObject(BaseRealmObject::class)
    // The target is validated first, so nothing is copied into the realm for an invalid object.
    `obj`.checkValid()
    val mediator: Mediator = `obj`.mediator
    val owner: RealmReference = `obj`.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // A managed object has to belong to the same realm version
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm first
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    // The transport is allocated from this per-call allocator, which is released only after
    // setValueTransportByKey has used it.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(`obj`, PropertyKey(key), allocator.realmObjectTransport(value?.realmObjectReference))
    allocator.free()
  }
}
