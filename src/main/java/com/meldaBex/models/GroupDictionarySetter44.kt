/*
 * Writes a RealmAny dictionary property on a managed object. invoke fetches the native dictionary
 * for the stored property key and empties it. It then copies the captured value's entries in
 * through the RealmAny map operator, using the given update policy and cache. The file-level
 * suppression allows calls into Realm's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored under [key] with the entries of [value].
 */
class GroupDictionarySetter44(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny): Unit = RealmInterop.realm_set_dictionary(
        obj.objectPointer,
        PropertyKey(key),
    ).let {
        // Clearing first drops keys that are absent from the new value, because putAll only adds
        // or overwrites. The cast of value runs only after this clear, so a null or non-RealmAny
        // value throws with the dictionary already emptied.
        RealmInterop.realm_dictionary_clear(it)
        (
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                it,
                false,
                false,
            )
        ).putAll(((value as RealmAny).asDictionary() as kotlin.collections.Map<String, RealmAny?>), updatePolicy, cache) as Unit
    }
}
