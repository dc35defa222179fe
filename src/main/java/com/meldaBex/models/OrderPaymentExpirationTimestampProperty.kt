/*
 * Reflective accessor for the nullable Order.paymentExpirationTimestamp; set stores a boxed Long
 * or null, and any other Number type fails the cast rather than converting.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderPaymentExpirationTimestampProperty : MutablePropertyReference1Impl(Order::class.java, "paymentExpirationTimestamp", "getPaymentExpirationTimestamp()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).paymentExpirationTimestamp
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).paymentExpirationTimestamp = value as Long? }
}
