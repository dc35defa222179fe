/*
 * Receives a location lookup's outcome: either a permission prompt or one fix.
 */
package com.tormerio.android.core.utils

import android.location.Location

interface Callback {

    fun onPermissionNeeded()

    fun onSuccessGetLocation(location: Location)
}
