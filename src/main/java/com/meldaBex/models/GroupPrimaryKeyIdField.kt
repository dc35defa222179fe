/*
 * A second property reference to Group.id, matching GroupIdField in name, signature and accessors;
 * set truncates any Number with toInt.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupPrimaryKeyIdField : MutablePropertyReference1Impl(Group::class.java, "id", "getId()I", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).id = (value as Number).toInt() }

    override fun get(receiver: Any?): Any? = (receiver as Group).id
}
