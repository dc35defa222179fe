package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the mutable `thumbnailUrl` property of [ProductPhoto], listed among its Realm schema fields.
 */
internal object ProductPhotoThumbnailUrlField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "thumbnailUrl", "getThumbnailUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).thumbnailUrl
    /**
     * Unlike the nullable product link, this cast rejects null, so the thumbnail url cannot be
     * cleared through this setter.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).thumbnailUrl = value as String }
}
