/*
 * Shows one Material alert dialog at a time through a singleton that remembers the last dialog it
 * built. A message containing "403 Error" is shown without its "403 Error - " prefix and cannot be
 * dismissed. Its positive button clears the session on an IO coroutine and then reopens the main
 * activity on the main thread.
 */
package com.tormerio.android.core.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.core.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Alert {
    /**
     * Holds the most recent dialog, so a call made while it is still showing is ignored instead of
     * stacking a second dialog.
     */
    private var dialog: AlertDialog? = null

    fun show(
        context: Context,
        message: String?,
        title: String? = null,
        positiveText: String = "OK",
        isCancelable: Boolean = true,
        positiveListener: (() -> Boolean)? = null
    ) {
        if (dialog?.isShowing == true) {
            return
        }

        val is403Error = message?.contains("403 Error") ?: false

        val builder = MaterialAlertDialogBuilder(
            context,
            R.style.AlertDialogTheme
        )

        var modifiedMessage = message
        if (is403Error && message != null) {
            modifiedMessage = message.replace("403 Error - ", "")
        }

        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(modifiedMessage)
        // The listener's Boolean result is not read; the 403 handling runs whatever it returns.
        builder.setPositiveButton(positiveText) { _, _ ->
            positiveListener?.invoke()
            if (is403Error) {
                // Clear the session on IO, then reopen the main screen
                CoroutineScope(Dispatchers.IO).launch {
                    Session.clear(context)

                    withContext(Dispatchers.Main) {
                        MainActivity.instantiate(context)
                    }
                }
            }
        }

        dialog = builder.create()

        dialog?.setCancelable(isCancelable && !is403Error)
        dialog?.setCanceledOnTouchOutside(isCancelable && !is403Error)

        dialog?.show()
    }
}
