/*
 * Exposes OrderItem.itemDiscountValue as a mutable property reference whose get and set cast an
 * untyped receiver to OrderItem.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldItemDiscountValue : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "itemDiscountValue",
    "getItemDiscountValue()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).itemDiscountValue
    }

    /**
     * Null clears the discount; any non-Double value, even an Int, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).itemDiscountValue = value as Double?
    }
}
