/*
 * Reflective accessor for Order.number, a String field; get returns it unchanged and set rejects
 * null or non-String values.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderNumberProperty : MutablePropertyReference1Impl(Order::class.java, "number", "getNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).number
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).number = value as String }
}
