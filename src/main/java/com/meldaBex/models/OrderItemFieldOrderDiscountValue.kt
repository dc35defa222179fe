/*
 * Gives generic code read and write access to OrderItem.orderDiscountValue, casting the untyped
 * receiver to OrderItem in both methods.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldOrderDiscountValue : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "orderDiscountValue",
    "getOrderDiscountValue()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).orderDiscountValue
    }

    /**
     * Null is accepted, but a boxed Integer throws ClassCastException instead of being widened.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).orderDiscountValue = value as Double?
    }
}
