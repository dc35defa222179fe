/*
 * Links variants to menu groups; the composite key holds each variant–group pair once.
 */
package com.jalraNix.models.variants

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "variant_group_cross_ref", primaryKeys = ["variant_id", "group_id"])
data class VariantGroupCrossRef(
    @ColumnInfo("variant_id") val variantId: Int,
    @ColumnInfo("group_id") val groupId: Int
)
