/*
 * Lets generic code read and write a Variant's width, a Double, through an untyped property
 * reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldWidth : MutablePropertyReference1Impl(Variant::class.java, "width", "getWidth()D", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).width

  /**
   * Any Number is accepted and converted, so an Int 4 is stored as 4.0; a non-number fails the
   * cast.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).width = (second as Number).toDouble()
  }
}
