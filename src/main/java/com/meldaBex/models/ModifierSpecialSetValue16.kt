/*
 * Replaces a dictionary column's contents with the entries of the stored value, which must be a
 * RealmAny holding a dictionary.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `Modifier$special$$inlined$setValue$io_realm_kotlin_library$16`(private val obj: RealmObjectReference<*>, private val columnKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    val dictionaryPointer = RealmInterop.realm_set_dictionary(
        obj.objectPointer,
        PropertyKey(columnKey)
    )
    // Clearing before putAll drops keys that are absent from the new dictionary; without it, old
    // entries with other keys would remain.
    RealmInterop.realm_dictionary_clear(dictionaryPointer)
    realmAnyMapOperator(
        obj.mediator,
        obj.owner,
        dictionaryPointer,
        false,
        false
    ).apply {
      // Entries are written with the stored update policy and cache.
      putAll(
          (value as RealmAny).asDictionary(),
          updatePolicy,
          cache
      )
    }
  }
}
