/*
 * Shows a cart before checkout: its items, free promotion items, recommendations, the order type
 * and either the pickup store or the delivery address. onViewCreated opens OmniDB and the Room
 * database, then asks CartConfirmationViewModel for the store, cart, recommendations and
 * out-of-stock variants, and the observers write results into the adapters and the cart, store and
 * cartItems fields. Each non-empty item list disables checkout and starts an OrderPreviewViewModel
 * preview, and a preview, promotion error or general error re-enables it. setupUI and
 * setupLocation redraw the header from the shared fields whenever any of them changes. Fragment
 * results registered in onCreate use omniDB, which holds because results are only delivered once
 * the fragment is started, after onViewCreated.
 */
package com.tormerio.android.activities.carts.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.OrderType
import com.api.models.PreviewAPIErrorInvalidItem
import com.api.models.PromotionVariantApiModel
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.products.Product
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.carts.viewModels.CartConfirmationViewModel
import com.tormerio.android.activities.carts.viewModels.OrderPreviewViewModel
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentCartConfirmationBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import com.tormerio.android.dialogs.OutOfStockItemDialog
import com.tormerio.android.dialogs.StoreBottomSheetCallback
import com.tormerio.android.dialogs.StoresBottomSheet
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import java.util.Locale

class CartConfirmationFragment : Fragment() {

    /**
     * Inflated in onCreateView; every UI method below assumes it is already set.
     */
    private lateinit var binding: FragmentCartConfirmationBinding

    val viewModel: CartConfirmationViewModel by viewModels()

    /**
     * Kept apart from the cart view model so onPause can reset only the preview state.
     */
    private val orderPreviewViewModel by viewModels<OrderPreviewViewModel>()

    private lateinit var adapter: CartConfirmationAdapter

    /**
     * Assigned in onViewCreated and passed to every view-model call as the data source.
     */
    lateinit var omniDB: OmniDB

    private lateinit var room: TormeRioDatabase

    var store: Store? = null

    /**
     * Last list from the view model; used for the checkout count and to tell whether a preview can
     * start once the cart arrives.
     */
    private var cartItems: List<CartItemWithVariant> = listOf()

    /**
     * Stays null until the cart observer fires, so the checkout bundle can carry a null cartId
     * before then.
     */
    var cart: Cart? = null

    private lateinit var freeItemAdapter: FreeItemAdapter

    private lateinit var productRecommendationAdapter: ProductRecommendationAdapter

    /**
     * Read from the arguments with "" as default, so a missing argument loads the cart with an
     * empty id.
     */
    var cartId = ""

    private lateinit var preferences: Preferences

    /**
     * Overwritten from the saved "orderTypeValue" preference and by the order type bottom sheet;
     * DELIVERY stays only when neither gives a value.
     */
    var orderType = OrderType.DELIVERY

    // Location
    private var selectedLocation : Location? = null
    /**
     * Fallback text for the delivery address when reverse geocoding returns nothing.
     */
    private var selectedAddress : String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result from the location screen: replaces the chosen location and address, then redraws
        // the delivery header and saves them to the cart.
        setFragmentResultListener("locationResult") { _, bundle ->
            bundle.get("selectedLocation")?.let { selectedLocation = it as Location }
            bundle.getString("selectedAddress")?.let { selectedAddress = it }
            setupLocation()
        }

