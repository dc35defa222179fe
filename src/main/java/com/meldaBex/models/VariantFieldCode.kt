/*
 * Lets generic code read and write a Variant's code string through an untyped property reference,
 * with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldCode : MutablePropertyReference1Impl(Variant::class.java, "code", "getCode()Ljava/lang/String;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).code

  /**
   * The value must be a non-null String; null or any other type makes the cast fail.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).code = second as String
  }
}
