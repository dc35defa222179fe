/*
 * Lookups on stored achievements, beyond BaseDao's writes.
 */
package com.melmevik.core.database.models.objectives

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class ObjectiveAchievementDao : BaseDao<ObjectiveAchievement> {

    /**
     * Achievements whose ids are not in ids; an empty list selects all.
     */
    @Query("SELECT * FROM ObjectiveAchievement WHERE id NOT IN (:ids)")
    abstract fun exclude(ids: List<Int>): List<ObjectiveAchievement>
}
