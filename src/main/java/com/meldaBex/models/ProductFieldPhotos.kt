/*
 * Wraps Product.photos as a mutable property reference; get hands back whatever list the field
 * holds, and set replaces the field with the given RealmList, throwing ClassCastException for any
 * other type.
 */
package com.meldaBex.models

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldPhotos : MutablePropertyReference1Impl (
    Product::class.java, "photos", "getPhotos()Lio/realm/kotlin/types/RealmList;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).photos
    }
    /**
     * The cast checks only RealmList at runtime, not the ProductPhoto element type.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).photos = value as RealmList<ProductPhoto>
    }
}
