/*
 * Converts objectives received from the API into Room entities and stores them. The list overload
 * runs each model through the single-model overload, which builds the objective and its rewards.
 * It then bulk-saves all objectives first and all rewards second. Only the objectives are returned
 * to the caller.
 */
package com.melmevik.core.database.models.objectives

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.models.ObjectiveApiModel
import com.melmevik.core.database.StampsDB

@Entity
data class Objective(
    @PrimaryKey
    val id: Int,
    val name: String,
    val description: String,
    val priority: Int,
    val type: Int,
    val isActive: Boolean,
    val missionId: Int
) {

    companion object {
        /**
         * Each DAO call is skipped when its list is empty. With an empty input, nothing is written
         * and an empty list is returned.
         */
        suspend fun from(apiModelList: List<ObjectiveApiModel>, stampsDB: StampsDB): List<Objective> {

            // Objectives
            val objectiveList = mutableListOf<Objective>()

            // Objective Rewards
            val objectiveRewardList = mutableListOf<ObjectiveReward>()

            apiModelList.forEach { apiModel ->
                val (objective, objectiveRewards) = from(apiModel)
                objectiveList.add(objective)
                objectiveRewardList.addAll(objectiveRewards)
            }

            // Save Objectives
            if (objectiveList.isNotEmpty()) {
                val objectiveDao = stampsDB.objectiveDao()
                objectiveDao.bulkCreate(objectiveList)
            }

            // Save Objective Rewards
            if (objectiveRewardList.isNotEmpty()) {
                val objectiveRewardDao = stampsDB.objectiveRewardDao()
                objectiveRewardDao.bulkCreate(objectiveRewardList)
            }

            // The rewards are saved but not returned, so callers must read them back from their
            // DAO.
            return objectiveList
        }

        /**
         * `isActive` is always set to true here, whatever the API sent. `missionId` is taken from
         * `missionTemplateId`.
         */
        suspend fun from(apiModel: ObjectiveApiModel): Pair<Objective, List<ObjectiveReward>> {
            val objective = Objective(
                id = apiModel.id,
                name = apiModel.name,
                description = apiModel.description,
                priority = apiModel.priority,
                type = apiModel.type,
                isActive = true,
                missionId = apiModel.missionTemplateId
            )

            val rewards = mutableListOf<ObjectiveReward>()
            // Null `rewards` leaves the list empty. Otherwise each reward is tied to this
            // objective's id.
            apiModel.rewards?.let { objective.id.let { id -> rewards.addAll(ObjectiveReward.from(it, id)) } }

            return Pair(objective, rewards)
        }
    }
}
