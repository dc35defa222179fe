/*
 * Property reference for ModifierGroup.merchantId on an untyped receiver; unlike the nullable
 * quantity fields, set accepts any Number and narrows it with toInt.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldMerchantId :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "merchantId", "getMerchantId()I", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).merchantId

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).merchantId = (`value` as Number).toInt()
  }
}
