package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldOrder : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "order",
    "getOrder()Lcom/meldaBex/models/Order;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).order
    }

    /**
     * Null is accepted and clears the link. Any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).order = value as Order?
    }
}
