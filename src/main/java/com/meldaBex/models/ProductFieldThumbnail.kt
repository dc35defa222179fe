/*
 * Wraps Product.thumbnail as a mutable property reference; set casts the value to a non-null
 * String, so null or another type throws at assignment.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldThumbnail : MutablePropertyReference1Impl (
    Product::class.java, "thumbnail", "getThumbnail()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).thumbnail
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).thumbnail = value as String
    }
}
