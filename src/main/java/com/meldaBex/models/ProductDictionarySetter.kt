/*
 * Replaces one dictionary property of a Realm object with the entries of the RealmAny value held
 * at construction. When invoked, it writes that stored value, not the argument passed to invoke.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ProductDictionarySetter (
        private val obj: RealmObjectReference<*>,
        private val key: PropertyKey,
        private val value: kotlin.Any,
        private val updatePolicy: UpdatePolicy,
        private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : kotlin.Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {

    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(this@ProductDictionarySetter.obj.objectPointer, this@ProductDictionarySetter.key)
        // Clearing first makes the write a full replacement, so keys missing from the new
        // dictionary do not survive.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // The cast throws ClassCastException if value is not a RealmAny, and updatePolicy and
        // cache go unchanged to putAll.
        io.realm.kotlin.internal.realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
