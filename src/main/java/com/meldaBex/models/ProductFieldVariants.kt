/*
 * Wraps Product.variants as a mutable property reference; set assigns any RealmList cast unchecked
 * to RealmList<Variant>, so wrong element types surface only later, when elements are read as
 * Variant.
 */
package com.meldaBex.models

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductFieldVariants : MutablePropertyReference1Impl (
    Product::class.java, "variants", "getVariants()Lio/realm/kotlin/types/RealmList;", 0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as Product).variants
    }
    @Suppress("UNCHECKED_CAST")
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Product).variants = value as RealmList<Variant>
    }
}
