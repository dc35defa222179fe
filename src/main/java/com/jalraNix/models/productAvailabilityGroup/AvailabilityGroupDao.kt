/*
 * Marks availability groups inactive in bulk and finds the groups open at a given moment. Times
 * compare as text, so a slot "09:00"–"17:30" holds "12:15", inclusive at both ends, and a slot
 * ending before it starts never matches.
 */
package com.jalraNix.models.productAvailabilityGroup

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface AvailabilityGroupDao : BaseDao<AvailabilityGroup> {

    /**
     * Rows stored again by AvailabilityGroup.from come back active, since bulkCreate replaces by
     * id.
     */
    @Query("UPDATE availability_groups SET isActive = 0")
    fun deactivateAll()

    /** Active groups with an active slot on this day whose window holds current ("HH:mm"). */
    @Query("SELECT DISTINCT availability_groups.* FROM availability_groups INNER JOIN availability_slots ON availability_slots.availabilityGroupId = availability_groups.id WHERE availability_groups.isActive = 1 AND availability_slots.isActive = 1 AND availability_slots.day = :day AND availability_slots.startTime <= :current AND availability_slots.endTime >= :current")
    fun filterActive(day: Int, current: String): List<AvailabilityGroup>
}
