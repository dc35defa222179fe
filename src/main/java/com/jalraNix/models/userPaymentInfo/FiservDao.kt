/*
 * Reads stored Fiserv cards, either all of them or those of one user; writes come from BaseDao.
 */
package com.jalraNix.models.userPaymentInfo

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
abstract class FiservDao : BaseDao<FiservPaymentData> {

    @Query("SELECT * FROM fiserv_card")
    abstract fun all(): List<FiservPaymentData>

    @Query("SELECT * FROM fiserv_card WHERE user_id = :userId")
    abstract fun byUser(userId: Int): List<FiservPaymentData>
}
