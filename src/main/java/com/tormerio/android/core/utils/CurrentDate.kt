package com.tormerio.android.core.utils

import java.util.Calendar
import java.util.Date

object DateUtils {

    /** Today at 00:00 in the device's time zone: a voucher or promotion ending today is still valid. */
    @get:JvmName("currentLocalDate")
    val currentLocalDate: Date
        get() = getCurrentLocalDate()

    fun getCurrentLocalDate(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