        // A missing "storeId" reads as 0, which is still passed to getStore.
        setFragmentResultListener("store") { _, bundle ->
            val storeId = bundle.getInt("storeId", 0)
            viewModel.getStore(storeId, omniDB)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        omniDB = requireContext().getOmniDB()
        room = TormeRioDatabase.getInstance(requireContext())

        preferences = Preferences(requireContext())

        // Starts from the last saved address so a location found before any pick still gets a
        // label.
        selectedAddress = preferences.getString("currentAddress")

        // The saved position is applied through setupLocation; without permission the activity is
        // asked for it instead.
        LocationUtils.getSavedLatLong(requireContext(), object: Callback {
            override fun onSuccessGetLocation(location: Location) {
                selectedLocation = location
                setupLocation()
            }

            override fun onPermissionNeeded() {
                requireActivity().askLocationPermissions()
            }

        })

        var bundle = requireArguments()

        // getInt returns 0 when "storeId" is absent, and that 0 is still looked up.
        arguments?.let {
            val storeId = it.getInt("storeId")
            viewModel.getStore(storeId, omniDB)
        }

        cartId = bundle.getString("cartId","")

        viewModel.getCart(omniDB, cartId)

        // Product Recommendation
        viewModel.getProductRecommendation(omniDB)

        // Writes user details into the stored cart identified by cartId.
        viewModel.updateUserCartInfo(omniDB, room, cartId)

        viewModel.getOutOfStockVariants(omniDB)

        // Location
        val latitude = selectedLocation?.latitude ?: preferences.getDouble("latitude")
        // Until a location has arrived, the coordinates saved under "latitude" and "longitude" in
        // preferences are used.
        val longitude = selectedLocation?.longitude ?: preferences.getDouble("longitude")

        // Without a saved "currentAddress" preference, an empty address is sent.
        viewModel.updateLocationCartInfo(
            omniDB,
            latitude,
            longitude,
            selectedAddress ?: ""
        )

        // If the stored int maps to no OrderType, byValue gives null and the current type is kept.
        OrderType.byValue(preferences.getInt("orderTypeValue"))?.let {
            orderType = it
        }


        adapter = CartConfirmationAdapter(requireContext(), object : CartConfirmationCallback {
                override fun onDeleteItem(item: CartItem) {
                    super.onDeleteItem(item)

                    showConfirmationDialog(
                        getString(R.string.are_you_sure_want_to_remove_this_item_from_cart),
                        null,
                        getString(R.string.remove),
                        getString(R.string.cancel),
                        false,
                        object : ConfirmationDialogCallback {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onNegativeButtonClick() {
                                super.onNegativeButtonClick()
                            }

                            // The item is deleted only on the positive button; dismissing or
                            // cancelling leaves the cart as it is.
                            override fun onPositiveButtonClick() {
                                viewModel.deleteCartItem(omniDB, item)
                            }
                        }
                    )
                }

                // Skipped until the cart has loaded, since the subtotal is computed from it.
                override fun reCalculateSubtotal() {
                    cart?.let {
                        viewModel.calculateSubtotal(omniDB, it)
                    }
                }

                // Passing cartItemId lets the detail screen edit this line instead of adding a new
                // one.
                override fun onEditCartItem(item: CartItem, productId: Int) {
                    super.onEditCartItem(item, productId)

                    findNavController().safeNavigate(
                        R.id.cartConfirmationToProductDetail,
                        bundleOf(
                            "productId" to productId,
                            "cartItemId" to item.id
                        )
                    )
                }
            },
            omniDB
        )

        freeItemAdapter = FreeItemAdapter()

        productRecommendationAdapter = ProductRecommendationAdapter(object : ProductRecommendationCallback {
                override fun onClickProduct(product: Product) {
                    super.onClickProduct(product)
                    // The product id goes back under "openProductDetail" and this screen is
                    // popped, leaving the previous screen to open the detail.
                    setFragmentResult(
                        "openProductDetail",
                        bundleOf(
                            "productId" to product.id
                        )
                    )
                    findNavController().popBackStack()
                }
            }
        )

        binding.recommendationRecyclerView.adapter = productRecommendationAdapter

        binding.itemRecyclerView.adapter = adapter

        binding.itemRecyclerView.addVerticalDivider(requireContext())

        binding.freeItemRecyclerView.adapter = freeItemAdapter

        binding.freeItemRecyclerView.addVerticalDivider(requireContext())

        observeViewModel()

        setupListener()
    }

