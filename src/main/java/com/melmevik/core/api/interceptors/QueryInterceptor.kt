/*
 * Appends a fixed key and value as a query parameter to every request URL. Unknown-host, connect
 * and socket failures are replaced by the response from NetworkUtils.handleNoInternet, while other
 * IOExceptions propagate.
 */
package com.melmevik.core.api.interceptors

import com.melmevik.core.api.utils.NetworkUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class QueryInterceptor(
    val key : String,
    val value : String)
    : Interceptor
{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        try {
            // addQueryParameter encodes the value and appends it, leaving any existing parameter
            // with the same name in place.
            val url = chain.request().url.newBuilder()
                .addQueryParameter(key, value).build()
            response = chain.proceed(chain.request().newBuilder().url(url).build())
        }
        catch (e: UnknownHostException) {
            response = NetworkUtils.handleNoInternet(chain)
        }
        catch (c: ConnectException) {
            response = NetworkUtils.handleNoInternet(chain)
        }
        catch (e: SocketException) {
            response = NetworkUtils.handleNoInternet(chain)
        }
        return response
    }

}
