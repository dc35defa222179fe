/*
 * Tests how Sync routes outcomes to a callback and how the services are wired to OmniCore.
 * Recorder logs each callback call as a string, so one list shows both the order and the
 * arguments. The second test uses MockWebServer to check the path, the query and the Authorization
 * header.
 */
package com.api

import com.OmniCore
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.net.UnknownHostException

class SyncTest {

    private class Recorder : Sync.Callback<String> {
        val calls = mutableListOf<String>()
        override fun onSuccess(response: String) { calls += "success:$response" }
        override fun onFailed(errorCode: Int, errorBody: ResponseBody) { calls += "failed:$errorCode:${errorBody.string()}" }
        override fun onErrorToConnect(message: String) { calls += "connect:$message" }
    }

    @Test
    fun outcomesReachTheirCallbacks() {
        val callback = Recorder()
        Sync.onSuccess(callback, "ok")
        Sync.onResponseFailure(callback, Response.error<String>(400, """{"detail":"bad"}""".toResponseBody()))
        // An unknown host gives the fixed connection message, while any other throwable passes its
        // own message; both go through onErrorToConnect.
        Sync.onFailure(UnknownHostException("omni"), callback)
        Sync.onFailure(IllegalStateException("boom"), callback)
        // Recorder does not override onError. The expected "connect:one\ntwo" shows that the
        // interface's onError joins the messages with line breaks and hands them to
        // onErrorToConnect.
        callback.onError(listOf("one", "two"))
        assertEquals(
            listOf(
                "success:ok",
                "failed:400:{\"detail\":\"bad\"}",
                "connect:Please check your internet connection & try again.",
                "connect:boom",
                "connect:one\ntwo"
            ),
            callback.calls
        )
    }

    @Test
    fun servicesUseOmniCoreUrlAndToken() = runBlocking {
        MockWebServer().use { server ->
            repeat(2) { server.enqueue(MockResponse().setBody("""{"stores":[]}""")) }
            // The services called after this re-init use the mock server's URL and this token, as
            // the assertions below check.
            OmniCore.init("secret", server.url("/api/").toString(), 7)

            RetrofitInstance.storeAPIService().nearby(3, 1.5, 103.8, 10.0)
            val header = server.takeRequest()
            assertEquals("/api/stores/nearby/?merchant=3&latitude=1.5&longitude=103.8&max_distance=10.0", header.path)
            assertEquals("Token secret", header.getHeader("Authorization"))

            // With useToken, this service sends the token as a "token" query parameter and no
            // Authorization header.
            RetrofitInstance.omniStoreAPIServices(useToken = true).forDelivery(3, 1.5, 103.8)
            val query = server.takeRequest()
            assertEquals("secret", query.requestUrl!!.queryParameter("token"))
            assertEquals(null, query.getHeader("Authorization"))
        }
    }
}
