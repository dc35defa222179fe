package com.jalraNix.models.products

import androidx.room.Embedded
import androidx.room.Relation
import com.jalraNix.models.variants.Variant

/** A product with all its stored variants, active or not. */
data class ProductWithVariants(
    @Embedded val product: Product,
    @Relation(parentColumn = "id", entityColumn = "product_id")
    val variants: List<Variant>
)
