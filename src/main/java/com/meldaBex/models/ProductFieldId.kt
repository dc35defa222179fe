/*
 * Wraps the Int Product.id as a mutable property reference; set accepts any Number and narrows it
 * with toInt, so 5L stores 5 and 7.9 stores 7.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldId : MutablePropertyReference1Impl (
    Product::class.java, "id", "getId()I", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).id
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).id = (value as Number).toInt()
    }
}
