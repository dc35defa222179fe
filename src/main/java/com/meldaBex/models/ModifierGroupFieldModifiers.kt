/*
 * Property reference for ModifierGroup.modifiers; the setter's cast checks only that value is a
 * RealmList, since element types are erased, hence the unchecked-cast suppression.
 */
package com.meldaBex.models

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

@PublishedApi
internal object ModifierGroupFieldModifiers :
  MutablePropertyReference1Impl(
    ModifierGroup::class.java,
    "modifiers",
    "getModifiers()Lio/realm/kotlin/types/RealmList;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as ModifierGroup).modifiers

  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ModifierGroup).modifiers = `value` as RealmList<Modifier>
  }
}
