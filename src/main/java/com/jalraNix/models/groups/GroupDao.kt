/*
 * Flags groups as inactive and reads the active ones, by id or by variant.
 */
package com.jalraNix.models.groups

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface GroupDao : BaseDao<Group> {

    /**
     * Clears isActive on every row, whatever its merchant.
     */
    @Query("UPDATE groups SET isActive = 0")
    fun deactivateAll()

    @Query("SELECT * FROM groups WHERE isActive = 1")
    fun isActive(): List<Group>

    /**
     * Ids of inactive or absent groups are dropped, not reported.
     */
    @Query("SELECT * FROM groups WHERE id IN (:ids) AND isActive = 1")
    fun by(ids: List<Int>): List<Group>

    @Query("SELECT groups.* FROM groups INNER JOIN variant_group_cross_ref ON variant_group_cross_ref.group_id = groups.id WHERE variant_group_cross_ref.variant_id = :variantId AND groups.isActive = 1")
    fun byVariant(variantId: Int): List<Group>
}
