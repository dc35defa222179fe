/*
 * Property reference that reads and writes VariantPhoto.id by casting the receiver; set throws on
 * a null or non-String value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoIdField :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).id = value as String
    }
}
