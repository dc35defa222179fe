/*
 * Wraps the Float Product.maxPrice; set converts any Number with toFloat, so a Double 19.99 is
 * stored as the nearest Float and an Int 20 as 20.0.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldMaxPrice : MutablePropertyReference1Impl (
    Product::class.java, "maxPrice", "getMaxPrice()F", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).maxPrice
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).maxPrice = (value as Number).toFloat()
    }
}
