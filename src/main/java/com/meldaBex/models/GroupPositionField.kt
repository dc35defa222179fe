/*
 * Exposes Group.position as a property reference; set accepts any Number and truncates it with
 * toInt, so 4.5 stores 4.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupPositionField : MutablePropertyReference1Impl(Group::class.java, "position", "getPosition()I", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).position = (value as Number).toInt() }

    override fun get(receiver: Any?): Any? = (receiver as Group).position
}
