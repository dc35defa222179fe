/*
 * Untyped accessor for a Cart's merchantId; the receiver must be a Cart or the cast throws.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartMerchantIdField : MutablePropertyReference1Impl(Cart::class.java, "merchantId", "getMerchantId()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).merchantId
    }

    /**
     * Any Number is accepted and narrowed to Int, so 7L becomes 7 and 3.9 becomes 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).merchantId = (value as Number).toInt()
    }
}
