/*
 * Writes an object link into a column of a managed object from a RealmAny holding the target. An
 * unmanaged target is copied into this object's realm first, and a managed one must share its
 * realm reference; the link is then written through a transport value held in native memory.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `Modifier$special$$inlined$setValue$io_realm_kotlin_library$22`(private val obj: RealmObjectReference<*>, private val columnKey: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Checked before mediator and owner are taken from obj.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // An object from a different realm reference, such as an older version, is rejected here.
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    // The finally block frees the native allocation even when the write throws.
    try {
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(columnKey), allocator.realmObjectTransport(value?.realmObjectReference))
    } finally {
      allocator.free()
    }
  }
}
