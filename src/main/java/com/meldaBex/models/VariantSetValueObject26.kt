/*
 * Stores the Realm object held in the RealmAny argument into one property of a managed object,
 * through Realm's internal helper that Suppress makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantSetValueObject26(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // The property is found by key; updatePolicy and cache are handed on unchanged together
        // with the extracted object.
        RealmObjectHelper.setObjectByKey(
            this.obj, PropertyKey(this.key), realmValue.asRealmObject(
                BaseRealmObject::class
            ), this.updatePolicy, this.cache
        )
    }
}
