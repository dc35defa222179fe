/*
 * Overwrites a list-valued RealmAny property: the list is fetched by key, cleared, then filled
 * with the captured value's elements through insertAll. Whatever insertAll reports is returned,
 * and the invoke argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RealmAnyListSetter3(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
  public override operator fun invoke(realmValue: RealmAny): Any {
    val list = RealmInterop.realm_set_list(`$obj`.`objectPointer`, PropertyKey(`$key`))
    RealmInterop.realm_list_clear(list)
    val operator =
        realmAnyListOperator(`$obj`.`mediator`, `$obj`.`owner`, list, false, false)
    // The cast throws on a null or non-RealmAny captured value, and the list has already been
    // emptied by then.
    val values = (`$value` as RealmAny).asList()
    return operator.insertAll(0, values, `$updatePolicy`, `$cache`)
  }
}
