package com.melmevik.core.database.models.missions

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.util.Date

/** An objective counts as achieved once it has any achievement. */
private const val SELECT_DISPLAY = "SELECT m.*, " +
    "(SELECT COUNT(*) FROM Objective o WHERE o.missionId = m.id) AS objectiveCount, " +
    "(SELECT COUNT(DISTINCT a.objectiveId) FROM ObjectiveAchievement a JOIN Objective o ON o.id = a.objectiveId " +
    "WHERE o.missionId = m.id) AS achievementCount, " +
    "(SELECT MAX(a.created) FROM ObjectiveAchievement a JOIN Objective o ON o.id = a.objectiveId " +
    "WHERE o.missionId = m.id) AS lastAchievementDate " +
    "FROM Mission m"

@Dao
abstract class MissionDisplayDao {

    /** Missions running at date, ending soonest first. */
    @Transaction
    @Query("$SELECT_DISPLAY WHERE m.startDate <= :date AND m.endDate >= :date ORDER BY m.endDate")
    abstract fun filterAvailable(date: Date): List<MissionDisplay>

    /** Missions ended before date, latest first. */
    @Transaction
    @Query("$SELECT_DISPLAY WHERE m.endDate < :date ORDER BY m.endDate DESC")
    abstract fun filterUntil(date: Date): List<MissionDisplay>
}
