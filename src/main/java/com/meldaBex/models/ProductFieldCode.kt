/*
 * Gives get and set access to Product.code through an untyped receiver cast to Product; set
 * requires a non-null String, and any other type throws ClassCastException.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldCode : MutablePropertyReference1Impl (
    Product::class.java, "code", "getCode()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).code
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).code = value as String
    }
}
