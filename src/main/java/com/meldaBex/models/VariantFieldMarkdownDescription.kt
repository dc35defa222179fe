/*
 * Lets generic code read and write a Variant's markdownDescription string through an untyped
 * property reference, with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldMarkdownDescription : MutablePropertyReference1Impl(Variant::class.java, "markdownDescription", "getMarkdownDescription()Ljava/lang/String;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).markdownDescription

  /**
   * The value must be a non-null String; null or another type makes the cast throw and the field
   * stays as it was.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).markdownDescription = second as String
  }
}
