/*
 * Reflective accessor for Order.recipientPhone, held as a String; set rejects null and numeric
 * values because it casts directly to String.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderRecipientPhoneProperty : MutablePropertyReference1Impl(Order::class.java, "recipientPhone", "getRecipientPhone()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).recipientPhone
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).recipientPhone = value as String }
}
