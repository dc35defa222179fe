package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the mutable `position` property of [ProductPhoto], listed among its Realm schema fields.
 */
internal object ProductPhotoPositionField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "position", "getPosition()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).position
    /**
     * Any Number is accepted and narrowed by toInt, so 3L gives 3 and 2.9 gives 2.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).position = (value as Number).toInt() }
}
