/*
 * Untyped accessor for a Cart's id: get and set cast the receiver to Cart, and set also casts the
 * value to String.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartIdField : MutablePropertyReference1Impl(Cart::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).id = value as String
    }
}
