// Uses library-internal Realm API directly, as the generated property accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a RealmAny property with a list. It installs a list at key on obj, clears it, then
 * inserts every element of value from index 0 through a RealmAny list operator built from obj's
 * mediator and owner, with updatePolicy and cache.
 */
class `Order$special$$inlined$setValue$io_realm_kotlin_library$147`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
    ) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val list: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // The list is empty after clearing, so inserting at 0 keeps source order: a source of [x,
        // y] becomes exactly [x, y].
        RealmInterop.realm_list_clear(list)
        // Returns insertAll's result as Any. value must be a RealmAny holding a list, or the cast
        // or asList throws.
        return realmAnyListOperator(obj.mediator, obj.owner, list, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
