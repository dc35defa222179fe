/*
 * Room access to reward_group rows, with one query for groups flagged active, sorted by position
 * ascending.
 */
package com.melmevik.core.database.models.rewards

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class RewardGroupDao : BaseDao<RewardGroup> {

    @Query("SELECT * FROM `reward_group` WHERE `is_active` IS TRUE ORDER BY `position`")
    abstract fun active(): List<RewardGroup>

}
