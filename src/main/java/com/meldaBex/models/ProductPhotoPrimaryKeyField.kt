package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the `id` property of [ProductPhoto], used as its primary key.
 */
internal object ProductPhotoPrimaryKeyField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    /**
     * Reads the same id property as ProductPhotoIdField, so both references must stay in step.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).id
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).id = value as String }
}
