/*
 * Property reference for the nullable ModifierGroup.minQuantity, declared with an Integer getter
 * signature; set passes null through and rejects non-Int values at the cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldMinQuantity :
  MutablePropertyReference1Impl(
    ModifierGroup::class.java,
    "minQuantity",
    "getMinQuantity()Ljava/lang/Integer;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).minQuantity

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).minQuantity = `value` as Int?
  }
}
