/*
 * Untyped accessor for a Cart's promotionCode; both methods cast the receiver to Cart, and set
 * needs a non-null String or the cast throws.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartPromotionCodeField : MutablePropertyReference1Impl(Cart::class.java, "promotionCode", "getPromotionCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).promotionCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).promotionCode = value as String
    }
}
