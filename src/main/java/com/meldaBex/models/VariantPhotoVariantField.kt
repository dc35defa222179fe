/*
 * Property reference for VariantPhoto.variant; set accepts null and assigns it, but throws when
 * given anything other than a Variant.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPhotoVariantField :
    MutablePropertyReference1Impl(VariantPhoto::class.java, "variant", "getVariant()Lcom/meldaBex/models/Variant;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantPhoto).variant

    override fun set(receiver: Any?, value: Any?) {
        (receiver as VariantPhoto).variant = value as Variant?
    }
}
