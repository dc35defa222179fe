/*
 * Hook for a resolved address line; it does nothing unless overridden.
 */
package com.tormerio.android.core.utils

interface GetAddressCallback {

    fun onSuccessGetAddress(address: String) {}
}
