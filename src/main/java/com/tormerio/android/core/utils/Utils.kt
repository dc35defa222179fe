/*
 * Android extension helpers: per-call accessors for database singletons and country config,
 * opening the login screen for a result, copying text to the clipboard, launching IO coroutines,
 * comparing order types and reading the app's version code. The helpers are independent and keep
 * no state of their own.
 */
package com.tormerio.android.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.TextView
import com.OrderType
import com.jalraNix.utils.OmniDB
import com.melmevik.core.database.StampsDB
import com.tormerio.android.R
import com.tormerio.android.core.Constants
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.countryConfig.BaseConfig
import com.tormerio.android.navHosts.AuthenticationHostActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each read calls getInstance again; nothing is cached at this level.
 */
val Context.omniDB: OmniDB get() = OmniDB.getInstance(this)
val Context.timsDB: TormeRioDatabase get() = TormeRioDatabase.getInstance(this)
val Context.stampsDB: StampsDB get() = StampsDB.getInstance(this)
/**
 * The receiver context is not used; the value comes from CountryConfig.getConfig() alone.
 */
val Context.countryConfig: CountryConfig get() = CountryConfig.getConfig()
val Context.config: BaseConfig get() = countryConfig.config

/**
 * The outcome comes back to this activity's onActivityResult under request code
 * Constants.LOGIN_REQUIRED.
 */
fun Activity.openLogin(next: Int? = null) {
    val registrationIntent = Intent(this, AuthenticationHostActivity::class.java)
    registrationIntent.putExtra("loginRequired", true)
    // The "next" extra is only set when a value is given, so the receiving screen must handle its
    // absence.
    next?.let {
        registrationIntent.putExtra("next", it)
    }
    startActivityForResult(registrationIntent, Constants.LOGIN_REQUIRED)
}

fun TextView.copyOnClick(value: String? = null) {
    // The text must be captured before the next line replaces it, or the "copied" label would go
    // to the clipboard.
    val textToCopy: CharSequence = value ?: this.text
    this.text = context.getString(R.string.copied)
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Copied String", textToCopy)
    clipboardManager.setPrimaryClip(clipData)
}

// Runs the block on the IO dispatcher; any exception it throws is silently ignored.
fun CoroutineScope.launchWithException(block: suspend CoroutineScope.() -> Unit) {
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
    }
    launch(Dispatchers.IO + coroutineExceptionHandler) {
        block()
    }
}

/**
 * Because && binds tighter than ||, this is true when leaving DELIVERY for another type, or when
 * entering DELIVERY from any other value. For example, null isChanged DELIVERY is true, and
 * DELIVERY isChanged DELIVERY is false.
 */
infix fun OrderType?.isChanged(selectedOrderType: OrderType): Boolean {
    val current = this
    return current !in listOf(null, OrderType.NULL) &&
            current == OrderType.DELIVERY && selectedOrderType != OrderType.DELIVERY ||
            current != OrderType.DELIVERY && selectedOrderType == OrderType.DELIVERY
}

val Context.buildNumber: Long
    get() = packageManager.getPackageInfo(packageName, 0).run {
        // On API 28 and up the long version code is read; older releases widen the int
        // versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            longVersionCode
        } else @Suppress("DEPRECATION") versionCode.toLong()
    }
