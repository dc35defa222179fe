/*
 * Replaces a list property of a managed object, found by property key `key`, with the elements of
 * the list held in `value`. It returns whatever the insertion returns.
 */
package com.meldaBex.models

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetListValue43(private val objectReference: RealmObjectReference<*>, private val key: Long, private val `value`: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any> {
  public override fun invoke(realmValue: RealmAny): Any {
    val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(objectReference.objectPointer, PropertyKey(key))
    // Clearing first and then inserting at index 0 leaves exactly the source elements, in source
    // order. For example, an old list [a, b] and a source [x] give [x].
    RealmInterop.realm_list_clear(listPtr)
    val list = realmAnyListOperator(objectReference.mediator, objectReference.owner, listPtr, false, false)
    // The cast throws ClassCastException unless `value` is a RealmAny. The updatePolicy and cache
    // are forwarded to the element copies.
    return list.insertAll(0, (`value` as RealmAny).asList(), updatePolicy, cache)
  }
}
