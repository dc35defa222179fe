/*
 * Sets a RealmAny property of a managed object to a dictionary. invoke makes the property under
 * key hold a dictionary, empties it, and then copies into it the entries of the dictionary held by
 * value. The Suppress annotation lets the file use Realm's internal interop members.
 */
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

// Replaces the dictionary stored under key with the dictionary held by value.
class ProductSpecialDictionarySetter36(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // PropertyKey(key) wraps the raw long column key, and realm_set_dictionary returns a
        // native pointer to the dictionary now stored in that property; both following steps work
        // through this pointer.
        val keyPointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means the stored dictionary ends up holding only the entries copied from
        // value.
        RealmInterop.realm_dictionary_clear(keyPointer)
        // Binds the native map to this object's mediator and owning realm, then copies value's
        // entries with the caller's updatePolicy and cache; a value that is not a RealmAny fails
        // the cast.
        return realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            keyPointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
