package com.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /** The API sends times as Unix seconds. */
    fun fromUnixTime(timestamp: Long) = Date(timestamp * 1000)

    /** The ISO weekday of the date in the device's time zone: Monday is 1, Sunday is 7. */
    fun getDayAsInt(date: Date): Int {
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        return (day + 5) % 7 + 1
    }

    fun getTodayAsInt() = getDayAsInt(Date())

    fun toDisplayString(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Reads the leading "yyyy-MM-dd" of the text; null when there is none. */
    fun String.toDate(): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }
}
