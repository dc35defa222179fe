/*
 * Writes a Realm object reference into an object-typed Product property by raw key. Unlike the
 * list and map setters, it takes the object from the invoke argument. A managed object must belong
 * to the same Realm reference as the target, an unmanaged one is first copied in with the captured
 * policy and cache, and a null object is passed on as a null reference.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ProductSetRealmObjectValue(
    private val obj: RealmObjectReference<Product>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {

    override fun invoke(p0: RealmAny) {
        this.setRealmObjectValue(p0)
    }

    public fun setRealmObjectValue(p: RealmAny) {
        var value: BaseRealmObject? = p.asRealmObject(BaseRealmObject::class)
        // checkValid runs before mediator and owner are read, so an invalid target fails here
        // rather than during the copy or write.
        this.obj.checkValid()
        val mediator: Mediator = this.obj.mediator
        val owner: RealmReference = this.obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // Owners are compared by equality; an object from another Realm reference, such as
                // an older version, is rejected rather than linked.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before they are referenced
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, this.updatePolicy, this.cache)
            }
        }
        // The transport is allocated from this allocator, so it is freed only after
        // setValueTransportByKey has consumed it.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            this.obj,
            PropertyKey(this.key),
            allocator.realmObjectTransport(value?.realmObjectReference),
        )
        allocator.free()
    }
}
