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
 * Same link-writing routine as ModifierGroupObjectSetter10, for another property key: it unwraps a
 * Realm object from the RealmAny and stores it as a link on obj.
 */
@PublishedApi
internal class ModifierGroupObjectSetter14(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val reference = obj
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Throws before anything is copied if obj is no longer valid; mediator and owner are taken
    // only after this check.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (value != null) {
      val realmObjectReference = value.realmObjectReference
      if (realmObjectReference != null) {
        // An object managed under a different owner is refused, with the message directing callers
        // to findLatest.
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
    // Reads the reference after any copy, so the managed copy rather than the unmanaged input is
    // linked.
    val objectReference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(
        reference,
        PropertyKey(key),
        allocator.realmObjectTransport(objectReference),
      )
    } finally {
      // Runs even when setValueTransportByKey throws, releasing everything the allocator handed
      // out for this call.
      allocator.free()
    }
  }
}
