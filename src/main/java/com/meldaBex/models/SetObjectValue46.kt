/*
 * Assigns the object inside a RealmAny to the link property with key `key` on a managed object. A
 * managed input from a different owner reference is rejected. An unmanaged input is copied into
 * the live realm first. A null input writes a transport with no link.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetObjectValue46(private val objectReference: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // This check runs before the owner is compared or any import happens, so the target is checked
    // before the value is touched.
    objectReference.checkValid()
    val mediator: Mediator = objectReference.mediator
    val owner: RealmReference = objectReference.owner
    if (value != null) {
      val existingReference = value.realmObjectReference
      if (existingReference != null) {
        // Managed objects must belong to the same realm version as the target object
        if (existingReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Copies the unmanaged object in with updatePolicy and cache. The returned managed
        // instance replaces `value` and supplies the reference to write.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    // Null here means the RealmAny held no object, so the link property is written as empty.
    val valueReference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(key), allocator.realmObjectTransport(valueReference))
    } finally {
      allocator.free()
    }
  }
}
