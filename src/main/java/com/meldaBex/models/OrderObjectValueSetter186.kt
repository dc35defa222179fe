// Calls into Realm's internal API, as the generated accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Function value that stores a single object, or null, in the property with the given key of obj,
 * using updatePolicy and cache only when an unmanaged object has to be copied in first.
 */
public class OrderObjectValueSetter186 internal constructor(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    // When this yields null, transportReference below is also null, so the property is set to null
    // with no owner check and no copy.
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Runs before mediator and owner are read, since every later step depends on obj still being
    // usable.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    // Managed objects must come from the same realm version; unmanaged ones are copied in first.
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // The managed copy replaces value, so the reference read below belongs to the copy and not
        // to the unmanaged input.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    val transportReference: RealmObjectInterop? = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    // The transport value lives in memory taken from allocator, so free has to come after this
    // write and never before it.
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(transportReference))
    allocator.free()
  }
}
