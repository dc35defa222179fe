/*
 * Function object that points one object-link property of a managed realm object at the object
 * held in a RealmAny. The incoming object is resolved to a managed reference in the target's
 * realm: an object that is already managed is reused after an owner check, an unmanaged one is
 * copied in with the given update policy and cache, and null clears the link. That reference is
 * then wrapped in a native transport from a tracking allocator and written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Links the object held by a [RealmAny] to the property, copying unmanaged objects into the realm first.
 */
class RealmObjectLinkSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(value: RealmAny) {
        with(obj) {
            // Read from the invoke argument; a null result passes through both let blocks and ends
            // up as a null link.
            val realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
            // Validity of the target object is checked before any copy into the realm can happen.
            checkValid()
            // A managed candidate must share the target's owner, otherwise require throws
            // IllegalArgumentException with the findLatest hint; a candidate without a
            // realmObjectReference is unmanaged and goes through copyToRealm into the owner's live
            // realm, with cache passed along.
            val objectReference = realmObject
                ?.let { candidate: BaseRealmObject ->
                    candidate.realmObjectReference?.let { realmObjectReference: RealmObjectReference<*> ->
                        require(realmObjectReference.owner == owner) {
                            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                    "up-to-date version of the object in the given context before importing\n" +
                                    "it."
                        }
                        // Already managed by the same owner, so it is linked as is without a copy.
                        candidate
                    }
                        ?: copyToRealm(
                            mediator,
                            owner.asValidLiveRealmReference(),
                            candidate,
                            updatePolicy,
                            cache
                        )
                }
                ?.let { managedObject: BaseRealmObject ->
                    managedObject.realmObjectReference
                }
            // Native memory behind the transport is tracked by this allocator and released only
            // once the write is over.
            val memAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            try {
                // objectReference is passed as a nullable RealmObjectInterop, so the null case
                // reaches the transport unchanged.
                RealmObjectHelper.setValueTransportByKey(
                    obj,
                    PropertyKey(key),
                    memAllocator.realmObjectTransport(objectReference as RealmObjectInterop?)
                )
            } finally {
                // Freed after setValueTransportByKey returns or throws, since the transport must
                // stay valid during the write.
                memAllocator.free()
            }
        }
    }
}
