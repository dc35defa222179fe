/*
 * Property reference for ModifierGroup.required, whose descriptor names a getRequired()Z getter;
 * set casts the value to a non-null Boolean before assigning it.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldRequired :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "required", "getRequired()Z", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).required

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).required = `value` as Boolean
  }
}
