/*
 * Overwrites a dictionary property of a managed object, addressed by property key `key`, so it
 * holds exactly the entries of the dictionary inside `value`. It clears the stored entries and
 * then copies the new ones in.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetDictionaryValue48(private val objectReference: RealmObjectReference<*>, private val key: Long, private val `value`: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    // The dictionary handle is cleared before the copy, so stale keys cannot remain beside the new
    // ones.
    val mapPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(objectReference.objectPointer, PropertyKey(key))
    RealmInterop.realm_dictionary_clear(mapPtr)
    val map = realmAnyMapOperator(objectReference.mediator, objectReference.owner, mapPtr, false, false)
    // If `value` is not a RealmAny, the cast fails with ClassCastException. The updatePolicy and
    // cache go to putAll for each copied entry.
    map.putAll((`value` as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
