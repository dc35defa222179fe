package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective accessor for Order.type; set narrows any Number with toInt, and a non-Order receiver
 * throws ClassCastException.
 */
internal object OrderTypeProperty : MutablePropertyReference1Impl(Order::class.java, "type", "getType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).type
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).type = (value as Number).toInt() }
}
