/*
 * Overwrites a list property on a managed object by clearing its native list and inserting every
 * element of the captured value, then returns what insertAll returns.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OrderSetList99(
        private val `obj`: RealmObjectReference<*>,
        private val key: Long,
        private val `value`: Any,
        private val updatePolicy: UpdatePolicy,
        private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
  public override fun invoke(realmValue: RealmAny): Any {
    val keyPointer = RealmInterop.realm_set_list(`obj`.objectPointer, PropertyKey(key))
    // Without this clear, the insertion at index 0 below would put the new elements ahead of the
    // old ones instead of replacing them.
    RealmInterop.realm_list_clear(keyPointer)
    val list = realmAnyListOperator(
        `obj`.mediator,
        `obj`.owner,
        keyPointer,
        false,
        false
    )
    val insertions = (value as RealmAny).asList()
    return list.insertAll(0, insertions, updatePolicy, cache)
  }
}
