package com.melmevik.core.database.models.missions

import androidx.room.Embedded
import androidx.room.Relation
import java.util.Date

/**
 * A mission with its progress: how many of its objectives exist and how many the member has
 * achieved (equal counts mean completed), when the last was achieved, and its rewards.
 */
data class MissionDisplay(
    @Embedded
    val mission: Mission,
    val objectiveCount: Int,
    val achievementCount: Int,
    val lastAchievementDate: Date?,
    @Relation(parentColumn = "id", entityColumn = "missionId")
    val rewards: List<MissionReward>
)
