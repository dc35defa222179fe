/*
 * Mutable property reference for OrderItemModifier.quantity; set converts any Number with toInt,
 * which truncates fractions (2.5 becomes 2) and keeps only the low 32 bits of a Long.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierQuantityField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "quantity", "getQuantity()I", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).quantity

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).quantity = (value as Number).toInt()
    }
}
