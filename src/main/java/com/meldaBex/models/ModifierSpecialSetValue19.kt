/*
 * Overwrites a list column so it holds exactly the elements of the stored value, which has to be a
 * RealmAny holding a list.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `Modifier$special$$inlined$setValue$io_realm_kotlin_library$19`(private val obj: RealmObjectReference<*>, private val columnKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
  override operator fun invoke(realmValue: RealmAny): Any {
    val listPointer = RealmInterop.realm_set_list(
        obj.objectPointer,
        PropertyKey(columnKey)
    )
    // Without this clear, inserting at index 0 would place the new elements ahead of old ones,
    // e.g. 2 new plus 3 old giving 5.
    RealmInterop.realm_list_clear(listPointer)

    return realmAnyListOperator(
        obj.mediator,
        obj.owner,
        listPointer,
        false,
        false
    ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
