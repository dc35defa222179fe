/*
 * Deactivates all modifier groups and reads them by id, either with or without the active filter.
 */
package com.jalraNix.models.modifierGroups

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface ModifierGroupDao : BaseDao<ModifierGroup> {

    /**
     * Touches every row whatever its merchant, so a later read through byIds returns nothing until
     * rows are marked active again.
     */
    @Query("UPDATE modifier_groups SET isActive = 0")
    fun deactivateAll()

    /** Active or not. */
    @Query("SELECT * FROM modifier_groups WHERE id IN (:ids)")
    fun filter(ids: List<Int>): List<ModifierGroup>

    /** Active ones only. */
    @Query("SELECT * FROM modifier_groups WHERE id IN (:ids) AND isActive = 1")
    fun byIds(ids: List<Int>): List<ModifierGroup>
}
