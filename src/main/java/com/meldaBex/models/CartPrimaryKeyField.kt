/*
 * Untyped accessor over the same Cart id property as CartIdField, with the same casts in get and
 * set.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CartPrimaryKeyField : MutablePropertyReference1Impl(Cart::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Cart).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cart).id = value as String
    }
}
