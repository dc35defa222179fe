/*
 * Reflective accessor for Order.deliveryType; a receiver that is not an Order makes get or set
 * throw ClassCastException.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderDeliveryTypeProperty : MutablePropertyReference1Impl(Order::class.java, "deliveryType", "getDeliveryType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).deliveryType
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).deliveryType = (value as Number).toInt() }
}
