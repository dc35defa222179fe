/*
 * Overwrites a list property of a managed object with the elements of the captured value. It
 * fetches the native list, empties it, then inserts the new elements from index 0 through a list
 * operator.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OrderSpecialSetValue55(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: kotlin.Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>,
) : kotlin.Function1<RealmAny, kotlin.Any> {
  public override fun invoke(realmValue: RealmAny): kotlin.Any {
    val listPtr = RealmInterop.realm_set_list(obj.objectPointer, key)
    // Clearing first leaves only the new elements, and inserting at index 0 then fills the list in
    // order.
    RealmInterop.realm_list_clear(listPtr)
    val listOperator = realmAnyListOperator(
      obj.mediator,
      obj.owner,
      listPtr,
      false,
      false,
    )
    // Uses the captured value, not the argument, and returns insertAll's result; a null or
    // non-RealmAny value makes the cast throw.
    return listOperator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
