/*
 * Lets generic code read and write a Variant's upsizedVersionValue, a nullable Int, through an
 * untyped property reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldUpsizedVersionValue : MutablePropertyReference1Impl(Variant::class.java, "upsizedVersionValue", "getUpsizedVersionValue()Ljava/lang/Integer;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).upsizedVersionValue

  /**
   * Null is accepted, but a Long or Double fails, because this cast does not convert other number
   * types the way the id setter does.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).upsizedVersionValue = second as Int?
  }
}
