/*
 * Both classes replace a list-valued RealmAny property of a managed object with the elements of a
 * captured value. They fetch the property as a list, empty it, and insert the captured elements
 * from index 0. Each stores its target, key, value, policy and cache when built, and ignores the
 * argument given to invoke.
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
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache

class RealmAnyListSetter23(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
  public override operator fun invoke(realmValue: RealmAny): Any {
    val list = RealmInterop.realm_set_list(`$obj`.`objectPointer`, PropertyKey(`$key`))
    // The clear has to come first, because insertAll at 0 on a non-empty list puts the new
    // elements ahead of the old ones: old [x] plus new [a, b] would give [a, b, x].
    RealmInterop.realm_list_clear(list)
    val operator =
        realmAnyListOperator(`$obj`.`mediator`, `$obj`.`owner`, list, false, false)
    // A null or non-RealmAny captured value makes this cast throw, and by then the list is already
    // cleared.
    val values = (`$value` as RealmAny).asList()
    return operator.insertAll(0, values, `$updatePolicy`, `$cache`)
  }
}

class `ModifierGroup$special$$inlined$setValue$io_realm_kotlin_library$23`(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    // Replaces the list with the captured value's elements; the argument itself is not written.
    override fun invoke(realmValue: RealmAny): Any {
        val listPointer = RealmInterop.realm_set_list(
            obj.objectPointer,
            key
        )
        RealmInterop.realm_list_clear(listPointer)
        return realmAnyListOperator(obj.mediator, obj.owner, listPointer, false, false).insertAll(
            0,
            (
                value as RealmAny
            ).asList(),
            updatePolicy,
            cache
        )
    }
}
