/*
 * Untyped accessor for a Cart's isActive flag; the receiver must be a Cart and a set value a
 * Boolean, or the casts throw.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartIsActiveField : MutablePropertyReference1Impl(Cart::class.java, "isActive", "isActive()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).isActive
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).isActive = value as Boolean
    }
}
