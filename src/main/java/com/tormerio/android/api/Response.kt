package com.tormerio.android.api

/**
 * Outcome of a call of the app's models: Success carries the body as data, Error a message for the user.
 */
sealed class Response<out T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : Response<T>(data)

    /** original is the HTTP response that failed, exception the error thrown, when there is one. */
    class Error<T>(
        message: String?,
        val original: retrofit2.Response<*>? = null,
        val exception: Throwable? = null
    ) : Response<T>(message = message)
}
