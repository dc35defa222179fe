package com.tormerio.android.core.utils

import android.content.Context

/** The app's version code, as Context.buildNumber; the ordering core sends it with its calls. */
fun getBuildNumber(context: Context): Long = context.buildNumber
