package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderDeliveryFeeProperty : MutablePropertyReference1Impl(Order::class.java, "deliveryFee", "getDeliveryFee()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).deliveryFee
    /**
     * A Float 0.1f widens to about 0.10000000149 rather than exactly 0.1.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).deliveryFee = (value as Number).toDouble() }
}
