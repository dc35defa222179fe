/*
 * Wraps Product.name as a mutable property reference; get returns it untyped, and set casts the
 * value to a non-null String before assigning it.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldName : MutablePropertyReference1Impl (
    Product::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).name
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).name = value as String
    }
}
