/*
 * Reflective accessor for Order.merchantId; set truncates any Number toward zero with toInt, so
 * -3.7 stores -3.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderMerchantIdProperty : MutablePropertyReference1Impl(Order::class.java, "merchantId", "getMerchantId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).merchantId
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).merchantId = (value as Number).toInt() }
}
