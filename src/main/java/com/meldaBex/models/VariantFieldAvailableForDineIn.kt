/*
 * Lets generic code read and write a Variant's availableForDineIn flag through an untyped property
 * reference, with values passed as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldAvailableForDineIn : MutablePropertyReference1Impl(Variant::class.java, "availableForDineIn", "getAvailableForDineIn()Z", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).availableForDineIn

  /**
   * Only a non-null Boolean is accepted; any other value makes the cast throw and leaves the field
   * unchanged.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).availableForDineIn = second as Boolean
  }
}
