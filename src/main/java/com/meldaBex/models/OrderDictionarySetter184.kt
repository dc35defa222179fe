// Calls into Realm's internal API, as the generated accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Function value that, when invoked, rebuilds the dictionary property with the given key of obj
 * from value, while updatePolicy and cache are only passed through to putAll for any objects among
 * the entries.
 */
public class OrderDictionarySetter184 internal constructor(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    // Replaces the stored dictionary with the entries of value.
    val realmDictionaryNative: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Clearing first means only the entries of value remain afterwards, whatever the returned
    // dictionary already held.
    RealmInterop.realm_dictionary_clear(realmDictionaryNative)
    // The cast throws ClassCastException when value is not a RealmAny, and an empty source
    // dictionary leaves the property holding an empty dictionary.
    realmAnyMapOperator(obj.mediator, obj.owner, realmDictionaryNative, false, false)
        .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
