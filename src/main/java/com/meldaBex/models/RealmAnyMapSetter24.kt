/*
 * Both classes replace a dictionary-valued RealmAny property of a managed object with the entries
 * of a captured value. The property is fetched as a dictionary and cleared, then filled through
 * putAll using the stored update policy and cache. Neither returns a value, and neither reads the
 * argument given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache

class RealmAnyMapSetter24(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny) {
    val dictionary = RealmInterop.realm_set_dictionary(`$obj`.`objectPointer`, PropertyKey(`$key`))
    // Without the clear, keys missing from the new value would survive: old {x: 1} with new {a: 2}
    // would leave {x: 1, a: 2}.
    RealmInterop.realm_dictionary_clear(dictionary)
    val `operator` =
        realmAnyMapOperator(`$obj`.`mediator`, `$obj`.`owner`, dictionary, false, false)
    // The captured value must be a non-null RealmAny, or this cast throws after the dictionary has
    // already been cleared.
    val values = (`$value` as RealmAny).asDictionary()
    `operator`.putAll(values, `$updatePolicy`, `$cache`)
  }
}

class `ModifierGroup$special$$inlined$setValue$io_realm_kotlin_library$24`(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    // Replaces the dictionary with the captured value's entries; the argument itself is not written.
    override fun invoke(realmValue: RealmAny) {
        // The key is already a PropertyKey here, unlike the Long key that the other class wraps on
        // each call.
        val dictionaryPointer = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            key
        )
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        realmAnyMapOperator(obj.mediator, obj.owner, dictionaryPointer, false, false)
            .putAll(
                (
                    value as RealmAny
                ).asDictionary(),
                updatePolicy,
                cache
            )
    }
}
