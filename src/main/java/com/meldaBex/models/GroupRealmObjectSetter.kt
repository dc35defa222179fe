/*
 * Links a managed Group to another realm object, or clears that link, by writing an object
 * transport for the property key. The target is extracted from the RealmAny and checked before any
 * write. A managed target must belong to the same realm reference as the Group, or an
 * IllegalArgumentException is thrown. An unmanaged target is first copied into the realm under the
 * given update policy and cache. A native allocator holds the transport only for the duration of
 * the write and is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class GroupRealmObjectSetter(
    private val obj: RealmObjectReference<Group>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        // A null result skips the checks below, and the later reference is null, so a null
        // reference is handed to the transport.
        var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so an invalid Group fails here
        // before anything is copied or written.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (realmObject != null) {
            val realmObjectReference = realmObject.realmObjectReference
            if (realmObjectReference != null) {
                // A managed target from a different realm reference is rejected instead of being
                // linked across versions.
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // After a copy, this is the reference of the newly managed object rather than of the
        // caller's unmanaged instance.
        val reference: RealmObjectReference<out BaseRealmObject>? = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        // Frees the native memory that the transport used once the value has been written.
        allocator.free()
    }
}
