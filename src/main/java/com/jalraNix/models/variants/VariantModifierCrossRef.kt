/*
 * Links variants to modifiers; the composite key stores each variant–modifier pair at most once.
 */
package com.jalraNix.models.variants

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "variant_modifier_cross_ref", primaryKeys = ["variant_id", "modifier_id"])
data class VariantModifierCrossRef(
    @ColumnInfo("variant_id") val variantId: Int,
    @ColumnInfo("modifier_id") val modifierId: Int
)
