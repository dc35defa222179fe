package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderTotalProperty : MutablePropertyReference1Impl(Order::class.java, "total", "getTotal()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).total
    /**
     * Any Number is widened, so an Int 5 is stored as 5.0.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).total = (value as Number).toDouble() }
}
