/*
 * Mutable property reference for OrderItemModifier.id; set accepts any Number and narrows it with
 * toInt, so 7L is stored as 7 and 2.9 as 2.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierIdField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "id", "getId()I", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).id = (value as Number).toInt()
    }
}
