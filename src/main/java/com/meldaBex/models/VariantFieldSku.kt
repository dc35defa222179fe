/*
 * Lets generic code read and write a Variant's sku string through an untyped property reference,
 * with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldSku : MutablePropertyReference1Impl(Variant::class.java, "sku", "getSku()Ljava/lang/String;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).sku

  /**
   * The value must be a non-null String; null or another type makes the cast throw.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).sku = second as String
  }
}
