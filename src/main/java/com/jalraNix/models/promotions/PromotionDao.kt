package com.jalraNix.models.promotions

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao
import java.util.Date

@Dao
interface PromotionDao : BaseDao<Promotion> {

    @Query("SELECT * FROM promotions")
    fun all(): List<Promotion>

    /** Active promotions that have started by now and have not ended before inFuture. */
    @Query("SELECT * FROM promotions WHERE startDate <= :now AND endDate >= :inFuture AND isActive = 1")
    fun active(now: Date, inFuture: Date): List<Promotion>

    @Query("SELECT * FROM promotions WHERE id = :promotionId")
    fun get(promotionId: Int): Promotion?
}
