/*
 * Lets generic code read and write the other Variant that a Variant names as its upsizedVersion,
 * through an untyped property reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldUpsizedVersion : MutablePropertyReference1Impl(Variant::class.java, "upsizedVersion", "getUpsizedVersion()Lcom/meldaBex/models/Variant;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).upsizedVersion

  /**
   * Null is accepted and clears the link; any object that is not a Variant makes the cast fail.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).upsizedVersion = second as Variant?
  }
}
