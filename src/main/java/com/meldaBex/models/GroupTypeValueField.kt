/*
 * Exposes Group.typeValue as a property reference; set accepts any Number and truncates it with
 * toInt, so 1.8 stores 1.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupTypeValueField : MutablePropertyReference1Impl(Group::class.java, "typeValue", "getTypeValue()I", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).typeValue = (value as Number).toInt() }

    override fun get(receiver: Any?): Any? = (receiver as Group).typeValue
}
