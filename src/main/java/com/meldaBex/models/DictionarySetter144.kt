// Uses library-internal Realm API directly, as the generated property accessors do.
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
 * Replaces a RealmAny property with a dictionary. It installs a dictionary at key on obj, empties
 * it, then puts each entry of value through a RealmAny map operator built from obj's mediator and
 * owner, passing updatePolicy and cache along.
 */
class `Order$special$$inlined$setValue$io_realm_kotlin_library$144`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
    ) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dict: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first leaves only the new entries, so a dictionary holding {a:1} that is set to
        // {b:2} ends as {b:2}.
        RealmInterop.realm_dictionary_clear(dict)
        // value must be a RealmAny holding a dictionary, or the cast or asDictionary throws.
        realmAnyMapOperator(obj.mediator, obj.owner, dict, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
