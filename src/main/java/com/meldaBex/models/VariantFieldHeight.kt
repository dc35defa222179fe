/*
 * Lets generic code read and write a Variant's height, a Double, through an untyped property
 * reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldHeight : MutablePropertyReference1Impl(Variant::class.java, "height", "getHeight()D", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).height

  /**
   * Any Number is accepted and converted, so an Int 3 is stored as 3.0; null or a non-number makes
   * the cast fail.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).height = (second as Number).toDouble()
  }
}
