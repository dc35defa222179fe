/*
 * Function object that replaces the contents of one list property on a managed realm object with
 * the list carried by a RealmAny, reaching internal realm-kotlin interop through the file-level
 * Suppress. Object, key, source, update policy and cache are all supplied at construction, binding
 * the instance to a single property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list property's content with the list held by the given [RealmAny].
 */
class RealmAnyListSetterAlt(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    /**
     * realm_set_list yields the property's native list, which is cleared before anything is
     * inserted so no old element survives; the result of insertAll becomes the return value.
     */
    override operator fun invoke(value: RealmAny) = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).let { listPointer: NativePointer<RealmListT> ->
        RealmInterop.realm_list_clear(
            listPointer
        )
        // The source list is read from the constructor's value cast to RealmAny; a value of
        // another kind makes the cast or asList fail, and writing from index 0 into the empty list
        // preserves element order.
        realmAnyListOperator(obj.mediator, obj.owner, listPointer, false, false)
            .insertAll(0, (this.value as RealmAny).asList(), updatePolicy, cache)
    }
}
