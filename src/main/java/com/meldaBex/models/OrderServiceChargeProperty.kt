package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderServiceChargeProperty : MutablePropertyReference1Impl(Order::class.java, "serviceCharge", "getServiceCharge()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).serviceCharge
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).serviceCharge = (value as Number).toDouble() }
}
