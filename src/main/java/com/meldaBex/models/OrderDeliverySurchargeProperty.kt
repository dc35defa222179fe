package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderDeliverySurchargeProperty : MutablePropertyReference1Impl(Order::class.java, "deliverySurcharge", "getDeliverySurcharge()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).deliverySurcharge
    /**
     * Any Number subtype is accepted; non-numeric input such as a String throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).deliverySurcharge = (value as Number).toDouble() }
}
