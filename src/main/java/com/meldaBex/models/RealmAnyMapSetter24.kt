@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RealmAnyMapSetter24(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny) {
    val dictionary = RealmInterop.realm_set_dictionary(`$obj`.`objectPointer`, PropertyKey(`$key`))
    // Cleared first so keys absent from the new dictionary do not survive; putAll alone would only
    // add or overwrite.
    RealmInterop.realm_dictionary_clear(dictionary)
    val `operator` =
        realmAnyMapOperator(`$obj`.`mediator`, `$obj`.`owner`, dictionary, false, false)
    // A captured value that is not a RealmAny throws ClassCastException here.
    val values = (`$value` as RealmAny).asDictionary()
    `operator`.putAll(values, `$updatePolicy`, `$cache`)
  }
}
