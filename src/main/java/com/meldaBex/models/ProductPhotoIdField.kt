package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the mutable `id` property of [ProductPhoto], listed among its Realm schema fields.
 */
internal object ProductPhotoIdField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    /**
     * A null or non-String value makes the cast throw, so the id is never cleared here.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).id
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).id = value as String }
}
