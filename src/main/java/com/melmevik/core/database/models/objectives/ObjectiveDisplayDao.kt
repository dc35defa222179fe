/*
 * Reads the objectives of a mission together with their achievements.
 */
package com.melmevik.core.database.models.objectives

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class ObjectiveDisplayDao {

    /** The mission's objectives in priority order. */
    @Transaction
    @Query("SELECT * FROM Objective WHERE missionId = :missionId ORDER BY priority")
    abstract fun filter(missionId: Int): List<ObjectiveDisplay>
}
