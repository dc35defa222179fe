/*
 * Wraps the nullable Product.packagedProduct; set casts to Int?, so null clears the field, while a
 * Long or Double input throws ClassCastException instead of converting.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldPackagedProduct : MutablePropertyReference1Impl (
    Product::class.java, "packagedProduct", "getPackagedProduct()Ljava/lang/Integer;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).packagedProduct
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).packagedProduct = value as Int?
    }
}
