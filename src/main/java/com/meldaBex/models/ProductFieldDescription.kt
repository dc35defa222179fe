/*
 * Wraps Product.description as a mutable property reference over an untyped receiver; set casts to
 * a non-null String, so passing null or a non-String value throws.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldDescription : MutablePropertyReference1Impl (
    Product::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).description
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).description = value as String
    }
}
