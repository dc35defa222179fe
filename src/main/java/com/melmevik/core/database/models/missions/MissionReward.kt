/*
 * Maps the rewards of one mission from the API into rows that MissionDisplay joins on missionId.
 */
package com.melmevik.core.database.models.missions

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.models.MissionRewardApiModel

/**
 * What completing a mission earns; stamps may be absent.
 */
@Entity
data class MissionReward(
    @PrimaryKey
    val id: Int,
    val name: String,
    val code: String,
    val isActive: Boolean,
    val stamps: Int?,
    val missionId: Int
) {
    companion object {
        /**
         * Every row takes the missionId passed in. An empty list gives an empty list.
         */
        fun from(apiModels: List<MissionRewardApiModel>, missionId: Int): List<MissionReward> =
            apiModels.map { MissionReward(it.id, it.name, it.code, it.isActive, it.stamps, missionId) }
    }
}
