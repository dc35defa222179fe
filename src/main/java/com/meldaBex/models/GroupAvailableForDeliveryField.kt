/*
 * Wraps Group.availableForDelivery as a mutable property reference; both accessors cast the
 * receiver to Group, and set requires a non-null Boolean value.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupAvailableForDeliveryField : MutablePropertyReference1Impl(Group::class.java, "availableForDelivery", "getAvailableForDelivery()Z", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).availableForDelivery = value as Boolean }

    override fun get(receiver: Any?): Any? = (receiver as Group).availableForDelivery
}
