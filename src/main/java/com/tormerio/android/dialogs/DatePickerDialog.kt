package com.tormerio.android.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tormerio.android.R
import com.tormerio.android.core.utils.formatDate
import java.util.Calendar

/**
 * Day, month and year spinners starting on [calendar]'s date; dates after today can't be picked.
 * OK hands the picked date to [handler].
 */
class DatePickerDialog() : DialogFragment() {
    lateinit var calendar: Calendar
    lateinit var handler: Handler
    lateinit var title: String

    constructor(calendar: Calendar, handler: Handler, title: String) : this() {
        this.calendar = calendar
        this.handler = handler
        this.title = title
    }

    interface Handler {
        fun onDateSelected(dateSelected: Calendar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog that the system recreates has no one to hand the date to: it closes.
        if (!::handler.isInitialized) return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val picker = LayoutInflater.from(requireContext()).inflate(R.layout.date_picker_dialog, null) as DatePicker
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
        picker.maxDate = System.currentTimeMillis()
        picker.formatDate("dmy")
        return MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(title)
            .setView(picker)
            .setPositiveButton(R.string.ok) { _, _ ->
                val selected = Calendar.getInstance().apply {
                    clear()
                    set(picker.year, picker.month, picker.dayOfMonth)
                }
                handler.onDateSelected(selected)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
