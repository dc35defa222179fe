/*
 * Lets generic code read and write a Variant's discountedPrice, a nullable Double, through an
 * untyped property reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldDiscountedPrice : MutablePropertyReference1Impl(Variant::class.java, "discountedPrice", "getDiscountedPrice()Ljava/lang/Double;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).discountedPrice

  /**
   * Null is accepted and clears the discount, but an Int such as 5 fails, because the cast does
   * not convert other number types.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).discountedPrice = second as Double?
  }
}
