/*
 * Wraps Product.markdownDescription as a mutable property reference; both accessors cast the
 * receiver to Product, and set accepts only a non-null String value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldMarkdownDescription : MutablePropertyReference1Impl (
    Product::class.java, "markdownDescription", "getMarkdownDescription()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).markdownDescription
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).markdownDescription = value as String
    }
}
