/*
 * Tells the user about the OVO payment and returns nothing to its caller: both buttons only close
 * it.
 */
package com.tormerio.android.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tormerio.android.databinding.OvoPaymentDialogBinding

/**
 * Tells the user to finish the payment in the OVO app.
 */
class OvoPaymentDialog : DialogFragment() {
    private lateinit var binding: OvoPaymentDialogBinding

    override fun onStart() {
        super.onStart()
        // Spans the screen width and wraps the content's height.
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OvoPaymentDialogBinding.inflate(inflater, container, false)
        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog backdrop behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.setOnClickListener { dismiss() }
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
