/*
 * Mutable property reference for OrderItemModifier.isActive, described by its isActive()Z getter;
 * set requires a non-null Boolean and fails the cast otherwise.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierIsActiveField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "isActive", "isActive()Z", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).isActive

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).isActive = value as Boolean
    }
}
