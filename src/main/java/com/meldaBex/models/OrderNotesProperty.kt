/*
 * Reflective accessor for Order.notes; set casts to non-null String, so a null value throws
 * instead of clearing the notes.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderNotesProperty : MutablePropertyReference1Impl(Order::class.java, "notes", "getNotes()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).notes
    override fun set(receiver: Any?, value: Any?) { (receiver as Order).notes = value as String }
}
