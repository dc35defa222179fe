/*
 * Mutable property reference for OrderItemModifier.name; get returns the current name, and set
 * casts the value to a non-null String, failing on null or any other type.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierNameField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "name", "getName()Ljava/lang/String;", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).name = value as String
    }
}