    /**
     * Reads a JSON array of promotion variants from preferences; when it is null or empty the
     * adapter keeps whatever list it already shows.
     */
    fun setupFreeItems() {
        val promotions = preferences.getString("promotionItems")

        if (!promotions.isNullOrEmpty()) {
            val variantPromotions = Gson()
                .fromJson(promotions, Array<PromotionVariantApiModel>::class.java)
                .toList()
            freeItemAdapter.submitList(variantPromotions)
        }
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.root.setOnClickListener {
            Utils.dismissKeyboard(it)
        }

        // Delivery orders pass through location selection first, flagged with
        // fromCartConfirmation; other types go straight to the order summary.
        binding.checkoutButton.setOnClickListener {
            if (orderType == OrderType.DELIVERY) {
                findNavController().safeNavigate(
                    R.id.cartConfirmationToSelectLocationFragment,
                    bundleOf(
                        "cartId" to cart?.id,
                        "storeId" to store?.id,
                        "fromCartConfirmation" to true
                    )
                )
            } else {
                findNavController().safeNavigate(
                    R.id.cartConfirmationToOrderSummary,
                    bundleOf(
                        "cartId" to cart?.id,
                        "storeId" to store?.id
                    )
                )
            }
        }

        binding.addMoreLayout.setOnClickListener {
            findNavController().popBackStack()
        }

        // For delivery this opens the location flow; for other types it opens a store picker with
        // the current store preselected.
        binding.locationOrStoreContainer.setOnClickListener {
            if (orderType == OrderType.DELIVERY) {
                findNavController().safeNavigate(
                    R.id.productIndexToLocationNav
                )
            } else {
                StoresBottomSheet
                    .instantiate(object : StoreBottomSheetCallback {
                        override fun onDismiss() {
                            super.onDismiss()
                        }

                        // If the store switch deleted the cart the screen is popped, yet the store
                        // is still recorded and the cart reloaded.
                        override fun onStoreSelected(store: Store, cartIsDeleted: Boolean) {
                            if (cartIsDeleted) {
                                findNavController().popBackStack()
                            }
                            super.onStoreSelected(store, cartIsDeleted)
                            this@CartConfirmationFragment.store = store
                            viewModel.getCart(omniDB, cartId)
                        }
                    })
                    .apply {
                        selectedStore = store
                    }
                    .also {
                        it.show(this@CartConfirmationFragment.childFragmentManager , it.tag)
                    }
            }
        }

        binding.orderTypeContainer.setOnClickListener {
            OrderTypeBottomSheetDialog(object: OrderTypeBottomSheetDialog.OrderTypeBottomSheetDialogCallback {
                // The new type is stored in OrderSession and the field right away; the cart is
                // updated and the UI redrawn only when a cart has loaded.
                override fun onOrderTypeSelected(orderType: OrderType) {
                    super.onOrderTypeSelected(orderType)
                    this@CartConfirmationFragment.orderType = orderType

                    OrderSession.setOrderType(requireContext(), orderType)

                    cart?.let {
                        viewModel.changeOrderType(omniDB, it, orderType)
                        setupUI()
                    }
                }
            }).also {
                it.show(parentFragmentManager, it.tag)
            }
        }
    }

    fun disableCheckOutButton() {
        binding.checkoutButton.isEnabled = false
    }

    fun enableCheckOutButton() {
        binding.checkoutButton.isEnabled = true
    }

