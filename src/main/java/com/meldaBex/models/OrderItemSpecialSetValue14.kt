/*
 * Stores the RealmObject held by a RealmAny in the OrderItem property at the captured key, taking
 * the update policy and cache it needs for imports from construction. Each call validates the
 * target and refuses a managed object from a different owner. It copies an unmanaged object into
 * the live Realm with copyToRealm, then passes the resulting reference to setValueTransportByKey
 * through a transport allocated and freed inside the call.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Setter callback for a RealmAny holding an object: imports the object if it is
 * unmanaged and stores its reference at the captured property key.
 */
class OrderItemSpecialSetValue14(private val obj: RealmObjectReference<OrderItem>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        val reference = obj
        val l = key
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val policy = updatePolicy
        val map = cache
        // Throws if the target OrderItem is invalid, before anything is copied into the Realm.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        val reference1: RealmObjectReference<*>? = null
        if (realmObject != null) {
            val realmObjectReference = realmObject.realmObjectReference
            if (realmObjectReference != null) {
                // Only a managed object with the same owner as the target can be linked directly.
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Copying yields a managed object, which is the only kind that has a reference
                // that can be stored.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
            }
        } else {
            realmObject = null
        }
        // A missing object results in a null link being stored.
        val reference2: RealmObjectReference<*>? = if (realmObject != null) realmObject.realmObjectReference else reference1
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(l), allocator.realmObjectTransport(
            reference2 as (RealmObjectInterop?)
        ))
        val unit = Unit
        // Freed only after the write, because the transport has to stay alive while
        // setValueTransportByKey runs.
        allocator.free()
        return unit
    }
}
