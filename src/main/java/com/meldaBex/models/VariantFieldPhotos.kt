/*
 * Lets generic code read and write a Variant's photos list through an untyped property reference,
 * with values passed as Any?.
 */
package com.meldaBex.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// The element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <E> asRealmList(value: Any?): RealmList<E> = value as RealmList<E>

internal object VariantFieldPhotos : MutablePropertyReference1Impl(Variant::class.java, "photos", "getPhotos()Lio/realm/kotlin/types/RealmList;", 0) { // unbound
  override operator fun get(first: Any?): Any? = (first as Variant).photos

  // At run time only the RealmList type itself is checked, because the element type is erased. A
  // list with the wrong element type is stored here and fails later, when an element is used.
  override operator fun set(first: Any?, second: Any?) {
     (first as Variant).photos = asRealmList(second)
  }
}
