/*
 * Calls the ordering services through RetrofitInstance against a StubServer. Because JUnit makes a
 * new instance for each test, every test gets its own server and stops it afterwards. A helper
 * posts take-out previews for store S01. The tests check the order of nearby stores, preview
 * totals with and without a promotion, and the parsed item error of a rejected preview.
 */
package com.api

import com.ANDROID_ORDER_CHANNEL
import com.OmniCore
import com.OrderType
import com.utils.OmniNetwork
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.StubServer

/** The ordering core's services against the stand-in server, as the UNITTEST environment reaches it. */
class StandInOrderingTest {

    private val server = StubServer.start()

    init {
        // Retrofit needs a base URL that ends in "/", which is why there is a trailing slash after
        // omni/api.
        OmniCore.init(server.data.omniToken, "${server.url}omni/api/", 1)
    }

    @After
    fun stop() = server.stop()

    /**
     * The promotion key is only put in the body when a code is given, so a plain preview sends
     * none.
     */
    private fun preview(vararg items: JSONObject, promotion: String? = null) = runBlocking {
        val body = JSONObject().put("merchant", server.data.merchant).put("store", "S01")
            .put("type", OrderType.TAKE_OUT.id).put("channel", ANDROID_ORDER_CHANNEL).put("items", JSONArray(items.toList()))
        promotion?.let { body.put("promotion", it) }
        RetrofitInstance.ordersApiService().orderPreview(OmniNetwork.toRequestBody(body))
    }

    @Test
    fun nearbyStoresFollowTheLocation() = runBlocking {
        val stores = RetrofitInstance.storeAPIService().nearby(server.data.merchant, 1.30, 103.84, 10.0).body()!!.stores
        assertEquals(listOf("S01", "S02"), stores.map { it.code })
        val far = RetrofitInstance.storeAPIService().nearby(server.data.merchant, 1.34, 103.70, 10.0).body()!!.stores
        assertEquals("S03", far.first().code)
    }

    @Test
    fun previewTotalsFollowTheItems() {
        val latte = JSONObject().put("variant", "V-LATTE-R").put("quantity", 2)
            .put("modifiers", JSONArray().put(JSONObject().put("code", "M-OAT").put("value", 1)))
        val plain = preview(latte).body()!!
        // Two lattes with oat milk cost 2 × (5.00 + 0.80), which gives 11.60.
        assertEquals(11.6, plain.subtotal, 0.001)
        val discounted = preview(latte, promotion = "HEMAT10").body()!!
        // HEMAT10 takes 10 % off: 10 % of 11.60 is 1.16. The inclusive tax shrinks by the same
        // factor, and the check below allows 0.01 for rounding.
        assertEquals(1.16, discounted.discountValue, 0.001)
        assertEquals(plain.inclusiveTax!! * 0.9, discounted.inclusiveTax!!, 0.01)
    }

    @Test
    fun rejectedPreviewCarriesTheItemError() {
        val response = preview(JSONObject().put("variant", "V-COOKIE").put("quantity", 1))
        // V-COOKIE is refused with a 400, and its error body lists the variant under
        // extraData.invalidItems.
        assertEquals(400, response.code())
        val error = OmniNetwork.getItemErrorResponse(response.errorBody()!!)
        assertEquals(listOf("V-COOKIE"), error.extraData!!.invalidItems!!.map { it.code })
    }
}
