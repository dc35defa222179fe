/*
 * Reflective accessor for Order.deliveryStatusValue; set truncates any Number to Int, so a Long
 * beyond Int range wraps rather than failing.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderDeliveryStatusValueProperty : MutablePropertyReference1Impl(Order::class.java, "deliveryStatusValue", "getDeliveryStatusValue()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).deliveryStatusValue
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).deliveryStatusValue = (value as Number).toInt() }
}
