/*
 * Wraps Product.defaultVariant as a mutable property reference; set casts to Int?, so null is
 * stored as is, while a Long or another non-Int number throws ClassCastException.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldDefaultVariant : MutablePropertyReference1Impl (
    Product::class.java, "defaultVariant", "getDefaultVariant()Ljava/lang/Integer;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).defaultVariant
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).defaultVariant = value as Int?
    }
}
