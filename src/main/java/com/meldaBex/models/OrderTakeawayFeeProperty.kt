/*
 * Reflective accessor for Order.takeawayFee; get boxes the Double, and set accepts any Number,
 * converting an Int 3000 to 3000.0.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderTakeawayFeeProperty : MutablePropertyReference1Impl(Order::class.java, "takeawayFee", "getTakeawayFee()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).takeawayFee
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).takeawayFee = (value as Number).toDouble() }
}
