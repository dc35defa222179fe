/*
 * Property reference for VariantPhoto.position; set accepts any Number and truncates with toInt,
 * so 3.9 stores 3 and 4294967297L stores 1.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoPositionField :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "position", "getPosition()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).position

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).position = (value as Number).toInt()
    }
}
