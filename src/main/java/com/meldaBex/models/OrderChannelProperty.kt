/*
 * Reflective accessor for Order.channel; both methods cast the receiver to Order, and set narrows
 * any Number with toInt, so 2.9 stores 2.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderChannelProperty : MutablePropertyReference1Impl(Order::class.java, "channel", "getChannel()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).channel
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).channel = (value as Number).toInt() }
}
