package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemInformationBinding

/**
 * Shows a title, an optional description and an optional numbered list of descriptions.
 */
open class InformationBottomSheet(private val data: InformationData? = null) : BottomSheetDialogFragment() {

    data class InformationData(
        val title: String,
        val description: String?,
        val descriptions: List<String>? = null
    )

    /** What the sheet shows, null for a sheet that the system recreates; subclasses that need resources build it here. */
    open fun information(): InformationData? = data

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.information_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has nothing to show: it closes.
        val information = information() ?: return dismiss()
        ViewCompat.requireViewById<TextView>(view, R.id.titleTextView).text = information.title
        val description = ViewCompat.requireViewById<TextView>(view, R.id.descriptionTextView)
        description.text = information.description
        description.visibility = if (information.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        val list = ViewCompat.requireViewById<LinearLayout>(view, R.id.descriptionsLayout)
        information.descriptions?.forEachIndexed { index, text ->
            val item = ItemInformationBinding.inflate(layoutInflater, list, true)
            item.numberTextView.text = "${index + 1}."
            item.infoTextView.text = text
        }
        ViewCompat.requireViewById<View>(view, R.id.closeButton).setOnClickListener { dismiss() }
    }

    companion object {
        fun instantiate(data: InformationData): InformationBottomSheet {
            return InformationBottomSheet(data)
        }
    }
}
