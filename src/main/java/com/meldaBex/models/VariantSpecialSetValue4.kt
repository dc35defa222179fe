/*
 * Replaces a dictionary property of a managed object with the entries of the RealmAny stored in
 * the value field. invoke gets the native dictionary at key, empties it, and copies every entry in
 * through a RealmAny map operator.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class VariantSpecialSetValue4(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first removes old keys that value lacks; putAll by itself only adds or
        // overwrites entries.
        RealmInterop.realm_dictionary_clear(nativePointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
        // value must be a RealmAny or the cast throws ClassCastException; updatePolicy and cache
        // are passed to putAll.
        operator.putAll((value as io.realm.kotlin.types.RealmAny).asDictionary(), updatePolicy, cache)
    }
}
