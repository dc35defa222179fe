/*
 * Overwrites a managed object's dictionary property with the entries of the value captured at
 * construction. The native dictionary for the property key is cleared, wrapped in a RealmAny map
 * operator and then filled with putAll.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OrderSetDictionary96(
        private val `obj`: RealmObjectReference<*>,
        private val key: Long,
        private val `value`: Any,
        private val updatePolicy: UpdatePolicy,
        private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    val keyPointer = RealmInterop.realm_set_dictionary(`obj`.objectPointer, PropertyKey(key))
    // Because the native dictionary is emptied before putAll, the result holds exactly the new
    // entries, and an empty source leaves the property empty.
    RealmInterop.realm_dictionary_clear(keyPointer)
    val dictionary = realmAnyMapOperator(
        `obj`.mediator,
        `obj`.owner,
        keyPointer,
        false,
        false
    )
    val insertions = (value as RealmAny).asDictionary()
    dictionary.putAll(insertions, updatePolicy, cache)
  }
}
