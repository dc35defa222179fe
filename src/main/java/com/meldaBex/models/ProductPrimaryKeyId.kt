/*
 * Reads and writes Product.id exactly as ProductFieldId does, narrowing any Number to Int on set,
 * but as a separate object instance.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductPrimaryKeyId : MutablePropertyReference1Impl (
    Product::class.java, "id", "getId()I", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).id
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).id = (value as Number).toInt()
    }
}
