package com.api.models

import com.squareup.moshi.Json

/**
 * Body of the inventory sync. The lists that a request can leave out (groups, variants,
 * modifiers) are empty when absent. availabilityGroups and variantPositionData are null when
 * absent, and the stored ones are then kept.
 */
data class InventoriesAPIModel(
    val products: List<ProductAPIModel>,
    val groups: List<GroupAPIModel> = emptyList(),
    val variants: List<VariantAPIModel> = emptyList(),
    @Json(name = "modifier_groups") val modifierGroups: List<ModifierGroupAPIModel> = emptyList(),
    val modifiers: List<ModifierAPIModel> = emptyList(),
    @Json(name = "availability_groups") val availabilityGroups: List<AvailabilityGroupAPIModel>?,
    @Json(name = "variant_position_data") val variantPositionData: List<VariantGroupPositionAPIModel>?
)
