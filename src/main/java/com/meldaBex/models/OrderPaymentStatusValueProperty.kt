/*
 * Reflective accessor for Order.paymentStatusValue; set accepts any Number and stores its toInt
 * result, so a Double 1.0 stores 1.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderPaymentStatusValueProperty : MutablePropertyReference1Impl(Order::class.java, "paymentStatusValue", "getPaymentStatusValue()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).paymentStatusValue
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).paymentStatusValue = (value as Number).toInt() }
}
