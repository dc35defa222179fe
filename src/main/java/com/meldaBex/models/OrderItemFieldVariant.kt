package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldVariant : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "variant",
    "getVariant()Lcom/meldaBex/models/Variant;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).variant
    }

    /**
     * Null is accepted and clears the link. A value of another type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).variant = value as Variant?
    }
}
