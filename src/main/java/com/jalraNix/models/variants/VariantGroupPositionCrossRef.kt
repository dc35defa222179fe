/*
 * Stores variant positions per group from API models. ProductDao.filterWithGroups lists a product
 * at the lowest position of its variants in a group; positions 3 and 1, for example, give 1.
 */
package com.jalraNix.models.variants

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.api.models.VariantGroupPositionAPIModel
import com.jalraNix.utils.OmniDB

/** The position of a variant within a group. */
@Entity(tableName = "variant_group_position_cross_ref", primaryKeys = ["variant_id", "group_id"])
data class VariantGroupPositionCrossRef(
    @ColumnInfo("variant_id") val variantId: Int,
    @ColumnInfo("group_id") val groupId: Int,
    val position: Int
) {
    companion object {
        suspend fun from(apiModels: List<VariantGroupPositionAPIModel>, db: OmniDB) {
            val positions = apiModels.map { VariantGroupPositionCrossRef(it.variantId, it.groupId, it.position) }
            // Empty input writes nothing; a resent pair replaces its old position.
            if (positions.isNotEmpty()) db.variantGroupPositionDao().bulkCreate(positions)
        }
    }
}
