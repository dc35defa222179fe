/*
 * Callback that takes the object out of a RealmAny, makes sure it belongs to obj's realm, and
 * stores it as a link in the property at key. updatePolicy and cache matter only if an unmanaged
 * object must first be copied in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.internal.realmObjectReference

// Stores the object held by a RealmAny in the property, copying it into the realm first when it is unmanaged.
class `Group$special$$inlined$setValue$io_realm_kotlin_library$38`(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>
) : kotlin.jvm.functions.Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): kotlin.Unit {
        // A null object here ends as a null transport below, so the property holds no link
        // afterwards.
        val value: io.realm.kotlin.types.BaseRealmObject? = realmValue.asRealmObject(
            io.realm.kotlin.types.BaseRealmObject::class
        )
        obj.checkValid()
        val mediator = obj.mediator
        val realm = obj.owner

        val managed = when {
            value != null -> when(value.realmObjectReference) {
                // An object without a realm reference is unmanaged, so it is copied into the live
                // realm and the copy is linked instead.
                null -> io.realm.kotlin.internal.copyToRealm(
                    mediator, realm.asValidLiveRealmReference(), value, updatePolicy, cache
                )
                else -> {require(
                    value.realmObjectReference!!.owner == realm) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }

                    // The object is linked as is only after require confirms that its owner
                    // matches obj's owner, and otherwise IllegalArgumentException is thrown.
                    value
                }
            }
            else -> null
        }

        // The allocator backs the native transport memory and is freed once setValueTransportByKey
        // returns.
        val allocator: io.realm.kotlin.internal.interop.MemTrackingAllocator =
            io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
            obj,
            io.realm.kotlin.internal.interop.PropertyKey(key),
            allocator.realmObjectTransport(
                managed?.let {
                    it.realmObjectReference
                }
            )
        )
        allocator.free()
    }
}
