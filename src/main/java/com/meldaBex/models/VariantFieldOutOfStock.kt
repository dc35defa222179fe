/*
 * Lets generic code read and write a Variant's outOfStock flag through an untyped property
 * reference, with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldOutOfStock : MutablePropertyReference1Impl(Variant::class.java, "outOfStock", "getOutOfStock()Z", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).outOfStock

  /**
   * Only a non-null Boolean is accepted; any other value makes the cast throw.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).outOfStock = second as Boolean
  }
}
