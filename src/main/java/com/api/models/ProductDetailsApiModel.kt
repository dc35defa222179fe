package com.api.models

import com.squareup.moshi.Json

/**
 * One product with its variants. Either modifier list may be absent and is then not saved.
 */
data class ProductDetailsApiModel(
    val product: ProductAPIModel,
    val variants: List<VariantAPIModel>,
    @Json(name = "modifier_groups") val modifierGroups: List<ModifierGroupAPIModel>?,
    val modifiers: List<ModifierAPIModel>?
)
