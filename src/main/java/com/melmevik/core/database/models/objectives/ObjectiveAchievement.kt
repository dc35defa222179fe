/*
 * Converts the API's achievements into rows and stores them. MissionDisplayDao counts these rows,
 * and ObjectiveDisplay lists them per objective.
 */
package com.melmevik.core.database.models.objectives

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.models.ObjectiveAchievementApiModel
import com.melmevik.core.database.StampsDB
import com.melmevik.core_utils.toDate
import java.util.Date

/**
 * The member's achievement of an objective.
 */
@Entity
data class ObjectiveAchievement(
    @PrimaryKey
    val id: Int,
    val created: Date,
    val isActive: Boolean,
    val quantity: Int,
    val objectiveId: Int
) {
    companion object {
        /**
         * Converts and stores the achievements in one write; created comes in Unix seconds.
         */
        suspend fun from(
            apiModels: List<ObjectiveAchievementApiModel>,
            stampsDB: StampsDB
        ): List<ObjectiveAchievement> {
            val achievements = apiModels.map {
                // created is in seconds: 60 becomes Date(60000).
                ObjectiveAchievement(it.id, it.created.toDate(), it.isActive, it.quantity, it.objectiveId)
            }
            // An empty list skips the write, but it is still returned.
            if (achievements.isNotEmpty()) {
                // bulkCreate replaces rows with the same id, so an achievement the API sends again
                // overwrites its row instead of duplicating it.
                stampsDB.objectiveAchievementDao().bulkCreate(achievements)
            }
            // Returns the converted rows whether or not anything was written.
            return achievements
        }
    }
}
