package com

/**
 * Settings of the ordering core, handed over by the app at start (Server.setServer). Holds no
 * network code itself; the services read their URLs and tokens from here.
 */
object OmniCore {

    /** Token of the ordering API. */
    var token: String = ""
        private set

    /** Ordering API URL, ending in "api/"; dropLast(5) gives the site URL for relative media paths. */
    var baseUrl: String = ""
        private set

    /** App build number, sent as app_build_number. */
    var buildNumber: Long = 0
        private set

    /** Delivery fleet API URL and token. */
    var fleetUrl: String = ""
        private set
    var fleetToken: String = ""
        private set

    fun init(token: String, apiUrl: String, buildNumber: Long): OmniCore {
        this.token = token
        this.baseUrl = apiUrl
        this.buildNumber = buildNumber
        return this
    }

    fun setupFleet(url: String, token: String): OmniCore {
        fleetUrl = url
        fleetToken = token
        return this
    }

    fun getInstance(): OmniCore = this
}
