package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemPrimaryKeyId : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "id",
    "getId()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).id
    }

    /**
     * Targets the same id property as OrderItemFieldId, with the same Int narrowing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).id = (value as Number).toInt()
    }
}
