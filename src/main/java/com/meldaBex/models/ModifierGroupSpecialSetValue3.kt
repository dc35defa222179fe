/*
 * Replaces a list property of a Realm object with the list held in the stored value. invoke gets
 * the list handle for the key, clears it, and inserts every element from index 0, passing along
 * the update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ModifierGroupSpecialSetValue3(private val obj: RealmObjectReference<*>, private val
    key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any> {
  override fun invoke(realmValue: RealmAny): Any {
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer,
        PropertyKey(key))
    // Clearing first makes the call a full replacement rather than an append to existing elements.
    RealmInterop.realm_list_clear(pointer)
    // The stored value must be a RealmAny for the cast to pass, and insertAll's result is
    // returned.
    return realmAnyListOperator(obj.mediator, obj.owner, pointer,
        false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
