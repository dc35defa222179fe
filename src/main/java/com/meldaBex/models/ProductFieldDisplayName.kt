/*
 * Wraps Product.displayName as a mutable property reference over an untyped receiver; set casts to
 * a non-null String, so null or another type throws at assignment.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldDisplayName : MutablePropertyReference1Impl (
    Product::class.java, "displayName", "getDisplayName()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).displayName
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).displayName = value as String
    }
}
