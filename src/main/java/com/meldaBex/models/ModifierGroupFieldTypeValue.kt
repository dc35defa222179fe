/*
 * Property reference for the Int ModifierGroup.typeValue; set accepts any Number and narrows it,
 * so a Long 300 becomes Int 300 without error.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldTypeValue :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "typeValue", "getTypeValue()I", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).typeValue

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).typeValue = (`value` as Number).toInt()
  }
}
