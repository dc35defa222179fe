/*
 * Shows the items of a past order in a bottom sheet and lets the user place it again. The view
 * model loads the order's items and the current cart, which arrive through LiveData observed in
 * onViewCreated. Pressing reorder asks for confirmation when the cart already holds items, then
 * opens an order-type sheet. Once a type is picked, it is stored in OrderSession and the view
 * model reorders. When the view model's cart emits, MainActivity is restarted.
 */
package com.tormerio.android.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.OrderType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.orders.Order
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.home.ui.ReorderAdapter
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.ReorderBottomsheetsBinding
import com.tormerio.android.dialogs.viewModels.ReorderBottomsheetsViewModel

/**
 * The empty constructor lets the system recreate the fragment, but only the secondary constructor
 * sets order.
 */
class ReorderBottomsheets() : BottomSheetDialogFragment() {
    lateinit var order: Order

    constructor(order: Order) : this() {
        this.order = order
    }

    private lateinit var binding: ReorderBottomsheetsBinding

    private val viewModel: ReorderBottomsheetsViewModel by viewModels()
    /**
     * Stays empty until the cartItems observer fires, so a press before then skips the
     * confirmation.
     */
    private var cartItems: List<CartItem> = emptyList()

    private lateinit var adapter: ReorderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReorderBottomsheetsBinding.inflate(layoutInflater)

        adapter = ReorderAdapter()
        binding.reorderRecyclerview.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet that the system recreates has no order to show.
        if (!::order.isInitialized) return dismiss()
        // Both loads report back only through the observers registered below.
        viewModel.getItemsByOrder(order, requireContext().getOmniDB())
        viewModel.getCartItems(requireContext().getOmniDB())

        viewModel.orderItems.observe(viewLifecycleOwner) {
            // The count is the number of order items, so three items read "Subtotal (3 Items)".
            // The amount comes from order.total, not from summing the list.
            binding.subtotalTitleTextView.text = "Subtotal (${it.size} Items)"
            binding.subtotalTextView.text = order.total.moneyFormat()
            adapter.submitList(it)
        }

        viewModel.cartItems.observe(viewLifecycleOwner) {
            cartItems = it
        }

        // Any emission restarts the app. The flags clear the existing task so MainActivity becomes
        // its new root, and the extras carry the target graph and the reorder flag.
        viewModel.cart.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("next", R.id.product_nav_graph)
            intent.putExtra("isReorder", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            requireContext().startActivity(intent)
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.reorderButton.setOnClickListener {
            // Only the positive button is handled, so cancelling leaves the sheet open with
            // nothing changed.
            if (cartItems.isNotEmpty()) {
                showConfirmationDialog(
                    getString(com.tormerio.android.R.string.already_has_item_in_cart_confirmation_text),
                    getString(com.tormerio.android.R.string.clear_cart_confirmation_text),
                    getString(com.tormerio.android.R.string.proceed),
                    getString(com.tormerio.android.R.string.cancel),
                    callback = object : ConfirmationDialogCallback {
                        override fun onPositiveButtonClick() {
                            showOrderTypeBottomsheet()
                        }
                    }
                )
            } else showOrderTypeBottomsheet()
        }
    }

    private fun showOrderTypeBottomsheet() {
        val dialog =
            OrderTypeBottomSheetDialog.instantiate(callback = object:
                OrderTypeBottomSheetDialog.OrderTypeBottomSheetDialogCallback {
                override fun onOrderTypeSelected(orderType: OrderType) {
                    // The order type is saved before reorder runs, so it is in place when the cart
                    // is built.
                    OrderSession.setOrderType(requireContext(), orderType)
                    viewModel.reorder(requireContext(), order)
                }
            })
        dialog.show(childFragmentManager, dialog.tag)
    }
}
