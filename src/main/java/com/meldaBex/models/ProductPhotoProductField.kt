package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the mutable `product` property of [ProductPhoto], listed among its Realm schema fields.
 */
internal object ProductPhotoProductField : MutablePropertyReference1Impl(
    ProductPhoto::class.java, "product", "getProduct()Lcom/meldaBex/models/Product;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductPhoto).product
    /**
     * The nullable cast lets null clear the link, while any value that is not a Product throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductPhoto).product = value as Product? }
}
