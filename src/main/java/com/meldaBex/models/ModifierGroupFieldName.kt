/*
 * Property reference for ModifierGroup.name; both accessors cast the receiver to ModifierGroup,
 * and set rejects null or non-String values at the cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldName :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "name", "getName()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).name

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).name = `value` as String
  }
}
