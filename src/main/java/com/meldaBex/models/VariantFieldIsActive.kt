/*
 * Lets generic code read and write a Variant's isActive flag through an untyped property
 * reference, with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldIsActive : MutablePropertyReference1Impl(Variant::class.java, "isActive", "isActive()Z", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).isActive

  /**
   * Only a non-null Boolean is accepted; any other value makes the cast throw.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).isActive = second as Boolean
  }
}
