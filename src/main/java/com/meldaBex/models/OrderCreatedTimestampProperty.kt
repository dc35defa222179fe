/*
 * Reflective accessor for Order.createdTimestamp; set accepts null or a boxed Long, while an Int
 * value fails the cast instead of widening.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderCreatedTimestampProperty : MutablePropertyReference1Impl(Order::class.java, "createdTimestamp", "getCreatedTimestamp()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).createdTimestamp
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).createdTimestamp = value as Long? }
}
