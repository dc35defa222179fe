/*
 * Lets generic code read and write a Variant's price, a Double, through an untyped property
 * reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldPrice : MutablePropertyReference1Impl(Variant::class.java, "price", "getPrice()D", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).price

  /**
   * Any Number is accepted and converted, so a Long 10 is stored as 10.0; a non-number fails the
   * cast.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).price = (second as Number).toDouble()
  }
}
