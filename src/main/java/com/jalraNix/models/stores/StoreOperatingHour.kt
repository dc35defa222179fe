package com.jalraNix.models.stores

import androidx.room.Entity
import com.api.models.StoreOperatingHourAPIModel
import com.jalraNix.utils.OmniDB

/** A store's hours on one weekday (numbered as DateUtils.getTodayAsInt); a closed day has no times. */
@Entity(tableName = "store_operating_hours", primaryKeys = ["storeId", "day"])
data class StoreOperatingHour(
    var storeId: Int,
    var day: Int,
    var openingTime: String? = null,
    var closingTime: String? = null
) {
    companion object {

        /** Replaces the stored hours of these days for the store. */
        suspend fun from(apiModels: List<StoreOperatingHourAPIModel>, storeId: Int, omniDB: OmniDB) {
            val hours = apiModels.map { StoreOperatingHour(storeId, it.day, it.openingTime, it.closingTime) }
            if (hours.isNotEmpty()) omniDB.storeOperationgHourDao().bulkCreate(hours)
        }
    }
}
