package com.jalraNix.models.variants

/** A variant built from the API with the links it carries, before they are stored. */
data class VariantData(
    val variant: Variant,
    val variantGroups: List<VariantGroupCrossRef>,
    val variantModifiers: List<VariantModifierCrossRef>,
    val variantWithAvailableGroups: List<VariantAvailabilityGroupCrossRef>
)
