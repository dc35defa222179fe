/*
 * Lets generic code read and write a Variant's weight, a Double, through an untyped property
 * reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldWeight : MutablePropertyReference1Impl(Variant::class.java, "weight", "getWeight()D", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).weight

  /**
   * Any Number is accepted and converted, so an Int 2 is stored as 2.0; a non-number fails the
   * cast.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).weight = (second as Number).toDouble()
  }
}
