/*
 * Shows the store's name with confirm, cancel and close buttons. Only confirm calls onConfirm, and
 * cancel and close just close the dialog without telling anyone.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalraNix.models.stores.Store
import com.tormerio.android.databinding.OrderConfirmationDialogBinding

/**
 * Asks the user to confirm the store the order goes to; confirm runs [onConfirm] and closes.
 */
class OrderConfirmationDialog() : DialogFragment() {
    lateinit var store: Store
    lateinit var onConfirm: () -> Unit

    /**
     * A dialog the system rebuilds uses the no-argument constructor, which leaves store and
     * onConfirm unset; onViewCreated checks store.
     */
    constructor(store: Store, onConfirm: () -> Unit) : this() {
        this.store = store
        this.onConfirm = onConfirm
    }

    private lateinit var binding: OrderConfirmationDialogBinding

    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the screen width and is as
        // tall as its content.
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderConfirmationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has nothing to show: it closes.
        if (!::store.isInitialized) return dismiss()
        binding.storeNameTextView.text = store.name
        binding.confirmButton.setOnClickListener {
            // The dialog is asked to close first, and then onConfirm runs once for this tap.
            dismiss()
            onConfirm()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun instantiate(store: Store, onConfirm: () -> Unit): OrderConfirmationDialog {
            return OrderConfirmationDialog(store, onConfirm)
        }
    }
}
