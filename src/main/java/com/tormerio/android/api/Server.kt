/*
 * Holds the app's active backend settings as mutable globals and switches them between
 * environments. setEnvironment saves the chosen environment's value in Preferences when one is
 * given, then asks a per-country server table for a ServerData: Malaysia when CountryConfig.config
 * is MY, Singapore otherwise. setServer copies every field into the globals and then
 * re-initialises OmniCore and StampsCore from them. getEnvironment reads the saved value back and
 * falls back to PRODUCTION when it maps to no Environment.
 */
package com.tormerio.android.api

import android.content.Context

import com.OmniCore
import com.ixdavik.Environment
import com.melmevik.core.StampsCore
import com.tormerio.android.api.countryServer.MalaysiaServer
import com.tormerio.android.api.countryServer.SingaporeServer
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.Preferences

object Server {

    fun getEnvironment(context: Context): Environment {
        val preferences = Preferences(context)
        return Environment.byValue(preferences.getInt("environmentValue")) ?: Environment.PRODUCTION
    }

    /**
     * A null environment leaves the saved preference as it was, but it is still passed to the
     * server lookup, so the servers are reconfigured either way.
     */
    fun setEnvironment(context: Context, environment: Environment?) {
        environment?.let{
            val preferences = Preferences(context)
            preferences["environmentValue"] = it.value
        }

        // Any config other than MY gets the Singapore table.
        val environmentServer: ServerData = when(CountryConfig.config) {
            CountryConfig.MY -> MalaysiaServer.getServer(environment)
            else -> SingaporeServer.getServer(environment)
        }

        setServer(context, environmentServer)
    }

    private fun setServer(context: Context, serverData: ServerData) {
        TIMS_TOKEN = serverData.timsToken
        REFERENCE_STORE_CODE = serverData.referenceStoreCode
        STAMPS_TOKEN_HEADER = serverData.stampsTokenHeader
        STAMPS_TOKEN = serverData.stampsToken
        OMNI_TOKEN = serverData.omniToken
        FLEET_TOKEN = serverData.fleetToken
        REFERENCE_STORE_ID = serverData.referenceStoreId
        CRM_REFERENCE_STORE_ID = serverData.crmReferenceStoreId
        OMNI_MERCHANT_ID = serverData.omniMerchantId
        CRM_MERCHANT_ID = serverData.crmMerchantId
        CRM_MERCHANT_GROUP = serverData.crmMerchantGroup
        FLEET_URL = serverData.fleetUrl
        // Each API URL is its base URL plus "api/", so base URLs need a trailing slash: a base of
        // "host/" gives "host/api/".
        FLEET_API_URL = serverData.getFleetApiUrl()
        BASE_URL = serverData.baseUrl
        BASE_API_URL = serverData.getBaseApiUrl()
        STAMPS_URL = serverData.stampsUrl
        OMNI_URL = serverData.omniUrl
        OMNI_API_URL = serverData.getOmniApiUrl()
        XENDIT_API_KEY = serverData.xenditApiKey

        // This runs after the assignments above because it reads OMNI_TOKEN, OMNI_API_URL,
        // FLEET_API_URL and FLEET_TOKEN from the globals.
        OmniCore.init(OMNI_TOKEN, OMNI_API_URL, com.tormerio.android.core.utils.getBuildNumber(context)).setupFleet(FLEET_API_URL, FLEET_TOKEN)
        StampsCore.init(STAMPS_TOKEN_HEADER, STAMPS_URL)
    }

    /**
     * A country table may leave out the fields that have defaults; those fields then stay empty or
     * zero.
     */
    data class ServerData(
        var timsToken: String,
        var referenceStoreCode: String,
        var stampsTokenHeader: String = "",
        var stampsToken: String = "",
        var omniToken: String,
        var fleetToken: String = "",
        var referenceStoreId: Int = 0,
        var crmReferenceStoreId: Int = 0,
        var omniMerchantId: Int = 0,
        var crmMerchantId: Int = 0,
        var crmMerchantGroup: Int = 0,
        var fleetUrl: String,
        var baseUrl: String,
        var stampsUrl: String,
        var omniUrl: String,
        var xenditApiKey: String = ""
    ) {
        fun getBaseApiUrl() = "${baseUrl}api/"
        fun getOmniApiUrl() = "${omniUrl}api/"
        fun getFleetApiUrl() = "${fleetUrl}api/"
    }

    /**
     * The globals stay empty or zero until setServer first runs.
     */
    var TIMS_TOKEN = ""
    var REFERENCE_STORE_CODE = ""
    var STAMPS_TOKEN_HEADER = ""
    var STAMPS_TOKEN = ""
    var OMNI_TOKEN = ""
    var FLEET_TOKEN = ""
    var XENDIT_API_KEY = ""
    var FLEET_URL = ""
    var FLEET_API_URL = ""
    var BASE_URL = ""
    var BASE_API_URL = ""
    var STAMPS_URL = ""
    var OMNI_URL = ""
    var OMNI_API_URL = ""
    var REFERENCE_STORE_ID = 0
    var CRM_REFERENCE_STORE_ID = 0
    var OMNI_MERCHANT_ID = 0
    var CRM_MERCHANT_ID = 0
    var CRM_MERCHANT_GROUP = 0
}
