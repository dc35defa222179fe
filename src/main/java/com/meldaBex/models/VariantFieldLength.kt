/*
 * Lets generic code read and write a Variant's length, a Double, through an untyped property
 * reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldLength : MutablePropertyReference1Impl(Variant::class.java, "length", "getLength()D", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).length

  /**
   * Any Number is accepted and converted, so an Int 12 is stored as 12.0; a non-number fails the
   * cast.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).length = (second as Number).toDouble()
  }
}
