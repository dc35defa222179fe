/*
 * Callback that replaces a dictionary property's contents. It gets the native dictionary for key
 * on obj, clears it, then copies in the stored value's entries through a RealmAny map operator,
 * passing updatePolicy and cache on. The clear ensures no stale keys remain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

// Replaces the dictionary property with the entries of the dictionary held by the RealmAny value.
class `Group$special$$inlined$setValue$io_realm_kotlin_library$4`(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>
) : kotlin.jvm.functions.Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): kotlin.Unit {
        // This pointer is shared by the clear and by the operator created below.
        val pointer = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            io.realm.kotlin.internal.interop.PropertyKey(key)
        )
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(
            pointer
        )
        val operator = io.realm.kotlin.internal.realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false,
            false
        )

        // value must be a non-null RealmAny or the cast throws. Every entry of asDictionary()
        // lands in an empty map.
        operator.putAll(
            (value as io.realm.kotlin.types.RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
