/*
 * Assigns the object held in a RealmAny to an object-link property of a managed object through the
 * helper.
 */
package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OrderSpecialSetValue54(
  private val obj: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val updatePolicy: UpdatePolicy,
  private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>,
) : kotlin.Function1<RealmAny, kotlin.Unit> {
  public override fun invoke(realmValue: RealmAny): kotlin.Unit {
    // The cache map is the caller's own instance, so any entries the helper adds remain visible
    // after this call.
    RealmObjectHelper.setObjectByKey(obj, key, realmValue.asRealmObject(BaseRealmObject::class), updatePolicy, cache)
  }
}
