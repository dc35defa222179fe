/*
 * Reflective accessor for Order.recipientName; set casts to non-null String, so assigning null
 * throws rather than blanking the name.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderRecipientNameProperty : MutablePropertyReference1Impl(Order::class.java, "recipientName", "getRecipientName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).recipientName
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).recipientName = value as String }
}
