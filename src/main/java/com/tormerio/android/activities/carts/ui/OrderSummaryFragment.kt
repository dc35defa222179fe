/*
 * Shows the checkout summary for one cart and lets the user place the order. onViewCreated loads
 * the store from the "storeId" argument and the saved order type, onResume fetches the cart from
 * "cartId", and the observers in observeViewModels do the rest. Each cart emission asks
 * OrderPreviewViewModel for a preview; for pickup it first settles the schedule type. The preview,
 * delivery-preview and fleet-preview results fill the price rows and recompute grandTotal, which
 * later picks the payment method. scheduleType, selectedOrderTime, preparationTime and
 * isSupportScheduled are shared state read by setupScheduleTypeUI and the order method sheet.
 */
package com.tormerio.android.activities.carts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.OrderType
import com.PaymentMethod
import com.ScheduleType
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.OperatingHourAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.PromotionVariantApiModel
import com.google.gson.Gson
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.stores.Store
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.carts.viewModels.OrderConfirmationViewModel
import com.tormerio.android.activities.carts.viewModels.OrderPreviewViewModel
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.core.utils.showInformationBottomSheetDialog
import com.tormerio.android.databinding.FragmentOrderSummaryBinding
import com.tormerio.android.dialogs.DeliveryFeeBottomSheet
import com.tormerio.android.dialogs.DeliveryTimeDialog
import com.tormerio.android.dialogs.OrderConfirmationDialog
import com.tormerio.android.dialogs.OrderMethodSelectionBottomSheet
import com.tormerio.android.dialogs.OutOfStockItemDialog
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading

class OrderSummaryFragment : Fragment() {

  // region Private Properties

  private lateinit var binding: FragmentOrderSummaryBinding
  /**
   * Created in onViewCreated; it is read by the order-type lookup and by the free-item observers,
   * which load the saved "promotionItems" JSON.
   */
  private lateinit var preferences: Preferences
  /**
   * Holds the cart item rows; the cartItems observer submits each new list to it.
   */
  private lateinit var adapter: OrderSummaryItemAdapter
  private lateinit var freeItemAdapter: FreeItemAdapter

  /**
   * Supplies the store, cart, cart items, order result and errors; it also performs order
   * placement, promotion removal and schedule changes.
   */
  val viewModel: OrderConfirmationViewModel by viewModels()
  private val orderPreviewViewModel: OrderPreviewViewModel by viewModels()
  /**
   * Used only for pickup carts. Its operating hours decide isSupportScheduled.
   */
  private val orderTimeViewModel: OrderTimeViewModel by viewModels()

  // endregion

  // region Public Properties

  var store: Store? = null
  /**
   * Set by the cart observer. It is null until the first cart arrives, so the checkout and promo
   * clicks do nothing before then.
   */
  var cart: Cart? = null

  // endregion

  //region Internal Properties

  internal var scheduleType: ScheduleType = ScheduleType.ASAP
  /**
   * Not assigned in this class. When non-null, its value takes precedence over the cart's
   * deliveryTime in the scheduled pickup text.
   */
  internal var selectedOrderTime: OperatingHourAPIModel? = null

  //endregion

  //region Public Properties

  var preparationTime: Int? = null
  private var isSupportScheduled: Boolean = false
  /**
   * Recomputed by setupOrderPreviewUI and setupDeliveryPreviewUI on every preview. The checkout
   * click reads it to choose between a paid and a no-payment order.
   */
  var grandTotal: Double = 0.0
  /**
   * Starts as DELIVERY and is replaced in onViewCreated only when the saved preference value maps
   * to a known OrderType.
   */
  var orderType: OrderType = OrderType.DELIVERY

  //endregion

  //region Lifecycle

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOrderSummaryBinding.inflate(inflater, container, false)

    binding.items.run {
      // Inside run, a bare `adapter` means the RecyclerView's own property. The labelled receiver
      // is needed to store the new adapter in the fragment field, which the cartItems observer
      // uses later.
      this@OrderSummaryFragment.adapter = OrderSummaryItemAdapter(requireContext())
      this.adapter = this@OrderSummaryFragment.adapter
      addVerticalDivider(requireContext())
    }

