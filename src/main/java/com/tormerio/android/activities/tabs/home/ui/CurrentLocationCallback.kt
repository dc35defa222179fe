/*
 * Handles location lookups for the home screen: a found location goes to
 * LocationUtils.saveLocation with the stored context, and a permission request goes through the
 * fragment's activity.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.app.Activity
import android.content.Context
import android.location.Location
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.askLocationPermissions

class CurrentLocationCallback(private val context: Context, private val fragment: HomeFragment) : Callback {

    override fun onSuccessGetLocation(location: Location) {
        LocationUtils.saveLocation(context, location)
    }

    override fun onPermissionNeeded() {
        // Nothing is asked while the fragment has no activity.
        fragment.activity?.let { askLocationPermissions(it as Activity) }
    }
}
