package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the mutable `isActive` property of [ProductPhoto], listed among its Realm schema fields.
 */
internal object ProductPhotoIsActiveField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "isActive", "isActive()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).isActive
    /**
     * Only a Boolean is accepted; null or any other type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).isActive = value as Boolean }
}
