/*
 * Reads and writes Group.level through a property reference; set accepts any Number and truncates
 * it with toInt, so 2.7 stores 2.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupLevelField : MutablePropertyReference1Impl(Group::class.java, "level", "getLevel()I", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).level = (value as Number).toInt() }

    override fun get(receiver: Any?): Any? = (receiver as Group).level
}
