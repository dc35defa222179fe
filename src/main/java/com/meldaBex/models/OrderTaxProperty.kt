package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderTaxProperty : MutablePropertyReference1Impl(Order::class.java, "tax", "getTax()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).tax
    /**
     * A Long above 2^53 may be rounded when it is widened to Double.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).tax = (value as Number).toDouble() }
}
