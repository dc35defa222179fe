@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * List setter for the property represented by [key]. Clears the list of the object in [obj]
 * and inserts the elements of the [RealmAny] list held in [value].
 */
class CartListSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_set_list(
            obj.objectPointer,
            key
        )
        // Cleared first so the new elements replace the old ones instead of extending them.
        RealmInterop.realm_list_clear(nativePointer)
        val operator = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        )
        // The value must be a non-null RealmAny holding a list, or the cast throws.
        val newList = (value as RealmAny).asList()
        // Inserting at 0 into the emptied list keeps the source order; the insertAll result is
        // returned.
        return operator.insertAll(0, newList, updatePolicy, cache)
    }
}
