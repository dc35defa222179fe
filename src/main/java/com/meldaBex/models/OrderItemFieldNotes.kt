package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Simple wrapper to associate a field name to a Property.
 */
internal object OrderItemFieldNotes : MutablePropertyReference1Impl(
    OrderItem::class.java,
    "notes",
    "getNotes()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OrderItem).notes
    }

    /**
     * Null is accepted. A value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItem).notes = value as String
    }
}
