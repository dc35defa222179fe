/*
 * Reflective accessor for the nullable Order.deliveryTimestamp; set stores null as is, but an Int
 * such as 0 fails the Long cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderDeliveryTimestampProperty : MutablePropertyReference1Impl(Order::class.java, "deliveryTimestamp", "getDeliveryTimestamp()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).deliveryTimestamp
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).deliveryTimestamp = value as Long? }
}
