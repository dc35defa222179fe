package com.melmevik.core.database.models.missions

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class MissionDao : BaseDao<Mission> {

    /** Null when no mission has this id. */
    @Query("SELECT * FROM Mission WHERE id = :missionId")
    abstract fun filter(missionId: Int): Mission?

    /** The stored missions whose ids are not in the list. */
    @Query("SELECT * FROM Mission WHERE id NOT IN (:ids)")
    abstract fun exclude(ids: List<Int>): List<Mission>
}
