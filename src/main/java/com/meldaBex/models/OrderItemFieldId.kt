package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldId : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "id",
    "getId()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).id
    }

    /**
     * Accepts any Number. toInt() narrows it, so a Long outside Int range wraps without error.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).id = (value as Number).toInt()
    }
}
