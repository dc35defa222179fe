/*
 * Replaces a list property on a managed VariantPhoto with the elements of the RealmAny captured at
 * construction. The native list for the property key is fetched, cleared, and refilled from index
 * 0 through a RealmAny list operator, which receives the update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class VariantPhotoListSetterA(
    private val obj: RealmObjectReference<VariantPhoto>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override operator fun invoke(realmValue: RealmAny): Any? {
        val ptr: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(obj.`objectPointer`, PropertyKey(key))
        // Clearing first makes this a full replacement: with old [a, b] and new [x], inserting at
        // 0 without it would give [x, a, b].
        RealmInterop.realm_list_clear(ptr)
        // The value must be a RealmAny holding a list, otherwise the cast or asList fails;
        // insertAll's result is returned.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            ptr,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
