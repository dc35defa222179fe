/*
 * Writes a Realm object, or null, into an object-reference property of a managed Realm object.
 * invoke takes the object out of the RealmAny transport and requires it to share the target's
 * owner; an unmanaged object is first copied in using the stored update policy and cache. The
 * managed reference is then wrapped in a native transport from a short-lived allocator and passed
 * to setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal class RealmObjectSetter10(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(transportValue: RealmAny) {
        // A null object leaves parsedObject null, so a null reference is passed to the transport
        // and no check or copy runs.
        val obj1: BaseRealmObject? = transportValue.asRealmObject(BaseRealmObject::class)
        // Called before the owner is read for the ownership comparison or used for a copy.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first
        val parsedObject = obj1?.let {
            val existingReference = it.realmObjectReference
            if (existingReference != null) {
                // A managed object is accepted only if its owner equals the target's owner;
                // otherwise require throws IllegalArgumentException with this message.
                require(existingReference.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
                it
            } else {
                // An object with no reference is unmanaged, so it is copied into the live realm
                // and the managed copy is stored instead of the original.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), it, updatePolicy, cache)
            }
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            allocator.realmObjectTransport(parsedObject?.realmObjectReference)
        )
        // The allocator backs the native transport, so it is freed only after the value has been
        // written.
        allocator.free()
    }
}
