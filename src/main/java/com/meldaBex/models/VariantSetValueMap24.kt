/*
 * Rewrites one property of a managed Realm object as a dictionary copied from the value captured
 * at construction; Suppress lets the file reach Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantSetValueMap24(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dictionary = RealmInterop.realm_set_dictionary(this.obj.objectPointer, PropertyKey(this.key))
        // Clearing ensures putAll leaves exactly the value's entries, with no key surviving from
        // before.
        RealmInterop.realm_dictionary_clear(dictionary)
        // A value that is not a RealmAny makes the cast throw; updatePolicy and cache pass through
        // to putAll unchanged.
        realmAnyMapOperator(this.obj.mediator, this.obj.owner, dictionary, false, false)
            .putAll((this.value as RealmAny).asDictionary(), this.updatePolicy, this.cache)
    }
}
