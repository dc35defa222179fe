/*
 * Callback that writes a ready RealmValue straight into the property at key on obj. It does no
 * copying, makes no ownership check and has no allocator of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldaBex.models

// Writes an already converted primitive value into the property.
class `Group$special$$inlined$setValue$io_realm_kotlin_library$37`(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long
) : kotlin.jvm.functions.Function1<io.realm.kotlin.internal.interop.RealmValue, kotlin.Unit> {
    override fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue): kotlin.Unit = io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
        obj,
        io.realm.kotlin.internal.interop.PropertyKey(key),
        realmValue
    )
}
