/*
 * Links a variant to an availability group; VariantDao's filters LEFT JOIN it, so a variant
 * without links still matches when it is available at all times.
 */
package com.jalraNix.models.variants

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "variant_availability_group_cross_ref", primaryKeys = ["variant_id", "availability_group_id"])
data class VariantAvailabilityGroupCrossRef(
    @ColumnInfo("variant_id") val variantId: Int,
    @ColumnInfo("availability_group_id") val availabilityGroupId: Int
)
