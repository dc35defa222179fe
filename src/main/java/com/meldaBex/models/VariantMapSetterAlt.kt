/*
 * A callback that replaces an object's property with the dictionary held by a captured RealmAny.
 * It creates a native dictionary for the property and clears it. It then builds a map operator
 * over that pointer, whose putAll copies each entry using the given update policy and cache.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class VariantMapSetterAlt(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    @Suppress("unchecked_cast")
    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        RealmInterop.realm_dictionary_clear(nativePointer)
        // The operator is built inline and used only for this single putAll call.
        realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                nativePointer,
                false,
                false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