    private fun observeViewModel() {
        // An empty or null list means nothing is left to check out, so the screen closes.
        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                findNavController().popBackStack()
            } else {
                adapter.submitList(items)
                cartItems = items

                setupUI()

                // Checkout stays disabled until a preview observer reports a result or an error.
                disableCheckOutButton()
                // cart may still be null here; the cart observer starts the preview once it
                // arrives.
                orderPreviewViewModel.previewOrder(requireContext(), cart)
            }
        }

        viewModel.subtotal.observe(viewLifecycleOwner) { subtotal ->
            binding.subtotal.text = subtotal.moneyFormat()
        }

        viewModel.cart.observe(viewLifecycleOwner) { cart ->
            cart?.let {
                this.cart = cart
                setupUI()
                // Items that arrived before their cart could not start its preview: it starts now.
                if (cartItems.isNotEmpty()) orderPreviewViewModel.previewOrder(requireContext(), this.cart)
            }
        }

        // Any of the three preview results (order, delivery, fleet) is enough to re-enable
        // checkout.
        orderPreviewViewModel.orderPreview.observe(viewLifecycleOwner) { orderPreview ->
            orderPreview?.let {
                enableCheckOutButton()
            }
        }

        orderPreviewViewModel.deliveryPreview.observe(viewLifecycleOwner) { orderPreview ->
            orderPreview?.let {
                enableCheckOutButton()
            }
        }

        orderPreviewViewModel.fleetPreview.observe(viewLifecycleOwner) { fleetPreview ->
            fleetPreview?.let {
                enableCheckOutButton()
            }
        }

        // The out-of-stock dialog needs the store, so with no store loaded nothing is shown and
        // the button keeps its state.
        orderPreviewViewModel.invalidItems.observe(viewLifecycleOwner) { invalidItems ->
            if (invalidItems.isNotEmpty()) {
                store?.let { store1 ->
                    disableCheckOutButton()
                    OutOfStockItemDialog.instantiate(invalidItems, store1, object: OutOfStockItemDialog.Callback {
                        override fun backToCart() {
                            super.backToCart()
                        }

                        override fun onDeleteItem(oosItems: List<PreviewAPIErrorInvalidItem>) {
                            // Items are removed by variant code; a cart that has not loaded yields
                            // the id "".
                            val variantCodes = oosItems.map { it.code }
                            val cartId = this@CartConfirmationFragment.cart?.id ?: ""

                            viewModel.removeOOSItems(omniDB, cartId, variantCodes)

                            enableCheckOutButton()
                        }
                    }).also {
                        it.show(parentFragmentManager, it.tag)
                    }
                }
            }
        }

        // A promotion error re-enables checkout without an alert, unlike the general error below.
        orderPreviewViewModel.errorPromotionMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                enableCheckOutButton()
            }
        }

        orderPreviewViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                enableCheckOutButton()
                alert(it)
            }
        }

        orderPreviewViewModel.isPreviewLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        viewModel.productRecommenndations.observe(viewLifecycleOwner) {
            productRecommendationAdapter.submitList(it)
        }

        // A store that arrives after the cart is written into it; if the cart is not loaded yet,
        // only the field is set.
        viewModel.store.observe(viewLifecycleOwner) {
            store = it
            setupUI()

            cart?.let { cart1 ->
                viewModel.updateCartStore(
                    omniDB,
                    it,
                    cart1
                )
            }
        }

        viewModel.storeTags.observe(viewLifecycleOwner) {
            val tagIds = it.map { tag -> tag.groupId }
        }

        viewModel.outOfStockVariants.observe(viewLifecycleOwner) {
            adapter.outOfStockVariants = it
        }
    }

    /**
     * The checkout label adds up item quantities, not lines: items with quantities 2 and 3 show
     * "Checkout (5)".
     */
    fun setupUI() {
        setupFreeItems()

        binding.checkoutButton.text = "Checkout (${cartItems.sumOf { it.item.quantity }})"

        binding.orderTypeTextView.text = getString(orderType.displayResource)

        with(binding) {
            // Every listed type shows the store name first; any other value leaves the icons and
            // text as they were.
            when (orderType) {
                OrderType.DELIVERY -> {
                    orderTypeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_delivery))
                    storeOrLocationIcon.setImageResource(R.drawable.ic_map_pin)
                    storeNameOrCurrentAddress.text = store?.name
                }
                OrderType.PICKUP -> {
                    orderTypeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_pickup_2))
                    storeOrLocationIcon.setImageResource(R.drawable.ic_location)
                    storeNameOrCurrentAddress.text = store?.name
                }

                OrderType.DINE_IN -> {
                    orderTypeIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_dine_in))
                    storeOrLocationIcon.setImageResource(R.drawable.ic_location)
                    storeNameOrCurrentAddress.text = store?.name
                }
                else -> {}
            }
        }
        // For delivery with a known location, this replaces the store name just set with the
        // address.
        setupLocation()
    }

    override fun onResume() {
        super.onResume()
        // Setting a listener for "store" again replaces the one from onCreate, so only one handler
        // runs per result.
        setupUI()

        setFragmentResultListener("store") { _, bundle ->
            val storeId = bundle.getInt("storeId", 0)
            viewModel.getStore(storeId, omniDB)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing preview state keeps a stale preview or error from firing again when the
        // observers resume.
        orderPreviewViewModel.reset()
        dismissLoading()
    }

    /**
     * Only delivery shows an address; other types keep the store name.
     */
    fun setupLocation() {
        if (orderType != OrderType.DELIVERY) return

        if (selectedLocation != null) {
            // Address order of preference: the geocoded line, then the saved selectedAddress, then
            // "".
            val address = LocationUtils
                .getCurrentAddress(requireContext(), Locale.getDefault(), selectedLocation!!)
                ?: selectedAddress
                ?: ""

            // The preview sends the cart held here, so it takes the location as the saved row does.
            cart?.apply { latitude = selectedLocation!!.latitude; longitude = selectedLocation!!.longitude; this.address = address }
            // Saves the same coordinates and address into the stored cart.
            viewModel.updateLocationCartInfo(
                omniDB,
                selectedLocation!!.latitude,
                selectedLocation!!.longitude,
                address
            )
            binding.storeNameOrCurrentAddress.text = address
        }
    }
}
