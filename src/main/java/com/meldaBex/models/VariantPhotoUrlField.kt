/*
 * Property reference that reads and writes VariantPhoto.url by casting the receiver; set throws on
 * a null or non-String value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoUrlField :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).url

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).url = value as String
    }
}
