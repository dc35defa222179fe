/*
 * Property reference that reads and writes VariantPhoto.isActive; set unboxes the value as
 * Boolean, so null or a non-Boolean throws.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoIsActiveField :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "isActive", "isActive()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).isActive

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).isActive = value as Boolean
    }
}
