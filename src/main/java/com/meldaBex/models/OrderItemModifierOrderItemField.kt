/*
 * Mutable property reference for the OrderItemModifier.orderItem link; set casts to the nullable
 * OrderItem type, so null clears the link while any non-OrderItem value fails the cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierOrderItemField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "orderItem", "getOrderItem()Lcom/meldaBex/models/OrderItem;", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).orderItem

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).orderItem = value as OrderItem?
    }
}
