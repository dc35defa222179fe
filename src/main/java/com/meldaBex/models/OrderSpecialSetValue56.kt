/*
 * Overwrites a dictionary property of a managed object with the entries of the captured value. It
 * fetches the native dictionary, empties it, then refills it through a map operator.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OrderSpecialSetValue56(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: kotlin.Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>,
) : kotlin.Function1<RealmAny, kotlin.Unit> {
  public override fun invoke(realmValue: RealmAny): kotlin.Unit {
    val mapPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
    // Clearing first drops keys that are missing from the new dictionary, instead of merging the
    // two.
    RealmInterop.realm_dictionary_clear(mapPointer)
    val keyOperator = realmAnyMapOperator(
      obj.mediator,
      obj.owner,
      mapPointer,
      false,
      false,
    )
    // Entries come from the captured value, not the argument; a null or non-RealmAny value makes
    // the cast throw.
    keyOperator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
