package com.jalraNix.models.productAvailabilityGroup

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.api.models.AvailabilityGroupAPIModel
import com.jalraNix.utils.OmniDB

/** A set of time slots in which its variants can be ordered (VariantAvailabilityGroupCrossRef). */
@Entity(tableName = "availability_groups")
data class AvailabilityGroup(
    @PrimaryKey var id: Int,
    var isActive: Boolean = true
) {
    companion object {

        /** Stores the groups and their slots, active. */
        suspend fun from(apiModels: List<AvailabilityGroupAPIModel>, db: OmniDB) {
            if (apiModels.isEmpty()) return
            db.availabilityGroupDao().bulkCreate(apiModels.map { AvailabilityGroup(it.id) })
            val slots = apiModels.flatMap { group -> group.slots.map { AvailabilitySlot(group.id, it.day, it.startTime, it.endTime) } }
            if (slots.isNotEmpty()) db.availabilitySlotDao().bulkCreate(slots)
        }
    }
}
