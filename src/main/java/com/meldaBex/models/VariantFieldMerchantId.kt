/*
 * Lets generic code read and write a Variant's integer merchantId through an untyped property
 * reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldMerchantId : MutablePropertyReference1Impl(Variant::class.java, "merchantId", "getMerchantId()I", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).merchantId

  /**
   * Any Number is accepted and truncated by toInt, so 7.8 is stored as 7.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).merchantId = (second as Number).toInt()
  }
}
