/*
 * Untyped accessor for a Cart's notes; the receiver must be a Cart and a set value a non-null
 * String, or the casts throw.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartNotesField : MutablePropertyReference1Impl(Cart::class.java, "notes", "getNotes()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).notes
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).notes = value as String
    }
}
