/*
 * Adds two bulk Reward statements to BaseDao: inActiveAll sets isActive to 0 on every row, and
 * deleteInActive deletes each row where it is 0.
 */
package com.tormerio.android.models.rewards

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
abstract class RewardDao : BaseDao<Reward> {

    @Query("UPDATE Reward SET isActive = 0")
    abstract suspend fun inActiveAll()

    @Query("DELETE FROM Reward WHERE isActive = 0")
    abstract suspend fun deleteInActive()
}
