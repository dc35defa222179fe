package com.api

import com.utils.OmniNetwork
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Callbacks of the ordering API calls, and helpers that report a call's outcome to one.
 */
object Sync {

    /**
     * Implementations give the three outcomes: a body, an HTTP error, or no answer at all. The
     * other members are older names that forward to these three.
     */
    interface Callback<T> {
        fun onSuccess(response: T)
        fun onFailed(errorCode: Int, errorBody: ResponseBody)
        fun onErrorToConnect(message: String)

        fun onSuccess(response: T, ovoPhoneNumber: String) = onSuccess(response)
        fun onComplete(response: T) = onSuccess(response)

        /** The response must carry an error body. */
        fun onFailure(response: Response<T>) = onFailed(response.code(), response.errorBody()!!)
        fun onError(response: Response<T>, errorBody: ResponseBody) = onFailed(response.code(), errorBody)

        /** Several error messages arrive as one, a line each. */
        fun onError(errors: List<String>) = onErrorToConnect(errors.joinToString("\n"))
        fun onError(error: Throwable) = onErrorToConnect(OmniNetwork.getNetworkErrorMessage(error))
        fun onFailure(error: Throwable) = onError(error)
    }

    /**
     * A preview may also fail on its items: onErrorData then gets the parsed error body.
     */
    interface PreviewCallback<T> : Callback<T>, PreviewErrorCallback

    fun <T> onSuccess(callback: Callback<T>, data: T) = callback.onSuccess(data)

    fun <T> onResponseFailure(callback: Callback<T>, response: Response<T>) = callback.onFailure(response)

    fun <T> onFailure(e: Throwable, callback: Callback<T>) = callback.onError(e)

    fun <T> onDetailSuccess(callback: Callback<T>, data: T) = onSuccess(callback, data)

    fun <T> onDetailResponseFailure(callback: Callback<T>, response: Response<T>) = onResponseFailure(callback, response)

    fun <T> onDetailFailure(e: Throwable, callback: Callback<T>) = onFailure(e, callback)
}
