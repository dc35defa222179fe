/*
 * Lets generic code read and write a Variant's availableForDelivery flag through an untyped
 * property reference, with values going in and out as Any?.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldAvailableForDelivery : MutablePropertyReference1Impl(Variant::class.java, "availableForDelivery", "getAvailableForDelivery()Z", 0) { // unbound
  /**
   * The receiver must be a Variant; any other object, or null, makes the cast fail.
   */
  override operator fun get(first: Any?): Any? = (first as Variant).availableForDelivery

  /**
   * Only a non-null Boolean is accepted; anything else makes the cast throw before the Variant
   * changes.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).availableForDelivery = second as Boolean
  }
}
