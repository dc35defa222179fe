/*
 * Sets a single object-link property from a RealmAny holding an object or null. After checking
 * that the target is valid, invoke takes one of three paths. A managed object owned by a different
 * realm reference is rejected. An unmanaged object is first copied in with updatePolicy and the
 * shared cache. A null value is passed on as is. The resulting reference is wrapped as a transport
 * value by a temporary allocator, written by key, and the allocator is freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object wrapped in a RealmAny under [key], copying unmanaged objects into the realm first.
 */
class OrderItemSetValueObject18(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so an invalid target fails
        // before anything is copied.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // Managed objects must come from the same realm version as the target
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The reassigned value is the managed copy, so its reference, not the unmanaged
                // object's, is what gets written below.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            allocator.realmObjectTransport(value?.realmObjectReference)
        )
        // Freeing comes only after the write, because the transport passed to it was allocated
        // here.
        allocator.free()
    }
}
