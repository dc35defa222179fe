/*
 * Sets an object-link property of a stored object to the object held in a RealmAny. invoke first
 * resolves a managed reference, copying unmanaged objects in, then writes it through a native
 * transport value whose memory is freed afterwards.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class OrderObjectSetter178(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) { val reference = run { val realmObject = realmValue.asRealmObject(BaseRealmObject::class).let {
        // Throws if the owning object is no longer valid, before any copy is attempted.
        obj.checkValid()
        val mediator = obj.mediator
        val realmReference = obj.owner
        when { it != null -> {
            when(val ref = it.realmObjectReference) {
                null -> {
                    // An unmanaged object has no reference yet, so it is copied into the owner's
                    // live realm first, using updatePolicy and the shared cache.
                    copyToRealm(mediator, realmReference.asValidLiveRealmReference(), it, updatePolicy, cache)
                }
                else -> {
                    // A managed object whose owner differs from this object's owner is rejected
                    // instead of linked.
                    if(ref.owner != realmReference) {
                        throw IllegalArgumentException(
                            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                        )
                    }
                    it
                }
            }
        } else -> {
            // An empty RealmAny gives a null reference, so the property is set to null.
            null
        } }
    }
        realmObject?.realmObjectReference }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        } finally {
            // Releases the memory taken for the transport value once the write returns or throws.
            allocator.free()
        }
    }
}
