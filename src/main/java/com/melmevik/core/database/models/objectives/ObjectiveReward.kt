/*
 * Converts an objective's rewards from the API into rows linked by objectiveId.
 */
package com.melmevik.core.database.models.objectives

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.models.ObjectiveRewardApiModel

/**
 * The stamps that achieving an objective earns.
 */
@Entity
data class ObjectiveReward(
    @PrimaryKey
    val id: Int,
    val isActive: Boolean,
    val stamps: Int,
    val objectiveId: Int
) {
    companion object {
        /**
         * Every row takes the given objectiveId. An empty list gives an empty list.
         */
        fun from(apiModels: List<ObjectiveRewardApiModel>, objectiveId: Int): List<ObjectiveReward> =
            apiModels.map { ObjectiveReward(it.id, it.isActive, it.stamps, objectiveId) }
    }
}
