/*
 * Writes variant–modifier links and reads all of them unfiltered.
 */
package com.jalraNix.models.variants

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface VariantWithModifierDao : BaseDao<VariantModifierCrossRef> {

    @Query("SELECT * FROM variant_modifier_cross_ref")
    fun all(): List<VariantModifierCrossRef>
}
