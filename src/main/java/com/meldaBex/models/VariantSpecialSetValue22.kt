// Uses internal members of the Realm Kotlin library.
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

/**
 * Assigns the Realm object wrapped in a RealmAny to the property of obj at column key key. invoke
 * extracts the object and checks that obj is valid. It then refuses a managed object from another
 * owner, or copies an unmanaged one into the realm. The resulting managed reference becomes a
 * native transport, is written by key, and the allocator that held it is freed.
 */
class `Variant$special$$inlined$setValue$io_realm_kotlin_library$22`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) :  Function1<RealmAny, Unit> {

        override operator fun invoke(realmValue: RealmAny) {
                var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
                // Done before reading mediator and owner, so an invalid target fails before
                // copyToRealm runs.
                obj.checkValid()
                val mediator: Mediator = obj.mediator
                val owner: RealmReference = obj.owner
                if (value != null) {
                    val valueReference = value.realmObjectReference
                    // Managed objects carry a reference and skip the copy; unmanaged ones have
                    // none and take the else branch.
                    if (valueReference != null) {
                        // Managed objects must belong to the same realm version as the target object
                        if (valueReference.owner != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // The copy becomes the new value, with updatePolicy deciding what happens
                        // if its primary key already exists.
                        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
                    }
                }
                val transportReference = value?.realmObjectReference
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                // The transport is allocated by allocator, so freeing it has to follow this write.
                RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(transportReference))
                allocator.free()
        }

    }
