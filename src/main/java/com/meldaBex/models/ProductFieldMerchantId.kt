/*
 * Wraps the Int Product.merchantId; set narrows any Number with toInt, so a Long above
 * Int.MAX_VALUE keeps only its low 32 bits.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldMerchantId : MutablePropertyReference1Impl (
    Product::class.java, "merchantId", "getMerchantId()I", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).merchantId
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).merchantId = (value as Number).toInt()
    }
}
