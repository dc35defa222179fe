/*
 * Sets one property of a managed object to the realm object held in a RealmAny, as a (RealmAny) ->
 * Unit setter. invoke checks obj, then resolves the value to a managed object, importing it if it
 * is unmanaged. It then writes that object's reference through a native transport whose allocator
 * is released in a finally block.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class VariantSpecialSetValue42(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Extracted before obj is checked; a null object leaves managed null, so a null reference
        // reaches the transport.
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        with(obj) {
          checkValid()
          val mediator = mediator
          val owner = owner
          // Managed objects must belong to this realm version; unmanaged ones are copied in first
          val managed = value?.let { realmObject ->
            val realmObjectReference = realmObject.realmObjectReference
            if (realmObjectReference != null) {
              // Owners are compared with !=, so a managed object from any owner but obj's fails
              // here instead of being copied.
              if (realmObjectReference.owner != owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing" +
                    "\nit."
                )
              }
              realmObject
            } else {
              // An unmanaged object is copied into obj's live realm with updatePolicy and cache,
              // and the managed copy is linked.
              copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
          }
          val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
          try {
            RealmObjectHelper.setValueTransportByKey(this, key,
              allocator.realmObjectTransport(managed?.let { it.realmObjectReference }))
          } finally {
            // The finally block frees the allocator whether or not the write throws, so the
            // transport's native memory is released on both paths.
            allocator.free()
          }
        }
    }
}
