package com.melmevik.core.utils

import com.melmevik.core.StampsCore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Reads the leading "yyyy-MM-dd" of the text; null when there is none. */
fun String.toDate(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
} catch (e: ParseException) {
    null
}

/**
 * A media path of the loyalty API made absolute against StampsCore's URL ("/media/a.png" gives
 * "<scheme>://<host>/media/a.png"); an absolute URL, or any text when that URL is unset, is
 * returned as it is.
 */
fun String.prefixStampsURLIfNeeded(): String =
    if (startsWith("http://") || startsWith("https://")) this
    else StampsCore.getInstance().baseUrl.toHttpUrlOrNull()?.resolve(this)?.toString() ?: this
