/*
 * Replaces a dictionary property of a stored object, found by its column key, with the entries of
 * the dictionary held in the constructor's value when invoked.
 */
package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class OrderDictionarySetter176(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Clearing inside also runs before putAll, so no old entries remain; a value that is not a
        // RealmAny fails the cast with a ClassCastException.
        realmAnyMapOperator(obj.mediator, obj.owner, RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).also { RealmInterop.realm_dictionary_clear(it) }, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
