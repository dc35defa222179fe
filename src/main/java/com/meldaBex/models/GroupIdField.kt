/*
 * Reads and writes Group.id through a property reference; set accepts any Number and truncates it
 * with toInt, so 3.9 stores 3.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupIdField : MutablePropertyReference1Impl(Group::class.java, "id", "getId()I", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).id = (value as Number).toInt() }

    override fun get(receiver: Any?): Any? = (receiver as Group).id
}
