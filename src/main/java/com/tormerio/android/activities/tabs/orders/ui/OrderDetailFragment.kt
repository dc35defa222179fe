/*
 * Shows one order's details and lets the user pay for it while its status is PENDING_PAYMENT.
 * onResume asks OrderDetailViewModel for the order named by the "orderId" argument. The order
 * observer keeps it in `order` and redraws the screen. Before any sync has answered it starts one,
 * and after a sync it can start payment by itself once. pay() picks a path from the payment
 * method: virtual accounts and e-wallets go through OrderDetailViewModel, and cards go through
 * CreditCardFormViewModel, which either opens the saved-card list or a payment page in
 * WebViewActivity whose result triggers another sync. One-shot LiveData values are reset after
 * they are handled so a new observer does not replay them.
 */
package com.tormerio.android.activities.tabs.orders.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.ScheduleType
import com.jalraNix.models.orders.Order
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.payments.viewModels.CreditCardFormViewModel
import com.tormerio.android.activities.tabs.orders.viewModels.OrderDetailViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.PaymentUtils
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.core.utils.getCountryConfig
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.makeLinks
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentOrderDetailBinding
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.dialogs.OvoPaymentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDetailFragment : Fragment() {

    /**
     * Set in onCreateView; the other lateinit fields are set in onViewCreated, before any listener
     * or observer that reads them is registered.
     */
    private lateinit var binding: FragmentOrderDetailBinding
    private val viewModel: OrderDetailViewModel by viewModels()
    private val creditCardViewModel: CreditCardFormViewModel by viewModels()
    private lateinit var preferences: Preferences
    private lateinit var omniDB: OmniDB
    private lateinit var orderItemAdapter: OrderItemAdapter
    /**
     * Set from the web view result and read once by the order observer, which clears it so the
     * success screen is opened at most once per result.
     */
    private var isSuccessfulAddCreditCard = false
    private var isPaymentDetailSaved = false
    /**
     * Latest order emitted by the view model, null until the first emission; later branches use
     * `order!!` on the assumption that an order has arrived before they run.
     */
    var order: Order? = null
    /**
     * Filled only by onSuccessHandlePaymentFromFiserv and passed in the success-screen bundles;
     * stays null on the other paths.
     */
    var fiservPaymentData: FiservPaymentData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These need a context, so they are created here and not when the fragment is constructed.
        omniDB = requireContext().getOmniDB()
        preferences = Preferences(requireContext())
        orderItemAdapter = OrderItemAdapter(requireContext()) {}

        binding.itemRecyclerView.apply {
            adapter = orderItemAdapter
            addVerticalDivider(requireContext())
        }

        // Observers are registered here, before onResume requests the order, so the first order
        // emission reaches setupOrderUI.
        observeViewModel()
        setupListeners()

        // Gives the card view model its user once per view, ahead of any card request that pay can
        // start.
        creditCardViewModel.setUser(requireContext().getTimsDB())

        // Turns the contact phrase inside the help text into a link that opens the configured
        // contactUsUrl in WebViewActivity.
        binding.helpTextNotice.makeLinks(
            getString(R.string.contact_us_lowercase) to View.OnClickListener {
                WebViewActivity.instantiate(
                    requireContext(),
                    bundleOf("url" to requireContext().getConfig().contact.contactUsUrl)
                )
            }
        )
    }

    /**
     * Runs every time the screen comes back, for example after the payment web view or the
     * how-to-pay screen, so the button is usable again and the order is reloaded.
     */
    override fun onResume() {
        super.onResume()
        binding.payNowButton.isEnabled = true
        // getInt returns 0 when "orderId" is missing, and requireArguments throws if the fragment
        // has no arguments at all.
        viewModel.getOrder(omniDB, orderId = requireArguments().getInt("orderId"))
    }

    fun setupListeners() {
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // The spinner and the loading dialog are cleared by the orderSyncResponse observer once
        // the sync answers.
        binding.swipeRefreshLayout.setOnRefreshListener {
            showLoading()
            viewModel.sync(omniDB, requireContext())
        }

        // Does nothing before the first order has been emitted, because `order` is still null.
        binding.payNowButton.setOnClickListener {
            order?.let {
                pay(it)
            }
        }
    }

    fun pay(order: Order) {
        // A total of zero or less returns before the loading dialog or the button is touched, so
        // tapping has no effect.
        if (order.grandTotal <= 0.0){
            return
        }
        showLoading()
        // Blocks repeated taps while a payment is in flight; onResume, the card error observer and
        // the missing-phone branch enable it again.
        binding.payNowButton.isEnabled = false
        // All three virtual-account methods share payWithVA; for cards only the stored cards are
        // fetched here, and the paymentDatas observer decides the next step.
        when (order.paymentMethod) {
           in arrayListOf(PaymentMethod.BCA_VA, PaymentMethod.BNI_VA, PaymentMethod.MANDIRI_VA) -> payWithVA()
           PaymentMethod.SHOPEEPAY -> payWithShopeePay(order)
           PaymentMethod.OVO -> payWithOVO(order)
           PaymentMethod.CREDIT_CARD -> {
               creditCardViewModel.getCards(omniDB)
           }
           else -> {}
        }
    }

    fun payWithVA() {
        order?.let { order ->
            val syncKey = "${order.number}:${order.paymentMethod?.value}"
            // True when no send is recorded for this key within the window of 15, as Sync measures
            // it.
            val shouldSync = Sync.isNeeded(requireContext(), syncKey, 15)
            if (shouldSync) {
                showLoading()
                viewModel.payWithVA(omniDB, order)
                // The time is stored right after the request, so a second tap inside the window
                // opens how-to-pay without sending again.
                Sync.setSyncTime(requireContext(), syncKey)
            } else {
                // Inside the window nothing is resent and the account number is shown again.
                dismissLoading()
                findNavController().safeNavigate(R.id.orderDetailToHowToPay, bundleOf("orderId" to order.id))
            }
        }
    }

    private fun payWithShopeePay(order: Order) {
        showLoading()
        // A deeplink already stored on the order means one was prepared earlier, so no new request
        // is made.
        val checkoutUrl = order.eWalletDeeplink
        if (!checkoutUrl.isNullOrBlank()) {
            dismissLoading()
            alert("show web view")
        } else {
            getShopeePayDeeplinkIfNeeded(order)
        }
    }

    private fun getShopeePayDeeplinkIfNeeded(order: Order) {
        // A new deeplink is only requested while the order awaits payment with this method.
        if (order.status == OrderStatus.PENDING_PAYMENT && order.paymentMethod == PaymentMethod.SHOPEEPAY) {
            viewModel.payWithEWallet(order = order)
        }
    }

    private fun payWithOVO(order: Order) {
        // The e-wallet charge needs a phone number; without one the user is told to change payment
        // and the button is enabled again.
        val phoneNumber = order.ovoPhoneNumber
        if (!phoneNumber.isNullOrBlank()) {
            showLoading()
            val syncKey = "${order.number}:${order.paymentMethod}:ovo"
            // Inside the window of 1 the pending-payment dialog is shown again instead of sending
            // another charge.
            val shouldSync = Sync.isNeeded(requireContext(), syncKey, 1)
            if (shouldSync) {
                sendOvoPaymentIfNeeded(order)
            } else {
                dismissLoading()
                OvoPaymentDialog().show(parentFragmentManager, OvoPaymentDialog().tag)
            }
        } else {
            dismissLoading()
            binding.payNowButton.isEnabled = true
            alert("please change payment")
        }
    }

    private fun sendOvoPaymentIfNeeded(order: Order) {
        val syncKey = "${order.number}:${order.paymentMethod}:ovo"
        if (order.status == OrderStatus.PENDING_PAYMENT && order.paymentMethod == PaymentMethod.OVO) {
            // A number passed in the "ovoNumber" argument wins over the one stored on the order.
            val mobile = arguments?.getString("ovoNumber") ?: order.ovoPhoneNumber
            // The send time is recorded before the number check, so an empty number also starts
            // the window.
            Sync.setSyncTime(requireContext(), syncKey)
            if (!mobile.isNullOrEmpty()) {
                viewModel.payWithEWallet(order = order, mobileNumber = mobile)
            } else {
                alert("mobile number is empty")
            }
        }
    }

    fun observeViewModel() {
        viewModel.order.observe(viewLifecycleOwner) {
            it?.let {
                order = it
                setupOrderUI(it)
                // A paid NEW order after a successful card entry means the card payment went
                // through; the country config picks the success handler, and other countries do
                // nothing here.
                if (it.status == OrderStatus.NEW && it.paymentStatus == PaymentStatus.PAID && isSuccessfulAddCreditCard) {
                    isSuccessfulAddCreditCard = false
                    when (requireContext().getCountryConfig()) {
                        CountryConfig.SG -> {
                            onSuccessHandlePaymentFromFiserv()
                        }

                        CountryConfig.MY -> {
                            onSuccessHandlePaymentFromRazerpay()
                        }
                    }
                }
                // A non-null sync response means a sync has answered since the last reset;
                // otherwise this emission starts one, and the response is cleared again after
                // every emission.
                if (viewModel.orderSyncResponse.value != null) {
                    dismissLoading()
                    val isSuccessCreateOrder =
                        requireArguments().getBoolean("successCreateOrder", false)
                    if (isSuccessCreateOrder) {
                        // Removing the flag before paying means a re-emitted order or a later
                        // resume cannot start the same payment twice.
                        requireArguments().remove("successCreateOrder")
                        pay(order!!)
                    }
                } else {
                    showLoading()
                    viewModel.sync(omniDB, requireContext())
                }
            }
            viewModel.resetSyncResponse()
        }

        viewModel.orderItems.observe(viewLifecycleOwner) { items ->
            orderItemAdapter.submitList(items)

            // The label counts units, not lines, e.g. two lines with quantities 2 and 3 show 5.
            val quantity = items.sumOf {
                it.quantity
            }
            binding.subtotalLabelTextView.text =
                getString(R.string.subtotal_label, quantity)
        }

        // Answer to a virtual-account or e-wallet charge; a null value is the reset and is
        // skipped.
        viewModel.chargeResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            it?.let {
                when (order?.paymentMethod) {
                    PaymentMethod.OVO -> {
                        OvoPaymentDialog().show(parentFragmentManager, OvoPaymentDialog().tag)
                    }

                    PaymentMethod.CREDIT_CARD -> {
                        val bundle = bundleOf(
                            "orderId" to order!!.id,
                            "fiservPaymentData" to fiservPaymentData
                        )
                        findNavController().safeNavigate(
                            R.id.actionOrderDetailToSuccessOrder,
                            bundle
                        )
                    }

                    // With no payment method there is nothing to show, and the response is still
                    // reset below.
                    null -> {}
                    else -> {
                        // A virtual account's number and steps are on the how-to-pay screen.
                        alert("Success pay with ${order?.paymentMethod?.display}") {
                            if (order?.usesVirtualAccount == true) {
                                findNavController().safeNavigate(R.id.orderDetailToHowToPay, bundleOf("orderId" to order!!.id))
                            }
                            true
                        }
                    }
                }
                // Clearing the response keeps a recreated view from handling the same charge
                // again.
                viewModel.reset()
            }
        }

        viewModel.orderSyncResponse.observe(viewLifecycleOwner) {
            it?.let {
                dismissLoading()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // Every view-model error closes the loading dialog and is shown; unlike the card error
        // observer, this one does not enable the pay button again.
        viewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()
            alert(it)
        }

        creditCardViewModel.paymentDatas.observe(viewLifecycleOwner) {
            it?.let {
                // With no stored cards a payment page is requested from the configured gateway;
                // otherwise the saved-card list opens with the amount and a use-card button.
                if (it.isEmpty()) {
                    order?.let {
                        creditCardViewModel.getPaymentUrl(
                            requireContext().getConfig().paymentGateway,
                            it
                        )
                    }
                } else {
                    dismissLoading()
                    findNavController().safeNavigate(
                        R.id.orderDetailToCreditCardList,
                        bundleOf(
                            "orderId" to order!!.id,
                            "paymentMethodValue" to PaymentMethod.CREDIT_CARD.value,
                            "showUseCardButton" to true,
                            "grandTotal" to order!!.grandTotal
                        )
                    )
                }
                // Clearing the list stops it from being handled again when observation restarts.
                creditCardViewModel.resetCards()
            }
        }

        // Both gateway URLs are handled the same way; which LiveData emits depends on the gateway
        // passed to getPaymentUrl.
        creditCardViewModel.fiservPaymentUrl.observe(viewLifecycleOwner) {
            dismissLoading()
            it?.let {
                handlePaymentUrl(it.url)
            }
        }

        creditCardViewModel.razerpayPaymentUrl.observe(viewLifecycleOwner) {
            dismissLoading()
            it?.let {
                handlePaymentUrl(it.url)
            }
        }

        creditCardViewModel.chargeResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            // The reset's null is not a charge.
            it ?: return@observe
            findNavController().safeNavigate(
                R.id.actionOrderDetailToSuccessOrder,
                bundleOf(
                    "orderId" to order!!.id,
                    "fiservPaymentData" to fiservPaymentData,
                ),
            )
            creditCardViewModel.resetCharge()
        }

        creditCardViewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.payNowButton.isEnabled = true
            alert(it)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                // Extras that are missing, or a null result intent, count as false.
                isSuccessfulAddCreditCard =
                    intent?.getBooleanExtra("successfulAddCreditCard", false) ?: false
                isPaymentDetailSaved =
                    intent?.getBooleanExtra("paymentDetailSaved", false) ?: false
                intent?.getStringExtra("failedErrorMessage")
                    ?.let {
                        showPaymentErrorMessage(it)
                    }

                // Only an OK result starts a sync, whose refreshed order lets the observer detect
                // the paid status; other results are ignored.
                viewModel.sync(omniDB, requireContext())
            }
        }

    private fun showPaymentErrorMessage(failedErrorMessage: String) {
        binding.paymentFailedTextView.text = failedErrorMessage
        binding.paymentFailedCardView.show()

        // The failure banner is hidden again 5000 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.paymentFailedCardView.hide()
        }, 5000)
    }

    private fun handlePaymentUrl(url: String?) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", url)
            // The "contained" extra is passed to WebViewActivity together with the payment page
            // URL.
            putExtra("contained", true)
        }

        startForResult.launch(intent)

        // Clearing the URL keeps a re-observation from launching the same page twice.
        creditCardViewModel.resetPaymentUrl()
    }

    private fun onSuccessHandlePaymentFromFiserv() {
        // The payment data is read off the main thread; navigation and error alerts switch back to
        // Main because they touch the UI.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val paymentData = PaymentUtils.getFiservPaymentData(requireContext(), order)
                // When no payment data comes back, nothing further happens here.
                paymentData?.let {
                    withContext(Dispatchers.Main) {
                        fiservPaymentData = it
                        findNavController().safeNavigate(
                            R.id.actionOrderDetailToSuccessOrder,
                            bundleOf(
                                "orderId" to order!!.id,
                                "fiservPaymentData" to fiservPaymentData
                            )
                        )
                    }
                }
            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    alert(error.message.toString())
                }
            }
        }
    }

    private fun onSuccessHandlePaymentFromRazerpay() {
        // Only the navigation is done here, on Main, and unlike the other success path no payment
        // data is put in the bundle.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    findNavController().safeNavigate(
                        R.id.actionOrderDetailToSuccessOrder,
                        bundleOf("orderId" to order!!.id)
                    )
                }
            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    alert(error.message.toString())
                }
            }
        }
    }

    private fun setupOrderUI(order: Order) {
        val context = binding.root.context

        // The order type's label with a trailing "#", e.g. a label "Pickup" shows "Pickup#"; a
        // null type clears the text.
        binding.orderTypeTextView.text =
            order.type?.let { "${getString(it.getDisplayResource())}#" }
        binding.orderNumberTextView.text = order.number
        binding.orderCreatedTextView.text = order.created.toDisplayString("dd MMM yyyy, HH:mm")

        // Green for completed, red for canceled, and orange for every other status, null included.
        when (order.status) {
            OrderStatus.COMPLETED -> binding.orderStatusTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green
                )
            )

            OrderStatus.CANCELED -> binding.orderStatusTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tims_red
                )
            )

            else -> binding.orderStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.orange))
        }

        // A completed dine-in or pickup order reads as ready to collect; other completed orders
        // use the status's own display string, and a null status shows "-".
        val statusText = when {
            order.status == OrderStatus.COMPLETED && (order.type in listOf(
                OrderType.DINE_IN,
                OrderType.PICKUP
            )) -> {
                getString(R.string.ready_to_collect)
            }

            order.status != null -> getString(order.status!!.displayString)
            else -> "-"
        }
        binding.orderStatusTextView.text = statusText

        binding.storeNameTextView.text = order.storeName

        // The pickup time row appears only for scheduled orders.
        val isScheduledOrder = order.scheduleType == ScheduleType.SCHEDULED
        binding.scheduledPickupGroup.visibility = if (isScheduledOrder) View.VISIBLE else View.GONE
        if (isScheduledOrder) {
            val dateTime = order.pickupTime
            binding.pickupTimeTextView.text = dateTime?.toDisplayString("HH:mm").toString()
        }
        binding.subtotalTextView.text = order.total.moneyFormat()
        binding.taxTextView.text = order.inclusiveTax.moneyFormat()
        binding.grandTotalTextView.text = order.grandTotal.moneyFormat()

        val paymentMethod = order.paymentMethod
        binding.paymentMethodTextView.text = paymentMethod?.display ?: ""

        // The stamps row is visible only for completed orders with at least one stamp, but its
        // text is filled either way.
        binding.stampsEarnedGroup.visibility =
            if (order.status == OrderStatus.COMPLETED && order.stampsEarned > 0) View.VISIBLE else View.GONE
        binding.stampsEarnedTextView.text = getString(R.string.point_earned_display, order.stampsEarned)

        // The discount row needs both a promotion code and a positive value, and the value is
        // shown negated, e.g. 2 shows "-" before its formatted amount.
        val hasPromotion = !order.promotionCode.isNullOrEmpty() && order.promotionValue > 0
        binding.promotionGroup.visibility = if (hasPromotion) View.VISIBLE else View.GONE
        if (hasPromotion) {
            binding.promotionLabelTextView.text = order.promotionName
            binding.promotionValueTextView.text = "-${order.promotionValue.moneyFormat()}"
        }

        binding.queueNumberTextView.text = "Queue: ${order.sequenceNumber}"

        // The pay controls are shown only while the order awaits payment.
        binding.payGroup.visibility = if (order.status == OrderStatus.PENDING_PAYMENT) View.VISIBLE else View.GONE

        binding.orderExpireTextView.visibility =
            if (order.status == OrderStatus.PENDING_PAYMENT && order.expirationDate != null) View.VISIBLE else View.GONE
        binding.orderExpireTextView.text =
            getString(R.string.payment_expire_display, order.expirationDate?.toDisplayString("dd MMM yyyy, HH:mm"))

        // The progress tracker is shown only for the four statuses that are still in progress.
        binding.progressLayout.visibility =
            if (order.status in listOf(
                    OrderStatus.PENDING_PAYMENT,
                    OrderStatus.NEW,
                    OrderStatus.OPEN,
                    OrderStatus.ACCEPTED
                )
            ) View.VISIBLE else View.GONE

        // True for any status other than PENDING_PAYMENT, NEW and OPEN, which includes ACCEPTED,
        // CANCELED and null.
        val isCompleted = order.status !in listOf(
            OrderStatus.PENDING_PAYMENT,
            OrderStatus.NEW,
            OrderStatus.OPEN
        )

        // The first tracker line turns green once the order has moved past OPEN.
        if (isCompleted) {
            binding.placedOrderLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
        } else {
            binding.placedOrderLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tims_lightest_brown
                )
            )
        }

        // The second tracker line turns green only when the order is completed.
        if (order.status == OrderStatus.COMPLETED) {
            binding.processedOrderLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
        } else {
            binding.processedOrderLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tims_lightest_brown
                )
            )
        }

        binding.processedOrderIcon.isEnabled = isCompleted
        binding.completeOrderIcon.isEnabled = order.status == OrderStatus.COMPLETED

        // The processed label is lighter only while the order is still waiting for payment.
        if (order.status in listOf(OrderStatus.PENDING_PAYMENT)) {
            binding.orderProcessedTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tims_light_brown
                )
            )
        } else {
            binding.orderProcessedTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tims_brown
                )
            )
        }

    }
}
