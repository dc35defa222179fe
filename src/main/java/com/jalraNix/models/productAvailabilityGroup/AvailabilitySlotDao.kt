/*
 * Flags every availability slot inactive, so filterActive skips them until they are stored again.
 */
package com.jalraNix.models.productAvailabilityGroup

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface AvailabilitySlotDao : BaseDao<AvailabilitySlot> {

    @Query("UPDATE availability_slots SET isActive = 0")
    fun deactivateAll()
}
