@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property with the given key of a managed
 * [ProductPhoto], copying an unmanaged object into the realm first.
 */
class ProductPhotoObjectSetterAlt(
    private val obj: RealmObjectReference<ProductPhoto>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // The RealmAny must hold an object, else asRealmObject throws; passing the shared cache
        // lets an object already copied in this write be reused.
        RealmObjectHelper.setObjectByKey(
            obj,
            PropertyKey(key),
            realmValue.asRealmObject(BaseRealmObject::class),
            updatePolicy,
            cache
        )
    }
}
