/*
 * Reflective accessor for Order.stampsEarned; set narrows any Number to Int, dropping a fraction,
 * so 3.5 stores 3.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderStampsEarnedProperty : MutablePropertyReference1Impl(Order::class.java, "stampsEarned", "getStampsEarned()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).stampsEarned
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).stampsEarned = (value as Number).toInt() }
}
