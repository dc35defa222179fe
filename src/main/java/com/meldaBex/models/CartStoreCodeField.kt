/*
 * Untyped accessor for a Cart's storeCode; get and set cast the receiver to Cart, and set throws
 * unless the value is a String.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartStoreCodeField : MutablePropertyReference1Impl(Cart::class.java, "storeCode", "getStoreCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).storeCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).storeCode = value as String
    }
}
