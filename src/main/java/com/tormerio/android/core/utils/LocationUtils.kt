/*
 * Wraps permission checks, reverse geocoding and fused-provider location fixes. Callers pass a
 * Callback that gets either onPermissionNeeded or a single Location. getSavedLatLong answers from
 * stored coordinates and falls back to a live fix. saveLocation writes the address and the
 * coordinates under the keys that getSavedLatLong reads.
 */
package com.tormerio.android.core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.tormerio.android.core.Preferences
import java.io.IOException
import java.util.Locale

object LocationUtils {

    /**
     * True only when both fine and coarse location are granted.
     */
    fun allowAccessLocation(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the first match's subAdminArea, or null when there is no match; geocoder
     * IOExceptions reach the caller.
     */
    @Throws(IOException::class)
    fun getCurrentCity(context: Context, locale: Locale, location: Location): String? {
        val result = Geocoder(context, locale).getFromLocation(
            location.latitude,
            location.longitude,
            1
        )?.firstOrNull()

        return result?.subAdminArea
    }

    /**
     * Returns the first address line, or null for a null result list; any exception, including
     * first() on an empty list, gives an empty string.
     */
    fun getCurrentAddress(context: Context, locale: Locale, location: Location): String? {
        try {
            val result = Geocoder(context, locale).getFromLocation(
                location.latitude,
                location.longitude,
                1
            )?.first()

            return result?.getAddressLine(0)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Calls onSuccessGetAddress only when an address line is found; a null result or any exception
     * leaves the callback uncalled.
     */
    fun getCurrentAddress(
        context: Context, locale: Locale,
        location: Location, callback: GetAddressCallback,
    ) {
        try {
            val result = Geocoder(context, locale).getFromLocation(
                location.latitude,
                location.longitude,
                1
            )?.first()

            val address = result?.getAddressLine(0)

            address?.let {
                callback.onSuccessGetAddress(address)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for high-accuracy updates every 10 s (5 s fastest) and unregisters on the first
     * non-null location, so the callback gets one fix; the null looper means the calling thread's
     * looper is used.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLatLong(context: Context, callback: Callback) {
        if (allowAccessLocation(context)) {
            val locationClient = LocationServices.getFusedLocationProviderClient(context)
            val locationRequest = LocationRequest.create().apply {
                priority = Priority.PRIORITY_HIGH_ACCURACY
                interval = 10000L // 10 seconds
                fastestInterval = 5000L // 5 seconds
            }

            locationClient.requestLocationUpdates(
                locationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        val location = locationResult.lastLocation

                        location?.let {
                            locationClient.removeLocationUpdates(this)
                            callback.onSuccessGetLocation(it)
                        }
                    }
                }, null
            )
        } else {
            callback.onPermissionNeeded()
        }
    }

    /**
     * A stored 0.0 in either coordinate counts as absent, e.g. lat 0.0 with lon 12.5 triggers a
     * live fix; otherwise the stored pair becomes a Location.
     */
    fun getSavedLatLong(context: Context, callback: Callback) {
        val preferences = Preferences(context)

        val latitude = preferences.getDouble("latitude")
        val longitude = preferences.getDouble("longitude")

        if (latitude == 0.0 || longitude == 0.0) {
            getCurrentLatLong(context, callback)
        } else {
            val location = Location("preferences").apply {
                this.latitude = latitude
                this.longitude = longitude
            }

            callback.onSuccessGetLocation(location)
        }
    }

    /**
     * Geocoding runs synchronously; a failed lookup stores an empty address but still saves the
     * coordinates.
     */
    fun saveLocation(context: Context, location: Location) {
        val preferences = Preferences(context)
        val locale = Locale.getDefault()
        val address = getCurrentAddress(context, locale, location)

        preferences.set("currentAddress", address ?: "")
        preferences.set("latitude", location.latitude)
        preferences.set("longitude", location.longitude)
    }
}
