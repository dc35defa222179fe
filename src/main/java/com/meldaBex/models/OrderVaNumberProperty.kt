package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective accessor for Order.vaNumber; set casts to non-null String, so a null value throws
 * instead of clearing it.
 */
internal object OrderVaNumberProperty : MutablePropertyReference1Impl(Order::class.java, "vaNumber", "getVaNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).vaNumber
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).vaNumber = value as String }
}
