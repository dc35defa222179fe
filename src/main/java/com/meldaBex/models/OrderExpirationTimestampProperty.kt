/*
 * Reflective accessor for the nullable Order.expirationTimestamp; set requires a boxed Long or
 * null, so passing an Int or Double throws ClassCastException.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderExpirationTimestampProperty : MutablePropertyReference1Impl(Order::class.java, "expirationTimestamp", "getExpirationTimestamp()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).expirationTimestamp
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).expirationTimestamp = value as Long? }
}
