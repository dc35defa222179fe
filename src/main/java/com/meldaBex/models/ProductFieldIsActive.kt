/*
 * Wraps the Boolean Product.isActive; its descriptor names the getter isActive() without a get
 * prefix, and set requires a Boolean, so null throws.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldIsActive : MutablePropertyReference1Impl (
    Product::class.java, "isActive", "isActive()Z", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).isActive
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).isActive = value as Boolean
    }
}
