/*
 * Parses strings into dates and counts whole days between two dates.
 */
package com.tormerio.android.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun String.toDate(format: String = "yyyy-MM-dd"): Date? {
    if (this.isBlank()) {
        return null
    }

    val formatter = SimpleDateFormat(format)

    return try {
        formatter.parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun Date.getDiffDays(date: Date): Long {
    val zone = TimeZone.getDefault()
    // Each time is shifted by its own zone offset so days count in local wall time; toDays
    // truncates, e.g. 36 hours apart gives 1.
    val diffInMillis = (this.time + zone.getOffset(this.time)) - (date.time + zone.getOffset(date.time))
    return TimeUnit.MILLISECONDS.toDays(diffInMillis)
}
