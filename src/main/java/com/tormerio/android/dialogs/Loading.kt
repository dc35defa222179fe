package com.tormerio.android.dialogs

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.tormerio.android.databinding.LoadingViewBinding

/**
 * At most one loading overlay at a time: a second showLoading while one is up does nothing, and
 * dismissLoading without one does nothing.
 */
private var loadingDialog: Dialog? = null

/** Covers the fragment's activity with the loading view until dismissLoading; it can't be cancelled. */
fun Fragment.showLoading() {
    val activity = activity ?: return
    if (loadingDialog?.isShowing == true) return
    loadingDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
        setContentView(LoadingViewBinding.inflate(activity.layoutInflater).root)
        setCancelable(false)
        show()
    }
}

@JvmName("showLoadingIn")
fun showLoading(fragment: Fragment) = fragment.showLoading()

fun dismissLoading() {
    loadingDialog?.takeIf { it.isShowing }?.dismiss()
    loadingDialog = null
}
