/*
 * Wraps the Int Product.position, which ProductSearchByKeyComparator orders variants by; set
 * narrows any Number with toInt, e.g. 3L becomes 3.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldPosition : MutablePropertyReference1Impl (
    Product::class.java, "position", "getPosition()I", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).position
    }
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).position = (value as Number).toInt()
    }
}
