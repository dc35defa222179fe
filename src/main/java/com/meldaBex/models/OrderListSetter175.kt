/*
 * Replaces a list property of a stored object, found by its column key, with the elements of the
 * list held in the constructor's value.
 */
package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class OrderListSetter175(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    /**
     * Inserting at index 0 right after the clear keeps the source order; the result is whatever
     * insertAll yields, hence the Any return type.
     */
    override fun invoke(realmValue: RealmAny) =
        realmAnyListOperator(obj.mediator, obj.owner, RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).also { RealmInterop.realm_list_clear(it) }, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
}
