/*
 * Replaces a dictionary property of a Realm object with the dictionary held in the stored value.
 * invoke gets the map handle for the key, empties it, and puts every entry, passing along the
 * update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ModifierGroupSpecialSetValue28(private val obj: RealmObjectReference<*>, private val
    key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny): Unit {
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer,
        PropertyKey(key))
    // Emptying first means keys missing from the new dictionary do not survive the write.
    RealmInterop.realm_dictionary_clear(pointer)
    // The stored value must be a RealmAny for the cast to pass, and putAll's result is discarded.
    realmAnyMapOperator(obj.mediator, obj.owner, pointer,
        false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
