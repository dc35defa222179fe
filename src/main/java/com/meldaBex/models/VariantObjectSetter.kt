/*
 * Sets a RealmAny property to an object link. Invoke checks that the owning reference is valid and
 * makes the target a managed object of the same realm version. It then writes an object transport
 * under the key and frees the allocator that built it.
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

internal class VariantObjectSetter(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (realmObject != null) {
            // Managed objects must belong to the same realm version; unmanaged ones are copied in first
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Comparing owners rejects managed objects that belong to another realm instance
                // or version.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are first copied into the live realm. The cache lets objects
                // already copied in this write be reused.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // When realmObject is null, objectReference is null as well, so a null object transport is
        // written.
        val objectReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            allocator.realmObjectTransport(objectReference)
        )
        // The allocator is freed only after setValueTransportByKey returns, because the transport
        // was built in its memory.
        allocator.free()
    }
}
