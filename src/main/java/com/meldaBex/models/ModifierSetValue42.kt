/*
 * Links the Realm object held in a RealmAny into the property at key on obj. A managed object must
 * share obj's owner, and an unmanaged one is first copied in under updatePolicy and cache. Its
 * reference is then written through a native transport whose allocator is freed afterwards.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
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

internal class ModifierSetValue42(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) :
    Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val newValue: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs first, so an invalid obj fails before mediator or owner are used.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        // The elvis fallback runs only for unmanaged objects, because the let block otherwise
        // returns value itself. A null newValue keeps managedValue null, and a null link is
        // written.
        val managedValue = newValue?.let { value ->
            // If new value is a managed object from same owner
            value.realmObjectReference?.let {
                // A different owner throws IllegalArgumentException, and nothing is written.
                if (it.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an" +
                            "\nup-to-date version of the object in the given context before importing" +
                            "\nit."
                    )
                }
                value
            } ?: copyToRealm(
                mediator,
                owner.asValidLiveRealmReference(),
                value,
                updatePolicy,
                cache
            )
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                PropertyKey(key),
                allocator.realmObjectTransport(managedValue?.realmObjectReference)
            )
        } finally {
            // This runs in finally, so native memory is released whether or not the write
            // succeeds.
            allocator.free()
        }
    }
}
