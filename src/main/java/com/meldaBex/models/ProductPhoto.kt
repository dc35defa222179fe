package com.meldaBex.models

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

/** A photo of a product, at full size and as a thumbnail. */
class ProductPhoto : RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var url: String = ""
    var thumbnailUrl: String = ""
    var position: Int = 0
    var isActive: Boolean = true
    var product: Product? = null
}
