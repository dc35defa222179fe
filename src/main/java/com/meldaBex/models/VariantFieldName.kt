/*
 * Lets generic code read and write a Variant's name string through an untyped property reference,
 * with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldName : MutablePropertyReference1Impl(Variant::class.java, "name", "getName()Ljava/lang/String;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).name

  /**
   * Only a non-null String is accepted; null or another type makes the cast throw.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).name = second as String
  }
}
