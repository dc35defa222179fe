package com.jalraNix.utils

import androidx.room.TypeConverter
import java.util.Date

/** Dates are stored as epoch milliseconds, so queries compare them as numbers. */
class DateConverter {

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(time: Long?): Date? = time?.let { Date(it) }
}
