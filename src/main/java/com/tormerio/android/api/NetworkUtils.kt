package com.tormerio.android.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

object NetworkUtils {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(JSON)

    @JvmName("jsonToRequestBody")
    fun JSONObject.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * The message of an error body: its "detail", "error_message" or "error"; "Request failed (<code>)" without any.
     * A 403 (the session is no longer valid) reads "403 Error - <message>", which Alert answers by signing out. The
     * body is consumed.
     */
    fun handleErrorResponse(code: Int, errorBody: ResponseBody): String {
        val message = try {
            JSONObject(errorBody.string()).run {
                listOf("detail", "error_message", "error").map { optString(it) }.firstOrNull { it.isNotEmpty() }
            }
        } catch (e: JSONException) {
            null
        } ?: "Request failed ($code)"
        return if (code == 403) "403 Error - $message" else message
    }

    /** As handleErrorResponse, for the ordering core's callbacks. */
    fun getErrorMessage(code: Int, errorBody: ResponseBody): String = handleErrorResponse(code, errorBody)
}
