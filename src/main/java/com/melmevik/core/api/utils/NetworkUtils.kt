package com.melmevik.core.api.utils

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

object NetworkUtils {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    const val NO_INTERNET_CODE = 503
    const val NO_INTERNET_MESSAGE = "Please check your internet connection & try again."

    fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(JSON)

    @JvmName("jsonToRequestBody")
    fun JSONObject.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * The answer given in place of a request that found no network: NO_INTERNET_CODE with
     * {"detail": NO_INTERNET_MESSAGE}, so callers read it like any error response.
     */
    fun handleNoInternet(chain: Interceptor.Chain): okhttp3.Response = okhttp3.Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(NO_INTERNET_CODE)
        .message(NO_INTERNET_MESSAGE)
        .body(JSONObject().put("detail", NO_INTERNET_MESSAGE).toString().toResponseBody(JSON))
        .build()

    /**
     * The message of an error body: its "detail", else its "error"; a body without either gives
     * "Request failed (<code>)". The body is consumed.
     */
    fun handleErrorResponse(code: Int, errorBody: ResponseBody): String {
        val message = try {
            JSONObject(errorBody.string()).run { optString("detail").ifEmpty { optString("error") } }
        } catch (e: JSONException) {
            ""
        }
        return message.ifEmpty { "Request failed ($code)" }
    }
}
