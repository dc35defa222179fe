/*
 * Singleton mutable property reference for ModifierGroup.code. Both get and set cast the untyped
 * receiver to ModifierGroup, and set requires a non-null String.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldCode :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "code", "getCode()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).code

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).code = `value` as String
  }
}
