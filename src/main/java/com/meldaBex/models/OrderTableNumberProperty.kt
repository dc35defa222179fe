/*
 * Reflective accessor for Order.tableNumber, a String rather than Int; set rejects null and
 * numeric values by casting to String.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderTableNumberProperty : MutablePropertyReference1Impl(Order::class.java, "tableNumber", "getTableNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).tableNumber
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).tableNumber = value as String }
}
