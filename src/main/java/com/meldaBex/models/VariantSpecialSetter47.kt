/*
 * Replaces a list-typed mixed property on a managed object with the elements of the captured
 * RealmAny value. The callback ignores its own argument and returns the result of the insert.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantSpecialSetter47(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
 
) : (RealmAny) -> Any{
    override fun invoke(realmValue: RealmAny): Any {
        // The list handle is cleared first, so inserting at index 0 leaves exactly the source
        // elements in their order; for example, old [a, b] with source [x] becomes [x].
        val inner = RealmInterop.realm_set_list(obj.objectPointer, key)
        RealmInterop.realm_list_clear(inner)
        // The cast throws if value is not a RealmAny; updatePolicy and cache go straight to
        // insertAll.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            inner,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }

}
