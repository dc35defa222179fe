/*
 * Lets generic code read and write a Variant's modifierIds list through an untyped property
 * reference, with values passed as Any?.
 */
package com.meldaBex.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// The element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <E> asRealmList(value: Any?): RealmList<E> = value as RealmList<E>

internal object VariantFieldModifierIds : MutablePropertyReference1Impl(Variant::class.java, "modifierIds", "getModifierIds()Lio/realm/kotlin/types/RealmList;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).modifierIds

  // The cast only checks at run time that the value is a RealmList. Its element type is erased, so
  // a list holding the wrong element type is accepted here and fails only when an element is read.
  // The private asRealmList in this file is separate from the copies in other files.
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).modifierIds = asRealmList(second)
  }
}
