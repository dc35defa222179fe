/*
 * Replaces a RealmAny list property on a managed object. Invoke gets the native list for the key,
 * empties it, and then inserts every element of the stored value from index 0 through a Realm list
 * operator.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class VariantListSetter(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPtr = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Without this clear, inserting at index 0 would put the new elements ahead of the old
        // ones.
        RealmInterop.realm_list_clear(listPtr)
        val operator = realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPtr,
            false,
            false
        )
        // Returns whatever insertAll reports. The value must be a RealmAny that holds a list, or
        // the cast throws.
        return operator.insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
