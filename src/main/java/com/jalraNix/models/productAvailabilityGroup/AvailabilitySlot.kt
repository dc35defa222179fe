package com.jalraNix.models.productAvailabilityGroup

import androidx.room.Entity

/** One day's window of an availability group; day as DateUtils.getDayAsInt numbers it, times "HH:mm". */
@Entity(tableName = "availability_slots", primaryKeys = ["availabilityGroupId", "day", "startTime"])
data class AvailabilitySlot(
    var availabilityGroupId: Int,
    var day: Int,
    var startTime: String,
    var endTime: String,
    var isActive: Boolean = true
)
