package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldVariantCode : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "variantCode",
    "getVariantCode()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).variantCode
    }

    /**
     * Null is accepted and stored as is. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).variantCode = value as String
    }
}
