/*
 * A second property reference to ModifierGroup.id, kept under a primary-key name; get and set
 * behave exactly like those in ModifierGroupFieldId.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupPrimaryKeyId :
  MutablePropertyReference1Impl(ModifierGroup::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).id

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).id = (`value` as Number).toInt()
  }
}
