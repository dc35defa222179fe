/*
 * Reflective accessor for Order.id; set narrows any Number with toInt, so 7L and 7.0 both store 7.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderIdProperty : MutablePropertyReference1Impl(Order::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).id
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).id = (value as Number).toInt() }
}
