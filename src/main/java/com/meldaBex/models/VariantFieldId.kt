/*
 * Lets generic code read and write a Variant's integer id through an untyped property reference.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VariantFieldId : MutablePropertyReference1Impl(Variant::class.java, "id", "getId()I", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).id

  /**
   * Any Number is accepted and truncated by toInt, so 2.9 is stored as 2, and the Long 4294967297
   * keeps only its low 32 bits and becomes 1.
   */
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).id = (second as Number).toInt()
  }
}
