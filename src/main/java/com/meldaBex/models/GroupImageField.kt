/*
 * Exposes Group.image as a mutable property reference; set casts to String?, so null is accepted
 * and clears the image.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupImageField : MutablePropertyReference1Impl(Group::class.java, "image", "getImage()Ljava/lang/String;", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).image = value as String? }

    override fun get(receiver: Any?): Any? = (receiver as Group).image
}
