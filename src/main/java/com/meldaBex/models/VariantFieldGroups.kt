/*
 * Lets generic code read and write a Variant's groups list through an untyped property reference,
 * with values passed as Any?.
 */
package com.meldaBex.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// The element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <E> asRealmList(value: Any?): RealmList<E> = value as RealmList<E>

internal object VariantFieldGroups : MutablePropertyReference1Impl(Variant::class.java, "groups", "getGroups()Lio/realm/kotlin/types/RealmList;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).groups

  // At run time the cast only checks that the value is a RealmList. Its element type is erased, so
  // a list of the wrong type is stored here and fails later, when an element is read. Each file's
  // asRealmList is private to that file, so the copies do not clash.
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).groups = asRealmList(second)
  }
}
