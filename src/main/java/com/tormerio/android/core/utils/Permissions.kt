package com.tormerio.android.core.utils

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

private const val LOCATION_PERMISSIONS_REQUEST = 1002

/** Asks for fine and coarse location; the answer comes to the activity's onRequestPermissionsResult. */
fun Activity.askLocationPermissions() = ActivityCompat.requestPermissions(
    this,
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    LOCATION_PERMISSIONS_REQUEST
)

@JvmName("askLocationPermissionsOf")
fun askLocationPermissions(activity: Activity) = activity.askLocationPermissions()
