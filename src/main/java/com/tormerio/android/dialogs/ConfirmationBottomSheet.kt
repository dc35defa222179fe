/*
 * Shows a ConfirmationData in a sheet inflated from R.layout.confirmation_bottom_sheet and routes
 * its buttons to an optional ConfirmationDialogCallback. onViewCreated reads the data to fill the
 * title, description and buttons and to set whether the sheet can be cancelled. Each button
 * reports to the callback and then dismisses. onDismiss reports last, so one button tap produces
 * two callback calls.
 */
package com.tormerio.android.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.android.R

/**
 * The bottom sheet form of [ConfirmationDialog], with the same data and callback.
 */
class ConfirmationBottomSheet() : BottomSheetDialogFragment() {
    lateinit var data: ConfirmationDialog.ConfirmationData
    var callback: ConfirmationDialogCallback? = null

    constructor(data: ConfirmationDialog.ConfirmationData, callback: ConfirmationDialogCallback?) : this() {
        this.data = data
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.confirmation_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has nothing to show: it closes.
        if (!::data.isInitialized) return dismiss()
        // Set from the data each time the view is built, rather than by the constructor.
        isCancelable = data.isCancellable
        ViewCompat.requireViewById<TextView>(view, R.id.titleTextView).text = data.title
        val description = ViewCompat.requireViewById<TextView>(view, R.id.descriptionTextView)
        description.text = data.description
        description.visibility = if (data.isTitleOnlyMode || data.description == null) View.GONE else View.VISIBLE
        val positive = ViewCompat.requireViewById<TextView>(view, R.id.positiveButton)
        // A null positiveButtonText keeps whatever text the layout gives the button.
        data.positiveButtonText?.let { positive.text = it }
        positive.setOnClickListener {
            callback?.onPositiveButtonClick()
            // dismiss leads to onDismiss below, so the callback hears onPositiveButtonClick first
            // and onDismiss after it.
            dismiss()
        }
        val negative = ViewCompat.requireViewById<TextView>(view, R.id.negativeButton)
        negative.visibility = if (data.isTitleOnlyMode || data.negativeButtonText == null) View.GONE else View.VISIBLE
        negative.text = data.negativeButtonText
        negative.setOnClickListener {
            callback?.onNegativeButtonClick()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // callback is null for a sheet made with the no-argument constructor, so nothing is
        // reported then.
        callback?.onDismiss()
    }
}
