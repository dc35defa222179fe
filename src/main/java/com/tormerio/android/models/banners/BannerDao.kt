package com.tormerio.android.models.banners

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalraNix.utils.BaseDao

@Dao
abstract class BannerDao : BaseDao<Banner> {

    /** The banners of the last sync, which sends the running ones only, in their order. */
    @Query("SELECT * FROM banners ORDER BY position")
    abstract fun active(): List<Banner>

    @Query("SELECT * FROM banners WHERE id = :id")
    abstract fun get(id: Int): Banner?

    @Query("DELETE FROM banners")
    abstract suspend fun clear()

    @Transaction
    open suspend fun replaceAll(banners: List<Banner>) {
        clear()
        bulkCreate(banners)
    }
}
