package com.tormerio.android.core.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Shows the place in the device's maps app. */
fun Fragment.openInMaps(latitude: Double, longitude: Double) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
