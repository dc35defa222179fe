/*
 * Writes a single object reference into one property of a managed object. The incoming RealmAny is
 * read as an object, which is either checked to belong to the target's realm reference or copied
 * into it. The result is then handed to the property through a transport value built by a native
 * allocator, which is freed afterwards.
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

class OrderObjectSetter30(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // This is a var because it is replaced by the managed copy when the incoming object is
        // unmanaged.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target's validity is checked before any copy is made, so nothing is copied in for an
        // unusable target.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            // Managed objects must come from the same realm version; unmanaged ones are copied in first
            if (valueReference != null) {
                // Owners are compared as realm references, so a managed object held by another
                // realm reference is rejected rather than linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy goes into the live realm using updatePolicy and cache, and its managed
                // reference is what gets stored below.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // The transport built from this allocator is needed only for the duration of the write.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            // If value is still null here, a null reference is passed on to the property.
            RealmObjectHelper.setValueTransportByKey(
                obj,
                PropertyKey(key),
                allocator.realmObjectTransport(value?.realmObjectReference)
            )
        } finally {
            // The allocator is freed in finally, so its memory is released even when the write
            // throws.
            allocator.free()
        }
    }
}
