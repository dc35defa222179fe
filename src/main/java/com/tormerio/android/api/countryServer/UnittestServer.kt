package com.tormerio.android.api.countryServer

import com.tormerio.android.api.Server

/**
 * The UNITTEST environment: every API at the stand-in server on this machine. The system property
 * tormerio.unittest.url sets its address (the tests and the start command give the port they start
 * it on); the tokens are the stand-in's.
 */
const val UNITTEST_URL_PROPERTY = "tormerio.unittest.url"

fun unittestServer(): Server.ServerData {
    val url = System.getProperty(UNITTEST_URL_PROPERTY) ?: "http://127.0.0.1:8080/"
    return Server.ServerData(
        timsToken = "app-unittest-token",
        referenceStoreCode = "S01",
        stampsTokenHeader = "stamps-unittest-token",
        stampsToken = "stamps-unittest-token",
        omniToken = "omni-unittest-token",
        fleetToken = "fleet-unittest-token",
        referenceStoreId = 1,
        crmReferenceStoreId = 1,
        omniMerchantId = 7,
        crmMerchantId = 7,
        crmMerchantGroup = 1,
        fleetUrl = "${url}fleet/",
        baseUrl = "${url}app/",
        stampsUrl = "${url}stamps/",
        omniUrl = "${url}omni/"
    )
}
