/*
 * Queries on stored objectives, beyond BaseDao's writes.
 */
package com.melmevik.core.database.models.objectives

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class ObjectiveDao : BaseDao<Objective> {

    /**
     * Objectives whose ids are missing from ids.
     */
    @Query("SELECT * FROM Objective WHERE id NOT IN (:ids)")
    abstract fun exclude(ids: List<Int>): List<Objective>
}
