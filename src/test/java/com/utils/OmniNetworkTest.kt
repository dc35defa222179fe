/*
 * Checks that OmniNetwork turns a JSONObject into a UTF-8 JSON request body with its keys kept in
 * insertion order, that reading an item error leaves the response body readable, and that
 * DateUtils numbers Monday as 1 and the day six days later as 7, and parses API date-time strings
 * to the day.
 */
package com.utils

import com.utils.DateUtils.toDate
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class OmniNetworkTest {

    @Test
    fun requestBodyIsTheJsonObject() {
        val body = OmniNetwork.toRequestBody(JSONObject().put("store", "S1").put("quantity", 2))
        // writeTo is how the bytes that the RequestBody would send are captured for reading.
        val buffer = Buffer().also { body.writeTo(it) }
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        assertEquals("""{"store":"S1","quantity":2}""", buffer.readUtf8())
    }

    @Test
    fun itemErrorIsParsedAndBodyStaysReadable() {
        val json = """{"error_code":"out_of_stock","extra_data":{"invalid_items":[{"code":"V1"}]}}"""
        val body = json.toResponseBody()
        val error = OmniNetwork.getItemErrorResponse(body)
        assertEquals("V1", error.extraData!!.invalidItems!!.single().code)
        // This fails if getItemErrorResponse consumed the body while parsing it.
        assertEquals(json, body.string())
    }

    @Test
    fun datesFollowTheApi() {
        val monday = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-14")!!
        assertEquals(1, DateUtils.getDayAsInt(monday))
        // fromUnixTime takes seconds, so the milliseconds are divided by 1000, and six days of
        // 86400 seconds each are added to reach 7.
        assertEquals(7, DateUtils.getDayAsInt(DateUtils.fromUnixTime(monday.time / 1000 + 6 * 86400)))
        // The time of day is dropped, so 08:00 gives the same local midnight as the date parsed
        // above.
        assertEquals(monday, "2026-12-14T08:00:00".toDate())
        assertNull("soon".toDate())
    }
}
