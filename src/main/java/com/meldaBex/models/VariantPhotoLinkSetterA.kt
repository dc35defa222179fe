/*
 * Stores an object link into one property of a managed VariantPhoto from a RealmAny. A managed
 * argument must share the target's realm reference, and an unmanaged one is first copied in under
 * the given update policy and cache. The resulting native reference is then written through a
 * short-lived memory allocator, and a null object writes a null link.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantPhotoLinkSetterA(
    private val obj: RealmObjectReference<VariantPhoto>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> kotlin.Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // This is a nullable var because a null object stays null, while an unmanaged one is
        // replaced by its managed copy below.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This runs before the owner is read, so a target that is no longer valid fails before
        // anything is copied.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val realmReference: RealmReference = obj.owner
        if (realmObject != null) {
            val existingUpdatePolicyRealmObjectReference = realmObject.realmObjectReference
            // Only a managed object has a reference, and comparing owners rejects an object from
            // another version of the realm with IllegalArgumentException.
            if (existingUpdatePolicyRealmObjectReference != null) {
                require(
                    existingUpdatePolicyRealmObjectReference.owner == realmReference
                ) {
                    "Cannot import an outdated object. " + "Use findLatest(object) to find an\nup-to-date version of the object " + "in the given context before importing\nit."
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                realmObject = copyToRealm(
                    mediator,
                    realmReference.asValidLiveRealmReference(),
                    realmObject,
                    updatePolicy,
                    cache
                )
            }
        }
        // At this point realmObject is either managed or null, so reference is its native
        // reference or null.
        val reference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // The finally block frees the allocator's native memory even when the write throws.
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        } finally {
            allocator.free()
        }
    }
}
