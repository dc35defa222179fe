/*
 * Picks the Malaysia servers for an environment. Production and development each build a new
 * ServerData with the .my hosts and merchant id 2 for both the ordering and CRM side. UNITTEST
 * hands off to the shared unittestServer, which takes its base URL from a system property.
 */
package com.tormerio.android.api.countryServer

import com.ixdavik.Environment
import com.tormerio.android.api.Server

/** Servers of the Malaysia config; a null environment is PRODUCTION. */
object MalaysiaServer {

    /**
     * The elvis maps null to PRODUCTION before matching, so callers may pass no environment.
     */
    fun getServer(environment: Environment?): Server.ServerData = when (environment ?: Environment.PRODUCTION) {
        Environment.PRODUCTION -> Server.ServerData(
            timsToken = "", referenceStoreCode = "", omniToken = "", omniMerchantId = 2, crmMerchantId = 2,
            fleetUrl = "https://fleet.tormerio.my/", baseUrl = "https://app.tormerio.my/",
            stampsUrl = "https://stamps.tormerio.my/", omniUrl = "https://omni.tormerio.my/"
        )
        Environment.DEVELOPMENT -> Server.ServerData(
            timsToken = "", referenceStoreCode = "", omniToken = "", omniMerchantId = 2, crmMerchantId = 2,
            fleetUrl = "https://fleet.dev.tormerio.my/", baseUrl = "https://app.dev.tormerio.my/",
            stampsUrl = "https://stamps.dev.tormerio.my/", omniUrl = "https://omni.dev.tormerio.my/"
        )
        // UNITTEST ignores the country: it gets the same local server as Singapore, with merchant
        // id 7 instead of 2.
        Environment.UNITTEST -> unittestServer()
    }
}
