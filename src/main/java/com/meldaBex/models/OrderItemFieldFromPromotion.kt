package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldFromPromotion : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "fromPromotion",
    "getFromPromotion()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).fromPromotion
    }

    /**
     * There is no conversion here: null or any non-Boolean value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).fromPromotion = value as Boolean
    }
}
