/*
 * Mutable property reference for OrderItemModifier.code; get and set cast the receiver to
 * OrderItemModifier, and set fails on a null or non-String value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierCodeField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "code", "getCode()Ljava/lang/String;", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).code

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).code = value as String
    }
}
