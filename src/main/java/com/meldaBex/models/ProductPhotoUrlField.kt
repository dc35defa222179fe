package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the mutable `url` property of [ProductPhoto], listed among its Realm schema fields.
 */
internal object ProductPhotoUrlField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "url", "getUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).url
    /**
     * The non-null cast throws on null or a non-String, leaving the url unchanged.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).url = value as String }
}
