package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Same property and signature as OrderItemModifierIdField; both read and write id.
 */
internal object OrderItemModifierPrimaryKeyField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "id", "getId()I", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).id = (value as Number).toInt()
    }
}
