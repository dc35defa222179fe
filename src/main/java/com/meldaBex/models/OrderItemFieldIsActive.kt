package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldIsActive : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "isActive",
    "isActive()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).isActive
    }

    /**
     * A null or non-Boolean value throws, because the property is a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).isActive = value as Boolean
    }
}
