/*
 * Stores an object held in a RealmAny into a property of a managed object. A managed object must
 * share the target's owner and is reused. An unmanaged object is copied in with the stored update
 * policy and cache. Its reference then goes through an allocator-built transport to
 * setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

class RealmObjectSetter30(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny) {
    val unmanagedObj = realmValue.asRealmObject(BaseRealmObject::class)
    `$obj`.checkValid()
    val mediator = `$obj`.`mediator`
    val owner = `$obj`.`owner`
    // A null object skips both branches, and the transport then carries a null reference, so the
    // property is written as null.
    val cached = unmanagedObj?.let {
      val objRef = it.realmObjectReference
      when {
        objRef != null -> {
          // A managed object must belong to the same Realm version as the target.
          require(objRef.`owner` == owner) {
            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                "up-to-date version of the object in the given context before importing\n" +
                "it."
          }
          it
        }
        else -> {
          val unmanagedRealmObject = it
          // The copy goes to the target's owner, so the new managed object lives in the same Realm
          // it is linked from.
          copyToRealm(mediator, owner.asValidLiveRealmReference(), unmanagedRealmObject,
              `$updatePolicy`, `$cache`)
        }
      }
    }
    val objRef = cached?.let { it.realmObjectReference }
    val `allocator`: MemTrackingAllocator = JvmMemTrackingAllocator()
    val objectTransport = `allocator`.realmObjectTransport(objRef)
    RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), objectTransport)
    // The allocator owns the transport memory, so it is released only once the value has been
    // written.
    `allocator`.free()
  }
}