    binding.freeItems.run {
      freeItemAdapter = FreeItemAdapter()
      adapter = freeItemAdapter
      addVerticalDivider(requireContext())
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    preferences = Preferences(requireContext())

    // A missing "storeId" argument falls back to 0.
    viewModel.getStore(requireContext().getOmniDB(), requireArguments().getInt("storeId", 0))

    // A missing or unknown preference value gives null from byValue, so the DELIVERY default
    // stays.
    OrderType.byValue(preferences.getInt("orderTypeValue"))?.let {
      orderType = it
    }


    setupListeners()
    observeViewModels()
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, including a return from the voucher screen, so the cart shown is
    // fetched again. A missing "cartId" argument becomes an empty string.
    viewModel.getCart(
      requireContext(),
      requireArguments().getString("cartId", "")
    )
  }

  override fun onPause() {
    super.onPause()

    // Both view models are reset whenever the screen leaves the foreground; onResume then fetches
    // the cart again to rebuild the screen.
    orderPreviewViewModel.reset()
    viewModel.reset()
  }

  //endregion

  //region Methods

  private fun setupListeners() {
    binding.toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()
    }

    binding.addOrderButton.setOnClickListener {
      // An order can only be started once both the store and the cart have arrived from their
      // observers.
      val store = store ?: return@setOnClickListener
      cart?.let { cart ->
        OrderConfirmationDialog.instantiate(store, onConfirm = {
          showLoading(this)
          val paymentMethod = when {
            // Zero or a negative total needs no payment. For example, a 50.0 total fully covered
            // by a 50.0 discount leaves grandTotal at 0.0, which gives NOT_REQUIRED.
            grandTotal <= 0 -> PaymentMethod.NOT_REQUIRED
            else -> PaymentMethod.CREDIT_CARD
          }
          viewModel.addOrder(
            requireContext(),
            cartId = cart.id,
            orderType = orderType,
            paymentMethod = paymentMethod
          )
        }).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
      }
    }

    binding.promotionLayout.setOnClickListener {
      handlePromoCodeOnClick()
    }

    binding.removePromoIcon.setOnClickListener {
      handlePromoCodeOnClick()
    }

    binding.subtotalIcon.setOnClickListener {
      showInformationBottomSheetDialog(
        this,
        getString(R.string.subtotal),
        getString(R.string.subtotal_description_text)
      )
    }

