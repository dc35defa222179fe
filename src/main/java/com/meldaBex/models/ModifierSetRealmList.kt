/*
 * Replaces a list property of the referenced object with the list held in the captured value,
 * which must be a RealmAny. It uses a RealmAny list operator with the captured update policy and
 * cache, and invoke returns the result of insertAll.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

@Suppress("invisible_member", "invisible_reference") internal class ModifierSetRealmList(private val obj: RealmObjectReference<*>, private val key: Long, private val `value`: Any, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : Function1<RealmAny,Any>
{ override fun invoke(realmValue: RealmAny): Any { 
        return with(RealmInterop.realm_set_list(obj.objectPointer,PropertyKey(key))) {
            // Clearing before inserting at index 0 leaves exactly the new elements in order, so
            // [a, b] replacing [x, y, z] yields [a, b].
            RealmInterop.realm_list_clear(this)
            realmAnyListOperator(obj.mediator,obj.owner,this,false,false).insertAll(0, (value as RealmAny).asList(),updatePolicy,cache)
        }
    } // invoke
} // ModifierSetRealmList
