/*
 * Links stores to tags; the composite key keeps each tag–store pair at most once.
 */
package com.jalraNix.models.stores

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "store_tag_cross_ref", primaryKeys = ["store_tag_id", "store_id"])
data class StoreTagCrossRef(
    @ColumnInfo("store_tag_id") val tagId: Int,
    @ColumnInfo("store_id") val storeId: Int
)
