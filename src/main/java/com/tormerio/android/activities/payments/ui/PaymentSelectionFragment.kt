/*
 * Lets the user pick a payment method and shows the price summary, either for a cart that is about
 * to become an order or for an order that already exists. onCreate starts loading an order when an
 * orderId argument is given, onViewCreated asks for the available methods and registers the
 * observers, and onResume requests a cart preview while no order is loaded. The checkout button
 * creates an order from the cart or changes the payment method of the loaded order, depending on
 * isChangePaymentMethod. Every result comes back through view model LiveData, and the observers
 * fill the summary or navigate away.
 */
package com.tormerio.android.activities.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.OrderType
import com.PaymentMethod
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.OrderPreviewAPIModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.orders.Order
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.payments.viewModels.PaymentSelectionViewModel
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.normalizeMobileNumber
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentPaymentSelectionBinding

class PaymentSelectionFragment : Fragment() {
    private val viewModel: PaymentSelectionViewModel by viewModels()
    private lateinit var adapter: PaymentSelectionAdapter
    private lateinit var binding: FragmentPaymentSelectionBinding
    /**
     * Set by the order observer. Once it is non-null, onResume stops requesting previews, and
     * checkout acts only when isChangePaymentMethod is true.
     */
    var order: Order? = null
    /**
     * Null means nothing is selected. The bottom layout stays hidden, and checkout shows an alert
     * instead of submitting.
     */
    var paymentMethod: PaymentMethod? = null
    private lateinit var preferences: Preferences
    private lateinit var orderType: OrderType
    private lateinit var omniDB: OmniDB
    var cart: Cart? = null
    /**
     * When true, checkout updates the loaded order's payment method, and the order observer does
     * not forward to the card form.
     */
    var isChangePaymentMethod = false
    /**
     * Makes the forward to the card form happen once. LiveData delivers its last order again when
     * the view is recreated after returning from that screen, and this flag blocks a second
     * navigation. It is saved in onSaveInstanceState and restored in onCreate.
     */
    private var hasForwardedOrder = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentSelectionBinding.inflate(layoutInflater)

        // Each selection from the list goes to setupPaymentUI, which stores the method and
        // switches the bottom and phone layouts.
        adapter =
            PaymentSelectionAdapter { method ->
                setupPaymentUI(method)
            }

        binding.payments.adapter = adapter

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        omniDB = requireContext().getOmniDB()
        hasForwardedOrder = savedInstanceState?.getBoolean("hasForwardedOrder") ?: false

