package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldSubtotal : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "subtotal",
    "getSubtotal()D",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).subtotal
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).subtotal = (value as Number).toDouble()
    }
}
