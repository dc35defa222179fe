/*
 * Shows a bottom sheet where the user picks an order type and reports the pick through a callback.
 * When the view is created, the sheet asks the view model to load cart items, preselects the order
 * type stored in OrderSession, then wires the click listeners and the cart observer. If the pick
 * differs from the stored type while the cart holds items, a confirmation dialog comes first,
 * unless instantiate was given the ignore flag. Every path that reports a selection also dismisses
 * the sheet.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.OrderType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalraNix.models.cartItems.CartItem
import com.tormerio.android.R
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.isChanged
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.OrderTypeBottomSheetDialogBinding
import com.tormerio.android.dialogs.viewModels.OrderTypeBottomSheetViewModel

class OrderTypeBottomSheetDialog() : BottomSheetDialogFragment() {
    /**
     * Only the one-argument constructor sets this; the no-argument constructor leaves it
     * uninitialized, and onViewCreated checks for that.
     */
    lateinit var callback: OrderTypeBottomSheetDialogCallback

    constructor(callback: OrderTypeBottomSheetDialogCallback) : this() {
        this.callback = callback
    }

    private lateinit var binding: OrderTypeBottomSheetDialogBinding

    /**
     * Holds the order type read from OrderSession when the view was created, or null if there was
     * none; each pick is compared against it.
     */
    var orderType: OrderType? = null

    val viewModel by viewModels<OrderTypeBottomSheetViewModel>()
    /**
     * Stays empty until the observer delivers the view model's list, so a tap before then reports
     * the pick without asking for confirmation.
     */
    var cartItems: List<CartItem> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderTypeBottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has nothing to show: it closes.
        if (!::callback.isInitialized) return dismiss()

        viewModel.getCartItems(requireContext().getOmniDB())

        orderType = OrderSession.getOrderType(requireContext())
        // Marks the stored type as selected in the layout; with null, nothing is preselected.
        orderType?.let(binding.orderTypeLayout::setSelected)

        setupListeners()
        observeViewModels()
    }

    fun setupListeners() {
        binding.orderTypeLayout.setOnClickListener {
            handleSelectedOrderOnClick(it)
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun handleSelectedOrderOnClick(selectedOrderType: OrderType) {
        val isChangeType = orderType isChanged selectedOrderType
        // Changing the order type with items in the cart needs the user's confirmation
        if (!isIgnoreChangeOrderType && cartItems.isNotEmpty() && isChangeType) {
            val title = getString(R.string.change_order_type_title)
            val description = getString(R.string.change_order_type_description)
            val textButtonPositive = getString(R.string.cancel)
            val textButtonNegative = getString(R.string.confirm)
            val confirmationCallback = object : ConfirmationDialogCallback {
                // Only this button reports the new type; the negative button just closes the sheet
                // and leaves the order type unchanged.
                override fun onPositiveButtonClick() {
                    super.onPositiveButtonClick()
                    callback.onOrderTypeSelected(selectedOrderType)
                    dismiss()
                }

                override fun onNegativeButtonClick() {
                    super.onNegativeButtonClick()
                    dismiss()
                }
            }
            showConfirmationDialog(
                title,
                description,
                textButtonNegative,
                textButtonPositive,
                callback = confirmationCallback
            )

            // Returning here keeps the selection from being reported before the user answers the
            // dialog.
            return
        }

        callback.onOrderTypeSelected(selectedOrderType)
        dismiss()
    }

    fun observeViewModels() {
        viewModel.cartItems.observe(viewLifecycleOwner) {
            cartItems = it
        }
    }

    interface OrderTypeBottomSheetDialogCallback {
        fun onOrderTypeSelected(orderType: OrderType) {}
    }

    companion object {
        /**
         * This lives in the companion, so every instance shares it, and it keeps the value from
         * the latest instantiate call.
         */
        private var isIgnoreChangeOrderType: Boolean = false
        fun instantiate(
            callback: OrderTypeBottomSheetDialogCallback,
            isIgnoreChangeOrderType: Boolean = false
        ): OrderTypeBottomSheetDialog {
            // A call to instantiate(cb, true) followed by instantiate(cb) sets the flag back to
            // false, because the default value is passed.
            Companion.isIgnoreChangeOrderType = isIgnoreChangeOrderType
            return OrderTypeBottomSheetDialog(callback)
        }
    }
}