        arguments?.let {
            // A missing orderId reads as 0, which means a new order will be made from the cart. A
            // positive id loads the order, and the result is handled by the order observer
            // registered in onViewCreated.
            val orderId = it.getInt("orderId", 0)
            if (orderId > 0) {
                viewModel.getOrder(omniDB, orderId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferences = Preferences(requireContext())

        // The !! throws if byValue returns null for the stored value, so a valid order type must
        // be saved before this screen opens.
        orderType = OrderType.byValue(preferences.getInt("orderTypeValue"))!!

        viewModel.getAvailablePayments(requireContext(), requireArguments().getString("cartId", ""))

        // Starts with nothing selected: paymentMethod is cleared and the bottom and phone layouts
        // are hidden, including after the view is recreated.
        setupPaymentUI()

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Must run after preferences and orderType are set, because the summary builders and
        // preview calls read them.
        observeViewModels()
        setupListeners()
    }

    fun setupListeners() {
        binding.checkoutButton.setOnClickListener {
            if (paymentMethod == null) {
                alert("please select payment method")
                return@setOnClickListener
            }

            // With an order loaded and isChangePaymentMethod false, neither branch runs and the
            // click does nothing.
            if (order == null && !isChangePaymentMethod) {
                viewModel.addOrder(
                    requireContext(),
                    requireArguments().getString("cartId", ""),
                    orderType,
                    paymentMethod!!,
                    normalizeMobileNumber(binding.phone.text.toString())
                )
            } else if (isChangePaymentMethod) {
                // Needs a loaded order, otherwise order!! throws. The phone text is normalized and
                // sent whatever the method is, even though the field is shown only for OVO.
                viewModel.updatePaymentMethod(
                    omniDB,
                    order!!,
                    paymentMethod!!,
                    null,
                    normalizeMobileNumber(binding.phone.text.toString())
                )
            }
        }

    }

    fun observeViewModels() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error?.let { alert(it) }
        }

        viewModel.cart.observe(viewLifecycleOwner) {
            cart = it
        }

        viewModel.isPreviewLoading.observe(viewLifecycleOwner) {
            setSummaryLoading(it)
        }

        viewModel.deliveryPreview.observe(viewLifecycleOwner) {
            it?.let { setupDeliveryPreview(it) }
        }

        viewModel.orderPreview.observe(viewLifecycleOwner) {
            it?.let { setupOrderPreview(it) }
        }

        // After a successful create, the cart is cleared first, then the app navigates to the
        // success screen with the new order's id.
        viewModel.addOrderResponse.observe(viewLifecycleOwner) {
            viewModel.clearCart(omniDB)
            findNavController().safeNavigate(R.id.paymentsToSuccessCreateOrder, bundleOf("orderId" to it.id))
        }

        // A loaded order replaces any preview in the summary. For a new checkout it forwards once
        // to the credit card form, passing the id and grand total.
        viewModel.order.observe(viewLifecycleOwner) { order ->
            this.order = order
            setSummaryLoading(false)
            setupOrderPayment(order)
            if (!isChangePaymentMethod && !hasForwardedOrder) {
                hasForwardedOrder = true
                findNavController().safeNavigate(
                    R.id.selectPaymentToCreditCardListForm,
                    bundleOf(
                        "orderId" to order.id,
                        "grandTotal" to order.grandTotal
                    )
                )
            }
        }

        // After a successful change, an alert is shown and the screen pops back to the previous
        // one.
        viewModel.changePaymentMethodResponse.observe(viewLifecycleOwner) {
            alert("success change payment method")
            findNavController().popBackStack()
        }

        viewModel.availablePaymentMethods.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("hasForwardedOrder", hasForwardedOrder)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume until an order arrives, so the cart preview is refreshed each time
        // the user returns.
        if (order == null) {
            fetchOrderSummary()
        }
    }

    private fun fetchOrderSummary() {
        viewModel.preview(
            requireContext(),
            requireArguments().getString("cartId", ""),
            orderType
        )
    }

