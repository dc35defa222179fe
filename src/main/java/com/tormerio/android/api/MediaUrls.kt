package com.tormerio.android.api

// Media paths that a server sends relative to itself ("/media/a.png" or "media/a.png") made absolute; a full URL
// stays as it is.

private fun String.prefixIfNeeded(base: String): String =
    if (startsWith("http://") || startsWith("https://")) this else base.trimEnd('/') + "/" + trimStart('/')

/** A media path of the ordering server (Server.OMNI_URL). */
fun String.prefixOMNIURLIfNeeded(): String = prefixIfNeeded(Server.OMNI_URL)

/** A media path of the loyalty server (Server.STAMPS_URL). */
fun String.prefixStampsURLIfNeeded(): String = prefixIfNeeded(Server.STAMPS_URL)

@JvmName("omniURL")
fun prefixOMNIURLIfNeeded(url: String): String = url.prefixOMNIURLIfNeeded()

@JvmName("stampsURL")
fun prefixStampsURLIfNeeded(url: String): String = url.prefixStampsURLIfNeeded()
