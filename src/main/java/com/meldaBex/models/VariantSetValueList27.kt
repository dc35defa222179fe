/*
 * Rewrites one property of a managed Realm object as a list copied from the value captured at
 * construction; Suppress lets the file reach Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class VariantSetValueList27(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val rawPointer = RealmInterop.realm_set_list(this.obj.objectPointer, PropertyKey(this.key))
        // Clearing ensures the insert at index 0 leaves exactly the value's elements, whatever the
        // handle held before.
        RealmInterop.realm_list_clear(rawPointer)
        // A value that is not a RealmAny makes the cast throw; insertAll's result is returned to
        // the caller.
        return realmAnyListOperator(
            this.obj.mediator,
            this.obj.owner,
            rawPointer,
            false,
            false
        ).insertAll(0, (this.value as RealmAny).asList(), this.updatePolicy, this.cache)
    }
}
