/*
 * Room queries over the reward table: lookup by id, date-window and open-ended activity filters,
 * exclusion by id, and bulk deactivation and purge keyed on is_active.
 */
package com.melmevik.core.database.models.rewards

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao
import java.util.Date

@Dao
abstract class RewardDao : BaseDao<Reward> {

    @Query("SELECT * FROM `reward` WHERE `id` == :rewardId LIMIT 1")
    abstract fun get(rewardId: Int): Reward?

    @Query("SELECT * FROM `reward` WHERE :startDate < `end` AND :endDate > `start` AND `is_active` = 1")
    abstract fun active(startDate: Date, endDate: Date): List<Reward>

    /**
     * A reward matches when its span overlaps the window: for window Jan 10–20 and reward Jan
     * 15–25, 10 < 25 and 20 > 15 both hold; a null end never compares true, so open-ended rows
     * only come from active().
     */
    @Query("SELECT * FROM `reward` WHERE :startDate < `end` AND :endDate > `start` AND `is_active` = 1 AND `reward_group_id` = :rewardGroupId")
    abstract fun active(startDate: Date, endDate: Date, rewardGroupId: Int): List<Reward>

    @Query("SELECT * FROM `reward` WHERE `end` IS NULL AND `is_active` = 1")
    abstract fun active(): List<Reward>

    /**
     * If the list holds a null, SQL NOT IN matches no rows.
     */
    @Query("SELECT * FROM `reward` WHERE `id` NOT IN (:rewardIds)")
    abstract fun excludes(rewardIds: List<Int?>): List<Reward>

    @Query("SELECT * FROM `reward`")
    abstract fun all(): List<Reward>

    /**
     * Touches only open-ended active rows; deleteInActive then purges them.
     */
    @Query("UPDATE `reward` SET `is_active`= 0 WHERE end IS NULL and `is_active`= 1")
    abstract fun setInactive()

    @Query("DELETE FROM `reward` WHERE `is_active`= 0")
    abstract fun deleteInActive()

    @Query("UPDATE `reward` SET `is_active`= 0")
    abstract fun deactivateAll()
}
