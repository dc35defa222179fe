/*
 * Upserts variant positions and reads every stored position, with no filter.
 */
package com.jalraNix.models.variants

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface VariantGroupPositionDao : BaseDao<VariantGroupPositionCrossRef> {

    @Query("SELECT * FROM variant_group_position_cross_ref")
    fun all(): List<VariantGroupPositionCrossRef>
}
