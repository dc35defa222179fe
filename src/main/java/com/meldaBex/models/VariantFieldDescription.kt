/*
 * Lets generic code read and write a Variant's description string through an untyped property
 * reference, with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldDescription : MutablePropertyReference1Impl(Variant::class.java, "description", "getDescription()Ljava/lang/String;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).description

  /**
   * Only a non-null String is accepted; null or another type makes the cast throw.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).description = second as String
  }
}
