/*
 * Reflective accessor for the nullable Int Order.paymentMethodValue; set allows null, but unlike
 * the Number-based setters a Long value throws ClassCastException.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderPaymentMethodValueProperty : MutablePropertyReference1Impl(Order::class.java, "paymentMethodValue", "getPaymentMethodValue()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).paymentMethodValue
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).paymentMethodValue = value as Int? }
}
