/*
 * Reads and writes the same id property as VariantFieldId, as a separate reference object for the
 * primary key.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantPrimaryKeyId : MutablePropertyReference1Impl(Variant::class.java, "id", "getId()I", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).id

  /**
   * Any Number is truncated by toInt, so a Long 42 becomes 42 and 3.7 becomes 3.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).id = (second as Number).toInt()
  }
}
