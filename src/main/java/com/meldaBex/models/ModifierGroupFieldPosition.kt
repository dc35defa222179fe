/*
 * Property reference for the Int ModifierGroup.position; set takes any Number, so a Double 2.9 is
 * stored as 2 after toInt truncation.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldPosition :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "position", "getPosition()I", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).position

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).position = (`value` as Number).toInt()
  }
}
