/*
 * Mutable property reference for ModifierGroup.id, casting the untyped receiver to ModifierGroup.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldId :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).id

  /**
   * Narrows any Number with toInt, so 5000000000L wraps to 705032704.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).id = (`value` as Number).toInt()
  }
}
