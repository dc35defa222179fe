/*
 * Wraps Product.image as a mutable property reference; get returns the field typed as Any?, and
 * set requires a non-null String value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldImage : MutablePropertyReference1Impl (
    Product::class.java, "image", "getImage()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).image
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).image = value as String
    }
}
