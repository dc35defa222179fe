/*
 * Reflective accessor for Order.ovoPhoneNumber; set casts the value to non-null String, so numbers
 * must arrive already as text, never null.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderOvoPhoneNumberProperty : MutablePropertyReference1Impl(Order::class.java, "ovoPhoneNumber", "getOvoPhoneNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).ovoPhoneNumber
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).ovoPhoneNumber = value as String }
}
