package com.melmevik.core

/**
 * Settings of the loyalty core, handed over by the app at start (Server.setServer). The services
 * read them each time one is built (RetrofitInstance).
 */
object StampsCore {

    /** Token of the loyalty API, sent as the "token" query parameter by the unauthorised services. */
    var token: String = ""
        private set

    /** Loyalty API URL, ending in "/"; relative media paths are resolved against it. */
    var baseUrl: String = ""
        private set

    /** The signed-in member's session key, sent as "Authorization: session <key>"; "" when signed out. */
    var sessionKey: String = ""

    fun init(tokenHeader: String, url: String): StampsCore {
        token = tokenHeader
        baseUrl = url
        return this
    }

    fun getInstance(): StampsCore = this
}
