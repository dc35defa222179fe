/*
 * Property reference over VariantPhoto.id: get returns the id, and set casts the value to String,
 * throwing on null or any other type.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoIdPrimaryKey :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).id = value as String
    }
}
