/*
 * Builds a Material alert dialog from a ConfirmationData and reports its buttons to an optional
 * ConfirmationDialogCallback. instantiate passes the data and callback through the secondary
 * constructor and copies isCancellable onto the fragment. onCreateDialog then sets the title, the
 * positive button, an optional message and an optional negative button, and tints the positive
 * button when the action is destructive. onDismiss forwards every close to the callback.
 */
package com.tormerio.android.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tormerio.android.R

/**
 * The no-argument constructor lets the fragment be created without data; onCreateDialog checks for
 * that case.
 */
class ConfirmationDialog() : DialogFragment() {
    lateinit var data: ConfirmationData
    var callback: ConfirmationDialogCallback? = null

    constructor(data: ConfirmationData, callback: ConfirmationDialogCallback?) : this() {
        this.data = data
        this.callback = callback
    }

    /**
     * A null positive text shows "OK"; a null negative text, or title-only mode, leaves the
     * negative button out. destructiveAction paints the positive button red.
     */
    data class ConfirmationData(
        val title: String?,
        val description: String? = null,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val isCancellable: Boolean = true,
        val destructiveAction: Boolean = false,
        val isTitleOnlyMode: Boolean = false
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog that the system recreates has nothing to confirm: it closes.
        if (!::data.isInitialized) return super.onCreateDialog(savedInstanceState).also { dismiss() }
        /**
         * The positive button is always present, and without custom text it reads R.string.ok.
         */
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(data.title)
            .setPositiveButton(data.positiveButtonText ?: getString(R.string.ok)) { _, _ ->
                callback?.onPositiveButtonClick()
            }
        /**
         * Title-only mode drops both the message and the negative button, whatever text the data
         * carries.
         */
        if (!data.isTitleOnlyMode) {
            builder.setMessage(data.description)
            data.negativeButtonText?.let {
                builder.setNegativeButton(it) { _, _ -> callback?.onNegativeButtonClick() }
            }
        }
        val dialog = builder.create()
        if (data.destructiveAction) {
            // The dialog's buttons are only available once it is shown, so the colour is applied
            // in a show listener rather than right after create.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.tims_red))
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    companion object {
        fun instantiate(data: ConfirmationData, callback: ConfirmationDialogCallback?): ConfirmationDialog {
            // Cancellability is set only here; building through the constructor directly leaves
            // the fragment's default.
            return ConfirmationDialog(data, callback).apply { isCancelable = data.isCancellable }
        }
    }
}
