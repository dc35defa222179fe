/*
 * Reflective accessor for Order.isActive, whose JVM getter is isActive(); set accepts only a
 * non-null Boolean value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderIsActiveProperty : MutablePropertyReference1Impl(Order::class.java, "isActive", "isActive()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).isActive
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).isActive = value as Boolean }
}