    binding.orderMethodTypeContainer.setOnClickListener {
      OrderMethodSelectionBottomSheet.instantiate(
        orderType,
        preparationTime,
        isSupportScheduled,
        callback = OrderSummaryScheduleTypeCallback(this)
      ).apply {
        // Preselects the current schedule type only when it is usable. ASAP needs a known
        // preparationTime, and SCHEDULED needs operating hours. For example, SCHEDULED with
        // isSupportScheduled false passes null, so no option is preselected.
        setSelectedScheduleType(
          when {
            this@OrderSummaryFragment.scheduleType == ScheduleType.ASAP &&
                this@OrderSummaryFragment.preparationTime != null -> ScheduleType.ASAP
            this@OrderSummaryFragment.scheduleType == ScheduleType.SCHEDULED &&
                this@OrderSummaryFragment.isSupportScheduled -> ScheduleType.SCHEDULED
            else -> null
          }
        )
        show(this@OrderSummaryFragment.parentFragmentManager, tag)
      }
    }
  }

  private fun handlePromoCodeOnClick() {
    val cart = cart ?: return
    // The same handler serves both the promotion row and the remove icon: an applied code is
    // removed, and an empty code opens the voucher screen with this cart's id.
    if (cart.promotionCode.length > 0) {
      viewModel.removePromotion(requireContext(), cart.id)
    } else {
      findNavController().safeNavigate(
        R.id.orderSummaryToApplyVoucher,
        bundleOf("cartId" to cart.id)
      )
    }
  }

  private fun observeViewModels() {
    // The store is rendered before it is stored in the field, and click handlers read it from the
    // field afterwards.
    viewModel.store.observe(viewLifecycleOwner) { store ->
      if (store == null) return@observe

      setupStoreUI(store)
      this.store = store
    }

    viewModel.cart.observe(viewLifecycleOwner) { cart ->
      if (cart == null) return@observe

      this.cart = cart

      when {
        // Dine-in and delivery always request a preview. Pickup first has to make sure a scheduled
        // order has a time.
        orderType == OrderType.DINE_IN || orderType == OrderType.DELIVERY -> {
          orderPreviewViewModel.previewOrder(requireContext(), this.cart)
        }

        orderType == OrderType.PICKUP -> {
          // Takes the schedule type from the cart's scheduleTypeValue; a value that matches no
          // ScheduleType falls back to ASAP.
          scheduleType =
            ScheduleType.values().firstOrNull { it.value == this.cart?.scheduleTypeValue }
              ?: ScheduleType.ASAP
          when {
            // A scheduled pickup is previewed only once it has a non-blank deliveryTime.
            this.cart?.scheduleTypeValue == ScheduleType.SCHEDULED.value && !this.cart?.deliveryTime.isNullOrBlank() -> {
              orderPreviewViewModel.previewOrder(requireContext(), this.cart)
            }
            this.cart?.scheduleTypeValue == ScheduleType.ASAP.value -> {
              orderPreviewViewModel.previewOrder(requireContext(), this.cart)
            }
            else -> {
              // Scheduled without a pickup time: fall back to ASAP and reload the cart
              viewModel.setScheduleType(
                requireContext(),
                ScheduleType.ASAP
              )
              // Fetching the cart again makes this observer run once more on the reloaded cart
              // after the switch to ASAP.
              viewModel.getCart(requireContext(), requireArguments().getString("cartId", ""))
            }
          }

          // Fetched on every pickup cart emission, but skipped while the store has not arrived
          // yet.
          store?.let { store ->
            orderTimeViewModel.getStoreOperatingHour(requireContext(), store)
          }
        }
      }

      // Runs right after the preview request. The price rows it leaves are filled in later by the
      // preview observers.
      setupUI()
    }

    viewModel.cartItems.observe(viewLifecycleOwner) { carts: List<CartItemWithVariant> ->
      var totalQuantity = 0
      carts.forEach {
        // Adds up item quantities, not rows. For example, items with quantities 2 and 3 give a
        // subtotal label count of 5.
        totalQuantity += it.item.quantity
      }
      binding.subtotalLabel.text = getString(R.string.subtotal_label, totalQuantity)
      adapter.submitList(carts)
    }

    orderPreviewViewModel.errorPromotionMessage.observe(viewLifecycleOwner) {
      // Any non-blank promotion error blocks checkout until a later blank message enables it
      // again.
      if (!it.isNullOrBlank()) {
        showConfirmationDialog(
          this@OrderSummaryFragment,
          getString(R.string.voucher_not_valid_for_this_order),
          it,
          getString(R.string.ok),
          callback = OrderSummaryConfirmationCallback(this))
        disableCheckOutButton()
      } else {
        enableCheckOutButton()
      }
    }

    orderPreviewViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
      errorMessage?.let {
        handleError(errorMessage)
      }
    }

    viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
      errorMessage?.let {
        handleError(errorMessage)
      }
    }

    orderPreviewViewModel.orderPreview.observe(viewLifecycleOwner) { orderPreview ->
      if (listOf(OrderType.PICKUP, OrderType.DELIVERY).contains(orderType)) {
        // Assigned before the null check, so a null preview clears preparationTime for pickup and
        // delivery. For dine-in, the earlier value is kept.
        preparationTime = orderPreview?.immediateOrderSettings?.preparationTime
      }
      if (orderPreview == null) return@observe

      setupOrderPreviewUI(orderPreview)
      setupScheduleTypeUI()

      if (!orderPreview.freeItems.isNullOrEmpty()) {
        // The free-item rows come from the JSON saved under "promotionItems". The preview only
        // decides whether that list is shown.
        val freeItems = preferences.getString("promotionItems") ?: ""
        if (freeItems.isNotEmpty()) {
          val freeItemData =
            Gson().fromJson(freeItems, Array<PromotionVariantApiModel>::class.java).toList()
          freeItemAdapter.submitList(freeItemData)
        }
      }
    }

    orderTimeViewModel.operatingHours.observe(viewLifecycleOwner) {
      // Scheduling is offered only when the store returned at least one operating hour entry.
      isSupportScheduled = it.isNotEmpty()
    }

    orderPreviewViewModel.deliveryPreview.observe(viewLifecycleOwner) { deliveryPreview ->
      if (deliveryPreview == null) return@observe

      setupDeliveryPreviewUI(deliveryPreview)
      if (!deliveryPreview.freeItems.isNullOrEmpty()) {
        val freeItems = preferences.getString("promotionItems") ?: ""
        if (freeItems.isNotEmpty()) {
          val freeItemData =
            Gson().fromJson(freeItems, Array<PromotionVariantApiModel>::class.java).toList()
          freeItemAdapter.submitList(freeItemData)
        }
      }
    }

    orderPreviewViewModel.fleetPreview.observe(viewLifecycleOwner) {
      // Re-renders the cart, because the fleet step changes its delivery fee. The existing
      // delivery preview is then redrawn so the fee is included in grandTotal.
      cart?.let {
        setupCartUI(it)
      }
      // The total takes the cart's fee, which the fleet step has just set for the cart's point.
      orderPreviewViewModel.deliveryPreview.value?.let { setupDeliveryPreviewUI(it) }
    }

    viewModel.addOrderResponse.observe(viewLifecycleOwner) { order ->
      dismissLoading()
      // The cart is cleared before MainActivity opens the new order's detail.
      viewModel.clearCart(requireContext())
      MainActivity.instantiate(
        requireContext(),
        bundleOf(
          "openOrderDetail" to true,
          "successCreateOrder" to true,
          "orderId" to order.id
        )
      )
    }

    orderPreviewViewModel.invalidItems.observe(viewLifecycleOwner) { invalidItems ->
      if (invalidItems.isEmpty()) {
        return@observe
      }
      // Out-of-stock items are shown only when the store is known. An empty list is ignored.
      this@OrderSummaryFragment.store?.let { store ->
        OutOfStockItemDialog.instantiate(invalidItems, store, OrderSummaryOutOfStockCallback(this))
          .let { dialog -> dialog.show(parentFragmentManager, dialog.tag) }
      }
    }

    orderPreviewViewModel.isPreviewLoading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) showLoading(this) else dismissLoading()
    }
  }

  private fun handleError(errorMessage: String) {
    dismissLoading()
    // An empty message means the error cleared, so checkout is enabled again instead of showing an
    // alert.
    if (errorMessage.length > 0) {
      alert(this, errorMessage)
      disableCheckOutButton()
    } else {
      enableCheckOutButton()
    }
  }

  fun enableCheckOutButton() {
    binding.addOrderButton.isEnabled = true
  }

  fun disableCheckOutButton() {
    binding.addOrderButton.isEnabled = false
  }

  private fun setupDeliveryPreviewUI(deliveryPreview: DeliveryPreviewAPIModel) {
    binding.run {
      subtotal.text = moneyFormat(deliveryPreview.subTotal)
      deliveryFeeLabel.text = "Delivery Fee (Go-Send)"
      deliveryFee.text = moneyFormat(deliveryPreview.deliveryFee)
      packagingFee.text = moneyFormat(deliveryPreview.deliverySurcharge ?: 0.0)
      // The total includes the surcharge and the cart's own delivery fee. For example, a total of
      // 100.0, a surcharge of 5.0 and a cart fee of 10.0 give 115.0, and a 15.0 discount then
      // brings it to 100.0.
      grandTotal = deliveryPreview.total + (deliveryPreview.deliverySurcharge ?: 0.0) +
          (cart?.deliveryFee ?: 0.0f)
      if (deliveryPreview.discountValue == 0.0) {
        discountViewGroup.visibility = View.GONE
      } else {
        discountViewGroup.visibility = View.VISIBLE
        grandTotal -= deliveryPreview.discountValue
        discount.text = "- ${moneyFormat(deliveryPreview.discountValue)}"
      }
      tax.text = moneyFormat(deliveryPreview.inclusiveTax ?: 0.0)
      paymentTotal.text = moneyFormat(grandTotal)
      // Only the first payment entry is shown as the voucher line.
      if (!deliveryPreview.payments.isNullOrEmpty() && deliveryPreview.payments?.firstOrNull() != null) {
        voucherCode.text = "{ ${moneyFormat(deliveryPreview.payments?.first()?.value!!)} ${deliveryPreview.payments?.first()?.voucherCode}}"
        voucherTotal.text = "-  ${moneyFormat(deliveryPreview.payments?.first()?.value!!)}"
      }

      binding.packagingFeeInfoIcon.setOnClickListener {
        showDeliveryOrPackagingFeeDialogIfNeeded(
          packagingFee = deliveryPreview.deliverySurcharge?.toFloat() ?: 0.0f
        )
      }
      // The info sheet prefers the cart's delivery fee and uses the preview's fee only when the
      // cart has none.
      binding.deliveryInfoIcon.setOnClickListener {
        showDeliveryOrPackagingFeeDialogIfNeeded(
          deliveryFee = cart?.deliveryFee
            ?: deliveryPreview.deliveryFee
              .toFloat()
        )
      }
    }
  }

  private fun setupOrderPreviewUI(orderPreview: OrderPreviewAPIModel) {
    binding.run {
      subtotal.text = moneyFormat(orderPreview.subtotal)
      deliveryFeeLabel.text = "Delivery Fee (Go-Send)"
      deliveryFee.text = moneyFormat(orderPreview.deliveryFee)
      packagingFee.text = moneyFormat(orderPreview.deliverySurcharge ?: 0.0)
      // Unlike the delivery preview, this total adds only the surcharge and no cart delivery fee.
      grandTotal = orderPreview.total + (orderPreview.deliverySurcharge ?: 0.0)
      if (orderPreview.discountValue == 0.0) {
        discountViewGroup.visibility = View.GONE
      } else {
        discountViewGroup.visibility = View.VISIBLE
        grandTotal -= orderPreview.discountValue
        discount.text = "- ${moneyFormat(orderPreview.discountValue)}"
      }
      tax.text = moneyFormat(orderPreview.inclusiveTax ?: 0.0)
      paymentTotal.text = moneyFormat(grandTotal)
      if (!orderPreview.payments.isNullOrEmpty() && orderPreview.payments?.firstOrNull() != null) {
        voucherCode.text = "{${moneyFormat(orderPreview.payments?.first()?.value!!)} ${orderPreview.payments?.first()?.voucherCode}}"
        voucherTotal.text = "- ${moneyFormat(orderPreview.payments?.first()?.value!!)}"
      }

      binding.packagingFeeInfoIcon.setOnClickListener {
        showDeliveryOrPackagingFeeDialogIfNeeded(
          packagingFee = orderPreview.deliverySurcharge?.toFloat() ?: 0.0f
        )
      }
      binding.deliveryInfoIcon.setOnClickListener {
        showDeliveryOrPackagingFeeDialogIfNeeded(
          deliveryFee = (cart?.deliveryFee
            ?: orderPreview.deliveryFee
              .toFloat())
        )
      }
    }
  }

  /**
   * Each caller passes only one of the two fees, so the sheet receives null for the other.
   */
  private fun showDeliveryOrPackagingFeeDialogIfNeeded(
    deliveryFee: Float? = null,
    packagingFee: Float? = null
  ) {
    DeliveryFeeBottomSheet.instantiate(
      deliveryFee,
      packagingFee
    ).let { sheet -> sheet.show(parentFragmentManager, sheet.tag) }
  }

  private fun setupCartUI(cart: Cart) {
    if (orderType == OrderType.DELIVERY) {
      // The address and notes rows are reused here: for delivery they show the cart's address and
      // notes, and setupStoreUI fills them with the store's details for the other order types.
      binding.orderAddressOrStoreName.text = cart.address
      binding.orderNotesOrStoreAddress.text = "Notes: ${cart.notes}"
      binding.orderNotesOrStoreAddress.visibility =
        if (cart.notes.isNullOrBlank() || orderType != OrderType.DELIVERY) View.GONE else View.VISIBLE
      binding.deliveryFee.text = moneyFormat(cart.deliveryFee.toDouble())
    }

    // A voucher payment or a non-empty promotion code both count as an applied promotion.
    val isPromotion = cart.isUsingVoucherPayment || cart.promotionCode?.isNotEmpty() == true

    binding.promotionLayout.visibility = if (isPromotion) View.GONE else View.VISIBLE
    binding.usingPromoLayout.visibility = if (isPromotion) View.VISIBLE else View.GONE
    // With a promotion applied, the promotion's name and code are shown in upper case. Without
    // one, the promotion row is shown again and checkout is enabled.
    if (isPromotion) {
      binding.promotionLayout.hide()
      binding.discountLabel.text = cart.promotionName.uppercase()
      binding.voucherCode.text = cart.promotionCode.uppercase()
    } else {
      binding.promotionLayout.show()
      enableCheckOutButton()
    }

    setupScheduleTypeUI()
  }

  private fun setupStoreUI(store: Store) {
    binding.orderAddressOrStoreName.text = store.name

    // For dine-in and pickup, the address row shows the store's address and is hidden when that
    // address is blank.
    if (orderType != OrderType.DELIVERY) {
      binding.orderAddressOrStoreName.text = store.name
      binding.orderNotesOrStoreAddress.visibility =
        if (store.address.isNullOrBlank()) View.GONE else View.VISIBLE
      binding.orderNotesOrStoreAddress.text = store.address
    }

    // Opens the time picker for this store's code. OrderSummaryDeliveryTimeCallback receives the
    // fragment so the chosen time can come back to it.
    binding.orderScheduleTimeInput.setOnClickListener {
      DeliveryTimeDialog.instantiate(
        store.code,
        orderType,
        callback = OrderSummaryDeliveryTimeCallback(this)
      ).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
    }
  }

  internal fun setupScheduleTypeUI() {
    // The time picker row appears only for a scheduled pickup. Checkout is allowed for ASAP, or
    // once the cart has a delivery time.
    binding.deliveryTimeContainer.visibility =
      if (orderType == OrderType.PICKUP && scheduleType == ScheduleType.SCHEDULED) View.VISIBLE else View.GONE
    binding.addOrderButton.isEnabled =
      (!cart?.deliveryTime.isNullOrEmpty() || scheduleType == ScheduleType.ASAP)

    when (scheduleType) {
      ScheduleType.ASAP -> {
        if (orderType == OrderType.PICKUP) {
          val time = when {
            // A preparation time of 0, or none, adds no suffix; 15 gives "15 Min".
            preparationTime != null && preparationTime == 0 -> ""
            preparationTime != null -> "$preparationTime Min"
            else -> ""
          }
          binding.orderMethodTextView.text = "${getString(orderType.displayResource)} Now $time"
          binding.orderMethodIcon.setImageDrawable(
            ContextCompat.getDrawable(
              requireContext(),
              R.drawable.ic_cup_thick
            )
          )
        } else {
          binding.orderMethodTextView.text =
            "${getString(orderType.displayResource)} Now"
        }
        // Clears any previously chosen time text whenever the order is ASAP.
        binding.orderScheduleTimeInput.setText("")
      }

      ScheduleType.SCHEDULED -> {
        binding.orderMethodTextView.text =
          "Scheduled ${getString(orderType.displayResource)}"
        binding.orderMethodIcon.setImageDrawable(
          ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_calendar
          )
        )
        when {
          !cart?.deliveryTime.isNullOrEmpty() -> {
            // A time chosen on this screen takes precedence over the one saved on the cart.
            binding.orderScheduleTimeInput.setText(
              if (selectedOrderTime != null) selectedOrderTime?.value else cart?.deliveryTime
            )
          }
          else -> {
            // With no time on the cart, a prompt is shown until a time is chosen.
            binding.orderScheduleTimeInput.setText(
              selectedOrderTime?.value ?: "Select Pickup Time"
            )
          }
        }
      }
    }
  }

  fun setupUI() {
    // Branches on the cart's order type, while setupCartUI and setupScheduleTypeUI use the
    // fragment's orderType field.
    when (cart?.orderType) {
      OrderType.DINE_IN -> {
        binding.orderInfoLabel.setText("Dine in At")
        binding.orderTypeIcon.setImageResource(R.drawable.ic_location)
        binding.deliveryFeeLabel.hide()
        binding.deliveryFee.hide()
        binding.packagingFee.hide()
        binding.packagingFeeLabel.hide()
        binding.deliveryInfoIcon.hide()
        binding.packagingFeeInfoIcon.hide()
        binding.orderMethodIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_dine_in))
      }

      OrderType.DELIVERY -> {
        binding.orderInfoLabel.setText("Delivery Address")
        binding.orderTypeIcon.setImageResource(R.drawable.ic_map_pin)
        binding.deliveryFeeLabel.show()
        binding.deliveryFee.show()
        binding.packagingFee.show()
        binding.packagingFeeLabel.show()
        binding.deliveryInfoIcon.show()
        binding.packagingFeeInfoIcon.show()
        binding.orderMethodIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_delivery))
      }

      OrderType.PICKUP -> {
        binding.orderInfoLabel.setText("Pickup At")
        binding.orderTypeIcon.setImageResource(R.drawable.ic_location)
        binding.deliveryFeeLabel.hide()
        binding.deliveryFee.hide()
        binding.packagingFee.show()
        binding.packagingFeeLabel.show()
        binding.deliveryInfoIcon.hide()
        binding.packagingFeeInfoIcon.hide()
        binding.orderMethodIcon.setImageDrawable(
          ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_cup_thick
          )
        )
        // Only the pickup branch makes the order method selector visible.
        binding.orderMethodTypeContainer.show()
      }

      else -> {
      }
    }

    // Cart-specific rows are drawn last, after the order-type branch.
    cart?.let {
      setupCartUI(it)
    }
  }

  //endregion
}
