/*
 * Property reference for ModifierGroup.isActive, using the isActive()Z getter signature rather
 * than a get-prefixed one; set casts the value to a non-null Boolean.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldIsActive :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "isActive", "isActive()Z", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).isActive

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).isActive = `value` as Boolean
  }
}
