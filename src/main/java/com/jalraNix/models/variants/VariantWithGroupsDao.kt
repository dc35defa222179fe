/*
 * Writes variant–group links and reads variants by the type or code of their groups.
 * filterByGroupCode has no DISTINCT, so a variant in several active groups sharing the code comes
 * once per group. Its groups list holds all of its groups, not just the matched one.
 */
package com.jalraNix.models.variants

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalraNix.utils.BaseDao

@Dao
interface VariantWithGroupsDao : BaseDao<VariantGroupCrossRef> {

    /**
     * Returns all links, whatever the state of their variants or groups.
     */
    @Query("SELECT * FROM variant_group_cross_ref")
    fun all(): List<VariantGroupCrossRef>

    /** Active variants in active groups of these ProductGroupType values, each once. */
    @Query("SELECT DISTINCT variants.* FROM variants INNER JOIN variant_group_cross_ref ON variant_group_cross_ref.variant_id = variants.variant_id INNER JOIN groups ON groups.id = variant_group_cross_ref.group_id WHERE variants.is_active = 1 AND groups.isActive = 1 AND groups.typeValue IN (:groupTypes)")
    fun filter(groupTypes: List<Int>): List<Variant>

    /** Active variants in the active group with this code. */
    @Transaction
    @Query("SELECT variants.* FROM variants INNER JOIN variant_group_cross_ref ON variant_group_cross_ref.variant_id = variants.variant_id INNER JOIN groups ON groups.id = variant_group_cross_ref.group_id WHERE variants.is_active = 1 AND groups.isActive = 1 AND groups.code = :groupCode")
    fun filterByGroupCode(groupCode: String): List<VariantWithGroups>
}
