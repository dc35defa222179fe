/*
 * Reads a store's weekly hours in day order, or one day's row. There is at most one such row,
 * because storeId and day form the key; it is null when absent.
 */
package com.jalraNix.models.stores

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface StoreOperatingHourDao : BaseDao<StoreOperatingHour> {

    @Query("SELECT * FROM store_operating_hours WHERE storeId = :storeId ORDER BY day")
    fun filter(storeId: Int): List<StoreOperatingHour>

    @Query("SELECT * FROM store_operating_hours WHERE storeId = :storeId AND day = :day")
    fun filter(storeId: Int, day: Int): StoreOperatingHour?
}
