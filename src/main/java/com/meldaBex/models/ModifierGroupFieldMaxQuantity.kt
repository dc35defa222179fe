/*
 * Property reference for the nullable ModifierGroup.maxQuantity; set stores null as is, but a
 * non-Int Number such as a Long fails the Int? cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldMaxQuantity :
  MutablePropertyReference1Impl(
    ModifierGroup::class.java,
    "maxQuantity",
    "getMaxQuantity()Ljava/lang/Integer;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).maxQuantity

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).maxQuantity = `value` as Int?
  }
}
