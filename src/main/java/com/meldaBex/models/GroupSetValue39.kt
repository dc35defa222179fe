/*
 * Callback that replaces a list property's contents. It gets the native list for key on obj,
 * clears it, then inserts the stored value's elements through a RealmAny list operator. Without
 * the clear, the old elements would remain beside the new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

// Replaces the list property with the elements of the list held by the RealmAny value.
class `Group$special$$inlined$setValue$io_realm_kotlin_library$39`(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>
) : kotlin.jvm.functions.Function1<io.realm.kotlin.types.RealmAny, kotlin.Any> {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): kotlin.Any {
        // Both the clear and the operator rely on this pointer to the same native list.
        val pointer = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(
            obj.objectPointer,
            io.realm.kotlin.internal.interop.PropertyKey(key)
        )
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(
            pointer
        )
        val operator = io.realm.kotlin.internal.realmAnyListOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false,
            false
        )

        // Elements go in from index 0 of the emptied list, in asList() order. The cast throws
        // unless value is a non-null RealmAny.
        return operator.insertAll(
            0,
            (value as io.realm.kotlin.types.RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
