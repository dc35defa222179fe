/*
 * Exposes Group.merchantId as a property reference; set accepts any Number and truncates it with
 * toInt, so 12.9 stores 12.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object GroupMerchantIdField : MutablePropertyReference1Impl(Group::class.java, "merchantId", "getMerchantId()I", 0) {
    override fun set(receiver: Any?, value: Any?) { (receiver as Group).merchantId = (value as Number).toInt() }

    override fun get(receiver: Any?): Any? = (receiver as Group).merchantId
}
