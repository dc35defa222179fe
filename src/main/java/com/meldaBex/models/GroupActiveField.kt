/*
 * Exposes Group.isActive as a mutable property reference whose get and set cast the receiver to
 * Group and the value to Boolean.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupActiveField : MutablePropertyReference1Impl(Group::class.java, "isActive", "isActive()Z", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).isActive = value as Boolean }

    override fun get(receiver: Any?): Any? = (receiver as Group).isActive
}
