/*
 * Untyped accessor for a Cart's promotionName; both methods cast the receiver to Cart, and set
 * casts the value to String, throwing on a mismatch or null.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartPromotionNameField : MutablePropertyReference1Impl(Cart::class.java, "promotionName", "getPromotionName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).promotionName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).promotionName = value as String
    }
}
