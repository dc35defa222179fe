/*
 * Property reference that reads and writes VariantPhoto.thumbnailUrl; set casts the value to
 * String and throws when it is null or another type.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoThumbnailUrlField :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "thumbnailUrl", "getThumbnailUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).thumbnailUrl

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).thumbnailUrl = value as String
    }
}
