/*
 * Exposes Group.code as a mutable property reference; set casts the value to a non-null String, so
 * null fails the cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupCodeField : MutablePropertyReference1Impl(Group::class.java, "code", "getCode()Ljava/lang/String;", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).code = value as String }

    override fun get(receiver: Any?): Any? = (receiver as Group).code
}
