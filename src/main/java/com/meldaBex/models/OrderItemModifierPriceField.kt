package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderItemModifierPriceField : MutablePropertyReference1Impl(
    OrderItemModifier::class.java, "price", "getPrice()D", 0,
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderItemModifier).price

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderItemModifier).price = (value as Number).toDouble()
    }
}
