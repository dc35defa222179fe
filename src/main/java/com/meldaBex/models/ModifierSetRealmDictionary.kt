/*
 * Replaces a dictionary property of the referenced object with the dictionary held in the captured
 * value, which must be a RealmAny. The native dictionary at the property key is fetched, emptied,
 * then refilled through a RealmAny map operator that uses the captured update policy and cache.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

@Suppress("invisible_member", "invisible_reference") internal class ModifierSetRealmDictionary(private val obj: RealmObjectReference<*>, private val key: Long, private val `value`: Any, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : Function1<RealmAny,Unit>
{ override fun invoke(realmValue: RealmAny) { 
        with(RealmInterop.realm_set_dictionary(obj.objectPointer,PropertyKey(key))) {
            // Clearing first means keys absent from the new dictionary do not survive the write.
            RealmInterop.realm_dictionary_clear(this)
            realmAnyMapOperator(obj.mediator,obj.owner,this,false,false).putAll((value as RealmAny).asDictionary(),updatePolicy,cache)
        }
    } // invoke
} // ModifierSetRealmDictionary
