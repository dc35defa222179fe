/*
 * Sets one object-link property of a managed object from the object held in a RealmAny. invoke
 * checks the target, turns the held object into a managed reference, and writes that reference as
 * a transport value allocated in a short-lived memory scope.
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

class `ModifierGroup$special$$inlined$setValue$io_realm_kotlin_library$2`(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    // Links the object held by the RealmAny; unmanaged objects are copied into the realm first.
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val key = key
        val obj = obj
        val mediator = obj.mediator
        val realm = obj.owner
        val updatePolicy = updatePolicy
        val cache = cache
        obj.checkValid()
        // The let returns Unit whenever no exception is thrown, so run executes only for an object
        // without a realmObjectReference, i.e. an unmanaged one; a managed object from another
        // owner is rejected, and one from this owner is linked unchanged.
        val link = if (value != null) {
            value.realmObjectReference?.let {
                if (it.owner != realm) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing" +
                            "\nit."
                    )
                }
            } ?: run {
                // value is reassigned to the managed copy so its reference can be read below; the
                // copy uses the captured updatePolicy and cache.
                value = copyToRealm(
                    mediator,
                    realm.asValidLiveRealmReference(),
                    value,
                    updatePolicy,
                    cache
                )
            }
            value!!.realmObjectReference
        } else {
            // No object means a null link, which is still written.
            null
        }

        val memScope: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                memScope.realmObjectTransport(link)
            )
        } finally {
            // The finally block frees the scope's allocations whether or not the write throws.
            memScope.free()
        }
    }
}
