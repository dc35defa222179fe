/*
 * Queries on stored mission rewards, added to BaseDao's writes.
 */
package com.melmevik.core.database.models.missions

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class MissionRewardDao : BaseDao<MissionReward> {

    /**
     * Returns an empty list when the mission has no rewards.
     */
    @Query("SELECT * FROM MissionReward WHERE missionId = :missionId")
    abstract fun filter(missionId: Int): List<MissionReward>

    /**
     * An empty ids selects every row.
     */
    @Query("SELECT * FROM MissionReward WHERE id NOT IN (:ids)")
    abstract fun exclude(ids: List<Int>): List<MissionReward>
}