    private fun setSummaryLoading(isLoading: Boolean) {
        // The summary and its progress bar are shown one at a time, never both.
        binding.summaryViewGroup.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.summaryProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setupPaymentUI(selectedPayment: PaymentMethod? = null) {
        paymentMethod = selectedPayment
        binding.apply {
            this.bottomLayout.visibility = if (selectedPayment == null) View.GONE else View.VISIBLE
            // The phone input appears only for OVO. Any other method hides it.
            this.phoneGroup.visibility = if (selectedPayment == PaymentMethod.OVO) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tax is taken out of the subtotal, not added on top. For example, a total of 100000,
     * surcharge 5000 and cart delivery fee 10000 give 115000. At 10% tax on a subtotal of 100000,
     * tax is 10000 and the subtotal shows 90000. A discount of 15000 then gives a grand total of
     * 100000.
     */
    private fun setupDeliveryPreview(preview: DeliveryPreviewAPIModel) {
        val total = preview.getTotal().plus(preview.deliverySurcharge ?: 0.0).plus(
            cart?.deliveryFee?.toDouble() ?: 0.0
        )
        // tax share of the subtotal, based on the stored tax percentage
        val taxApplied = preferences.getDouble("taxPercentage") / 100 * preview.subTotal
        var grandTotal = total

        // The tax share is subtracted so that the displayed subtotal plus tax equals the preview's
        // subtotal.
        binding.subtotal.text = moneyFormat(preview.subTotal - taxApplied)
        binding.deliveryFeeLabel.text = "Delivery Fee (Go-Send)"

        // Left as null text when the cart has no delivery fee, while the total counts that fee as
        // 0.
        binding.deliveryFee.text = cart?.deliveryFee?.let { moneyFormat(it.toDouble()) }
        binding.packagingFee.text = moneyFormat(preview.deliverySurcharge ?: 0.0)

        // Only an exact 0.0 hides the discount row. Any other value, including a negative one, is
        // subtracted from the grand total.
        if (preview.discountValue == 0.0) {
            binding.discountViewGroup.visibility = View.GONE
        } else {
            grandTotal = grandTotal.minus(preview.discountValue)
            binding.discountViewGroup.visibility = View.VISIBLE
            binding.discountLabel.text = cart?.promotionName
            binding.discount.text = "- ${moneyFormat(preview.discountValue)}"
        }

        binding.tax.text = moneyFormat(taxApplied)
        binding.grandTotal.text = moneyFormat(grandTotal)
        binding.paymentTotal.text = moneyFormat(grandTotal)
    }

    /**
     * Computes the same way as setupDeliveryPreview, but the preview field is named subtotal. The
     * delivery fee rows are hidden at the end because this preview type shows no delivery fee
     * line.
     */
    private fun setupOrderPreview(preview: OrderPreviewAPIModel) {
        val total = preview.getTotal().plus(preview.deliverySurcharge ?: 0.0).plus(
            cart?.deliveryFee?.toDouble() ?: 0.0
        )
        val taxApplied = preferences.getDouble("taxPercentage") / 100 * preview.subtotal
        var grandTotal = total

        binding.subtotal.text = moneyFormat(preview.subtotal - taxApplied)
        binding.deliveryFeeLabel.text = "Delivery Fee (Go-Send)"

        binding.deliveryFee.text = cart?.deliveryFee?.let { moneyFormat(it.toDouble()) }
        binding.packagingFee.text = moneyFormat(preview.deliverySurcharge ?: 0.0)

        if (preview.discountValue == 0.0) {
            binding.discountViewGroup.visibility = View.GONE
        } else {
            binding.discountViewGroup.visibility = View.VISIBLE
            grandTotal = grandTotal.minus(preview.discountValue)
            binding.discountLabel.text = cart?.promotionName
            binding.discount.text = "- ${moneyFormat(preview.discountValue)}"
        }

        binding.tax.text = moneyFormat(taxApplied)
        binding.grandTotal.text = moneyFormat(grandTotal)
        binding.paymentTotal.text = moneyFormat(grandTotal)

        binding.deliveryFeeLabel.hide()
        binding.deliveryFee.hide()
    }

    /**
     * Uses the stored order's own grand total instead of recomputing it. Tax is carved out of
     * order.total at the current stored percentage.
     */
    private fun setupOrderPayment(order: Order) {
        val taxApplied = preferences.getDouble("taxPercentage") / 100 * order.total
        val grandTotal = order.grandTotal

        binding.subtotal.text = moneyFormat(order.total - taxApplied)
        binding.deliveryFeeLabel.text = "Delivery Fee (Go-Send)"
        binding.deliveryFee.text = moneyFormat(order.deliveryFee)
        binding.packagingFee.text = moneyFormat(order.deliverySurcharge)

        if (order.discountValue == 0.0) {
            binding.discountViewGroup.visibility = View.GONE
        } else {
            // The discount label is not set here, so it keeps whatever text an earlier preview
            // gave it.
            binding.discountViewGroup.visibility = View.VISIBLE
            binding.discount.text = "- ${moneyFormat(order.discountValue)}"
        }

        binding.tax.text = moneyFormat(taxApplied)
        binding.grandTotal.text = moneyFormat(grandTotal)
        binding.paymentTotal.text = moneyFormat(grandTotal)
    }
}
