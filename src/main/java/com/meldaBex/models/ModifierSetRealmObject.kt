/*
 * Writes an object link on the referenced object: the RealmAny passed to invoke is read as a Realm
 * object of any model class via asRealmObject. It is then stored at the captured property key
 * through RealmObjectHelper.setObjectByKey, using the captured update policy and cache.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("invisible_member", "invisible_reference") internal class ModifierSetRealmObject(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : Function1<RealmAny,Unit>
{ override fun invoke(realmValue: RealmAny) { 
        // Unmanaged objects are copied into the owning realm; managed ones from another version are rejected
        RealmObjectHelper.setObjectByKey(obj,PropertyKey(key),realmValue.asRealmObject(BaseRealmObject::class),updatePolicy,cache) 
    } // invoke
} // ModifierSetRealmObject
