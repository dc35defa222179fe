package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

/**
 * Setter callback for a RealmAny holding a dictionary: replaces the dictionary stored
 * at the captured property key with the entries of the captured value.
 */
class OrderItemSpecialSetValue12(private val obj: RealmObjectReference<OrderItem>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first makes putAll a full replace, so keys absent from the new dictionary do
        // not survive.
        RealmInterop.realm_dictionary_clear(nativePointer)
        val managedMap = realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
        // A value that is not a RealmAny throws ClassCastException after the dictionary has
        // already been cleared.
        managedMap.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
