/*
 * Wraps the Float Product.minPrice; set converts any Number through toFloat, so integer and Double
 * inputs both land as a Float, e.g. 5 becomes 5.0.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldMinPrice : MutablePropertyReference1Impl (
    Product::class.java, "minPrice", "getMinPrice()F", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).minPrice
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).minPrice = (value as Number).toFloat()
    }
}
