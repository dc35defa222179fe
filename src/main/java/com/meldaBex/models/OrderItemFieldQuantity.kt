package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldQuantity : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "quantity",
    "getQuantity()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).quantity
    }

    /**
     * Any Number is narrowed with toInt(). A Long outside Int range wraps without error.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).quantity = (value as Number).toInt()
    }
}
