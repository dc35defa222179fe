/*
 * Replaces the list stored in the property at key on obj with the elements of value.
 * realm_set_list gives a native list pointer, which is emptied and then filled from index 0, and
 * insertAll's result is returned.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

internal class ModifierSetValue39(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) :
    Function1<RealmAny, Any> {
    /**
     * value must be a non-null RealmAny holding a list, or the cast fails. Example: stored [a, b]
     * and value [c] give [c].
     */
    override fun invoke(realmValue: RealmAny): Any {
        // The stored list is cleared before the new elements are inserted
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).also { listPtr ->
                RealmInterop.realm_list_clear(listPtr)
            },
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
