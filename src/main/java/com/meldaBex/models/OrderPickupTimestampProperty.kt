/*
 * Reflective accessor for the nullable Order.pickupTimestamp; get may return null, and set accepts
 * only a boxed Long or null.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderPickupTimestampProperty : MutablePropertyReference1Impl(Order::class.java, "pickupTimestamp", "getPickupTimestamp()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).pickupTimestamp
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).pickupTimestamp = value as Long? }
}
