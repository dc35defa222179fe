/*
 * Picks the Singapore servers for an environment. Production and development each build a new
 * ServerData with the .sg hosts and merchant id 1 for both the ordering and CRM side. UNITTEST
 * hands off to the shared unittestServer, which takes its base URL from a system property.
 */
package com.tormerio.android.api.countryServer

import com.ixdavik.Environment
import com.tormerio.android.api.Server

/** Servers of the Singapore config; a null environment is PRODUCTION. */
object SingaporeServer {

    /**
     * A new ServerData is built on each call, and nothing is cached between calls.
     */
    fun getServer(environment: Environment?): Server.ServerData = when (environment ?: Environment.PRODUCTION) {
        Environment.PRODUCTION -> Server.ServerData(
            timsToken = "", referenceStoreCode = "", omniToken = "", omniMerchantId = 1, crmMerchantId = 1,
            fleetUrl = "https://fleet.tormerio.sg/", baseUrl = "https://app.tormerio.sg/",
            stampsUrl = "https://stamps.tormerio.sg/", omniUrl = "https://omni.tormerio.sg/"
        )
        Environment.DEVELOPMENT -> Server.ServerData(
            timsToken = "", referenceStoreCode = "", omniToken = "", omniMerchantId = 1, crmMerchantId = 1,
            fleetUrl = "https://fleet.dev.tormerio.sg/", baseUrl = "https://app.dev.tormerio.sg/",
            stampsUrl = "https://stamps.dev.tormerio.sg/", omniUrl = "https://omni.dev.tormerio.sg/"
        )
        // UNITTEST ignores the country: it gets the same local server as Malaysia, with merchant
        // id 7 instead of 1.
        Environment.UNITTEST -> unittestServer()
    }
}
