package com.tormerio.android.dialogs

/**
 * Buttons of a [ConfirmationDialog]. onDismiss follows every way the dialog closes, the buttons
 * included.
 */
interface ConfirmationDialogCallback {
    fun onPositiveButtonClick() {}
    fun onNegativeButtonClick() {}
    fun onDismiss() {}
}
