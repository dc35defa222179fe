/*
 * Reflective accessor for Order.status; set accepts any Number via toInt, and a non-Number value
 * throws ClassCastException.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderStatusProperty : MutablePropertyReference1Impl(Order::class.java, "status", "getStatus()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).status
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).status = (value as Number).toInt() }
}
