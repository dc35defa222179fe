/*
 * Exposes Group.parent as a mutable property reference; set casts to Group?, so passing null
 * clears the parent link.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupParentField : MutablePropertyReference1Impl(Group::class.java, "parent", "getParent()Lcom/meldaBex/models/Group;", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).parent = value as Group? }

    override fun get(receiver: Any?): Any? = (receiver as Group).parent
}
