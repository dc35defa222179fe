/*
 * Lets generic code read and write the Product that a Variant links to, through an untyped
 * property reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldProduct : MutablePropertyReference1Impl(Variant::class.java, "product", "getProduct()Lcom/meldaBex/models/Product;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).product

  /**
   * Null is accepted and removes the link; an object that is not a Product makes the cast fail.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).product = second as Product?
  }
}
