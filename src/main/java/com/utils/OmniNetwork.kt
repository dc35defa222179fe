package com.utils

import com.api.RetrofitInstance
import com.api.models.PreviewAPIErrorModel
import com.squareup.moshi.JsonDataException
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object OmniNetwork {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(JSON)

    @JvmName("jsonToRequestBody")
    fun JSONObject.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * No host and a refused connection give a fixed message; any other error gives its own
     * message, or "" when it has none.
     */
    fun getNetworkErrorMessage(t: Throwable): String = when (t) {
        is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
        else -> t.message ?: ""
    }

    /**
     * Parses a preview's error body. It reads a peek of the body, so the body can still be read
     * afterwards; it throws when the body is not such an error.
     */
    fun getItemErrorResponse(errorBody: ResponseBody): PreviewAPIErrorModel =
        RetrofitInstance.moshi.adapter(PreviewAPIErrorModel::class.java).fromJson(errorBody.source().peek())
            ?: throw JsonDataException("Empty error body")
}
