/*
 * Adds an Authorization header to every request and turns unknown-host or socket failures into the
 * response from NetworkUtils.handleNoInternet. Any other IOException propagates to the caller.
 */
package com.melmevik.core.api.interceptors

import com.melmevik.core.api.utils.NetworkUtils
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    /**
     * Empty until set; RetrofitInstance assigns it right after construction.
     */
    var header: String = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        return try {
            // addHeader appends, so an Authorization header already on the request is kept
            // alongside this one.
            val requestBuilder: Request.Builder = chain.request()
                .newBuilder().addHeader("Authorization", header)
            response = chain.proceed(requestBuilder.build())
            response
        }catch (e: UnknownHostException) {
            response = NetworkUtils.handleNoInternet(chain)
            response
        }catch (e: SocketException) {
            response = NetworkUtils.handleNoInternet(chain)
            response
        }
    }

}
