/*
 * Exposes Group.description as a mutable property reference; get returns it untouched, while set
 * casts to a non-null String, so null fails the cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupDescriptionField : MutablePropertyReference1Impl(Group::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).description = value as String }

    override fun get(receiver: Any?): Any? = (receiver as Group).description
}
