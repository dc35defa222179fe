package com.melmevik.core_utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /** Today's ISO weekday in the device's time zone: Monday is 1, Sunday is 7. */
    val dayAsInt: Int
        get() = getDayAsInt()

    fun getDayAsInt(date: Date = Date()): Int {
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        return (day + 5) % 7 + 1
    }
}

fun Date.toDisplayString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** The API sends times as Unix seconds. */
fun Long.toDate(): Date = Date(this * 1000)
