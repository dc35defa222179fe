/*
 * Shows a store's menu as a scrolling list of product groups, keeps a row of group chips in step
 * with that scroll, and routes to store choice, location, search, product detail and cart screens.
 * Control starts when a store id reaches viewModel.store; that observer sets storeCode, requests
 * the cart, and either loads products from the local database or runs an inventory sync. Groups,
 * products and cart items are kept in fields, and each arrival rebuilds the list through
 * attachProductToGroup. Other screens report back through fragment results, and a detail request
 * that arrives early waits in productDetailBundle until a store is known.
 */
package com.tormerio.android.activities.products.ui

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.OrderType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.groups.Group
import com.jalraNix.models.products.Product
import com.jalraNix.models.products.ProductWithVariants
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.products.viewModels.ProductIndexViewModel
import com.tormerio.android.api.Server
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.isChanged
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.smoothSnapToPosition
import com.tormerio.android.databinding.FragmentProductIndexBinding
import com.tormerio.android.dialogs.ConfirmationBottomSheet
import com.tormerio.android.dialogs.ConfirmationDialog
import com.tormerio.android.dialogs.EditCartItemBottomSheet
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import com.tormerio.android.dialogs.StoreBottomSheetCallback
import com.tormerio.android.dialogs.StoresBottomSheet
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import java.util.Locale

class ProductIndexFragment : Fragment() {
    private lateinit var binding: FragmentProductIndexBinding
    private lateinit var preferences: Preferences
    lateinit var room: OmniDB

    val viewModel: ProductIndexViewModel by viewModels()
    private val groups = ArrayList<Group>()
    /**
     * Set when a group chip is tapped, so the programmatic scroll that follows does not re-pick
     * the chip from the first visible row; the scroll listener clears it once scrolling goes idle.
     */
    private var isParentGroupSelected: Boolean = false
    private var selectedGroup: Group? = null
    private lateinit var parentGroupAdapter: ParentGroupAdapter
    var cart: Cart? = null
    var storeCode: String = Server.REFERENCE_STORE_CODE
    val merchantId: Int = Server.OMNI_MERCHANT_ID
    var orderType: OrderType = OrderType.DINE_IN
    /**
     * Product lists keyed by group id; attachProductToGroup looks up each group's list here.
     */
    private var products: Map<Int, List<ProductWithVariants>> = emptyMap()
    private var isReorder: Boolean = false
    private var selectedStore: Store? = null
    private var selectedAddress: String? = null
    private var selectedLocation: Location? = null
    private lateinit var currentLocation: Location
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Maps a group id to the index of that group's header adapter inside the ConcatAdapter list,
     * filled by attachProductToGroup.
     */
    private lateinit var headerPositions: HashMap<Int, Int>
    /**
     * Fragment-result bundle for a product detail that should open once a store has been loaded or
     * selected; it is cleared after use so it opens only once.
     */
    private var productDetailBundle: Bundle? = null
    var cartItems: List<CartItem> = emptyList()
    var confirmationDialog: ConfirmationDialog? = null
    private lateinit var confirmationBottomSheet: ConfirmationBottomSheet
    var totalItems = 0
    var editCartItemBottomSheet: EditCartItemBottomSheet? = null
    /**
     * Layout-manager state saved on pause and before the edit sheet opens, then restored after
     * each list rebuild so the scroll position survives.
     */
    private var productRecyclerViewState : Parcelable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is rebuilt on each onCreateView, so listeners and observers that touch binding
        // are attached in onViewCreated rather than onCreate.
        binding = FragmentProductIndexBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so the location request and the order-type check happen once per
        // fragment instance, not on each view recreation.
        preferences = Preferences(requireContext())
        room = OmniDB.getInstance(requireContext())

        // Starts the async lookup that sets currentLocation; setupLocation falls back on
        // currentLocation when no location was picked, so it relies on this callback having fired
        // first.
        getCurrentLocation()

        // Use the saved order type, otherwise persist the default one
        val savedOrderType = OrderSession.getOrderType(requireContext())
        if (savedOrderType != null && savedOrderType != OrderType.NULL) {
            orderType = savedOrderType
        }
        else {
            OrderSession.setOrderType(requireContext(), orderType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are recreated with the view because attachProductToGroup and the scroll listener
        // read them for the current RecyclerView.
        headerPositions = hashMapOf()
        linearLayoutManager = LinearLayoutManager(requireContext())

        // Load saved values by the user
        val selectedStoreId = OrderSession.getStoreId(requireContext())
        // A stored id above zero means a store was chosen before; zero or less sends pickup users
        // to the store picker and everyone else through a location-based store sync.
        if (selectedStoreId > 0) {
            // User already selected an existing store from the store list
            viewModel.getStore(selectedStoreId, room)
        }
        else {
            if (orderType == OrderType.PICKUP) {
                // Allow user to select pickup store
                findNavController().safeNavigate(R.id.productToSelectStore)
            }
            else {
                // Use user's current location to get the nearby stores
                getSavedLocation()
            }
        }

        // Seeds storeCode from preferences; the store observer overwrites it with the loaded
        // store's code.
        val getOrderType = preferences.getString("storeCode")
        if (getOrderType != null) {
            storeCode = getOrderType
        }

        // Read the reorder flag once and drop it from the arguments
        arguments?.let {
            isReorder = it.getBoolean("isReorder", false)

            // Removing the key means a later onViewCreated on the same fragment reads false, so
            // returning to this screen does not reopen the cart again.
            it.remove("isReorder")
        }

        parentGroupAdapter = ParentGroupAdapter(requireContext(), object: ParentGroupAdapter.ParentGroupAdapterCallback {
            override fun onParentGroupSelected(group: Group) {
                super.onParentGroupSelected(group)

                parentGroupAdapter.apply {
                    selectedGroup = group
                }

                binding.groupNameTextView.text = group.name

                isParentGroupSelected = true

                // A group with no recorded header falls back to 0, the top of the list.
                val position = headerPositions.getOrDefault(group.id, 0)

                scrollToPosition(position)
            }
        })

        binding.parentGroupRecyclerView.adapter = parentGroupAdapter

        binding.productIndexRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isParentGroupSelected = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Skips chip updates while a tap-driven scroll is running, so the chip the user
                // tapped stays selected.
                if (isParentGroupSelected) return

                // Each group takes two adapters: a header and its products
                val index = linearLayoutManager.findFirstVisibleItemPosition() / 2

                // An index past the end of groups, such as positions from the last group's
                // products, throws and is swallowed, leaving the chip unchanged.
                try {
                    val group = groups[index]

                    // Comparing codes avoids redrawing the chip row on every scroll step; only a
                    // change of group triggers notifyDataSetChanged.
                    if (parentGroupAdapter.selectedGroup?.code != group.code) {
                        parentGroupAdapter.apply {
                            selectedGroup = group
                        }

                        binding.groupNameTextView.text = group.name

                        parentGroupAdapter.notifyDataSetChanged()
                    }
                }
                catch (_: Exception) {
                }
            }
        })

        observeViewModels()
        setupListeners()
    }

    private fun syncStore(location: Location? = null) {
        // Store sync runs only when Sync.isNeeded reports the "sync-stores" interval has passed;
        // storeSyncResponse later records the time under the same key.
        if (Sync.isNeeded(requireContext(), "sync-stores", 15)) {
            viewModel.syncStores(requireContext(), merchantId, location)
        }
    }

    /**
     * When runActionWhenDismiss is true, closing the sheet without choosing a store still opens a
     * pending product detail.
     */
    private fun openSelectStore(runActionWhenDismiss: Boolean = false) {
        val bottomSheet = StoresBottomSheet.instantiate(object: StoreBottomSheetCallback {
            override fun onStoreSelected(store: Store, cartIsDeleted: Boolean) {
                super.onStoreSelected(store, cartIsDeleted)

                // The cart bar is hidden until the new store's cart count arrives through
                // cartItemsCount.
                binding.cartContainer.hide()

                selectedStore = store

                viewModel.getStore(store.id, room)

                productDetailBundle?.let {
                    gotoProductDetail(it)
                    productDetailBundle = null
                }
            }

            override fun onDismiss() {
                if (!runActionWhenDismiss) return

                productDetailBundle?.let {
                    gotoProductDetail(it)
                    productDetailBundle = null
                }
            }
        })

        // Passes the current store so the sheet can show which one is already chosen.
        bottomSheet.selectedStore = selectedStore

        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    fun gotoProductDetail(bundle: Bundle = bundleOf()) {
        findNavController().safeNavigate(R.id.productsToProductDetail, bundle)
    }

    private fun setupListeners() {
        binding.locationOrStoreContainer.setOnClickListener {
            // Delivery orders pick an address, while dine-in and pickup pick a store.
            if (orderType == OrderType.DELIVERY) {
                findNavController().safeNavigate(R.id.productIndexToLocationNav)
            }
            else {
                openSelectStore()
            }
        }

        binding.productSearchIcon.setOnClickListener {
            findNavController().safeNavigate(R.id.productIndexToSearchProducts)
        }

        binding.cartContainer.setOnClickListener {
            toCartIndex()
        }

        binding.orderTypeContainer.setOnClickListener {
            val orderTypeBottomSheetDialog = OrderTypeBottomSheetDialog(
                OrderTypeSheetCallback(this)
            )

            orderTypeBottomSheetDialog.show(parentFragmentManager, orderTypeBottomSheetDialog.tag)
        }
    }

    /**
     * Sets the order-type label and icons; for delivery the address text is left to setupLocation,
     * and any other order type only changes the label.
     */
    fun setupUI() {
        binding.orderTypeTextView.text = getString(orderType.displayResource)

        when (orderType) {
            OrderType.DINE_IN -> {
                binding.orderTypeIcon.setImageResource(R.drawable.ic_dine_in)
                binding.storeOrLocationIcon.setImageResource(R.drawable.ic_location)
                binding.storeNameOrCurrentAddress.text = selectedStore?.name
            }

            OrderType.PICKUP -> {
                binding.orderTypeIcon.setImageResource(R.drawable.ic_pickup_2)
                binding.storeOrLocationIcon.setImageResource(R.drawable.ic_location)
                binding.storeNameOrCurrentAddress.text = selectedStore?.name
            }

            OrderType.DELIVERY -> {
                binding.orderTypeIcon.setImageResource(R.drawable.ic_delivery)
                binding.storeOrLocationIcon.setImageResource(R.drawable.ic_map_pin)
            }

            else -> {
            }
        }
    }

    fun observeViewModels() {
        // Copies into the shared groups list because the scroll listener and attachProductToGroup
        // index into it by position.
        viewModel.groups.observe(viewLifecycleOwner) {
            groups.clear()
            groups.addAll(it)

            // Keeps an existing selection across reloads and picks the first group only when none
            // is set; an empty list leaves it null.
            if (selectedGroup == null) {
                selectedGroup = groups.firstOrNull()
            }

            parentGroupAdapter.submitList(groups.toList())
            parentGroupAdapter.selectedGroup = selectedGroup
            setupUI()
        }

        viewModel.store.observe(viewLifecycleOwner) {
            // A null store, such as after a reset, is ignored so storeCode and the cart are not
            // cleared.
            if (it == null) return@observe

            selectedStore = it

            storeCode = it.code

            viewModel.getCart(room, storeCode, merchantId)

            val syncData = Sync.SYNC_INVENTORIES

            // Check first if the user is selected the item from the reorder tab
            if (!isReorder) {
                // Check if the store is changed
                if (!OrderSession.isChangedStore(requireContext())) {
                    val isNeeded = Sync.isNeeded(requireContext(), syncData.key, syncData.interval)

                    if (!isNeeded) {
                        viewModel.getProducts(requireContext(), room)
                    }
                    else {
                        syncInventories()
                    }
                }
                else {
                    syncInventories()
                }
            }
            else {
                // just sync the inventories if available
                syncInventories()
            }

            setupUI()

            // A product detail handed on before the menu had its store opens once it has one.
            productDetailBundle?.let {
                gotoProductDetail(it)
                productDetailBundle = null
            }
        }

        viewModel.cartItemsCount.observe(viewLifecycleOwner) {
            totalItems = it

            // The cart bar shows only for a positive count; e.g. 3 gives the text "(3 items)"
            // through the plural resource.
            binding.cartContainer.isVisible = it > 0

            binding.totalCartItem.text = "(${it} ${requireContext().resources.getQuantityString(R.plurals.items, it)})"
        }

        viewModel.cartItems.observe(viewLifecycleOwner) {
            cartItems = it

            // The rebuild passes the new cart items to every product adapter so each row reflects
            // what is already in the cart.
            attachProductToGroup()
        }

        viewModel.subtotal.observe(viewLifecycleOwner) {
            binding.subtotal.text = it.moneyFormat()
        }

        viewModel.cart.observe(viewLifecycleOwner) { cartItem ->
            this.cart = cartItem

            // A dialog is needed only when the cart exists, holds items and its stored order type
            // differs from the current one; an empty cart just follows the new order type.
            val thereAreItemInCart = cart != null && cartItems.isNotEmpty()
            val changedOrderType = cart != null && orderType.isChanged(cart!!.orderType)

            // There are items in cart and order type is changed
            if (thereAreItemInCart && changedOrderType) {
                // While confirmationDialog is set, later cart emissions show no second dialog.
                if (confirmationDialog != null) return@observe

                confirmationDialog = ConfirmationDialog.instantiate(ConfirmationDialog.ConfirmationData(
                    resources.getString(R.string.change_order_type_title),
                    resources.getString(R.string.change_order_type_description),
                    resources.getString(R.string.confirm),
                    resources.getString(R.string.cancel),
                    destructiveAction = false
                ), OrderTypeConfirmationCallback(this))

                // Not cancelable, so the user must confirm or cancel through
                // OrderTypeConfirmationCallback.
                confirmationDialog?.isCancelable = false
                confirmationDialog?.show(childFragmentManager, confirmationDialog?.tag)
            }

            // Registered on each cart emission; registering the same request key again replaces
            // the earlier listener, so only one handler exists.
            setFragmentResultListener("successUpdateCartItem") { _, _ ->
                toCartIndex()
            }

            setupUI()
        }

        viewModel.inventorySyncResponse.observe(viewLifecycleOwner) {
            // A null response is skipped so a reset value does not dismiss loading or stamp a sync
            // time.
            if (it == null) return@observe

            dismissLoading()

            attachProductToGroup()

            // Records the sync under a key that includes storeCode, so each store keeps its own
            // inventory sync time.
            Sync.setSyncTime(requireContext(), "sync-inventories-" + storeCode)
        }

        viewModel.storeSyncResponse.observe(viewLifecycleOwner) {
            dismissLoading()

            Sync.setSyncTime(requireContext(), "sync-stores")
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored so a cleared error does not pop an empty alert.
            if (it.isNullOrEmpty()) return@observe

            dismissLoading()
            alert(it)
        }

        viewModel.products.observe(viewLifecycleOwner) {
            products = it

            attachProductToGroup()

            // After a reorder, the cart opens as soon as products are ready; toCartIndex only
            // navigates when a cart is loaded, otherwise it requests the cart and returns.
            if (isReorder) {
                toCartIndex()

                // Always set false when we done to open cart
                isReorder = false
            }
        }

        viewModel.deletedItem.observe(viewLifecycleOwner) {
            editCartItemBottomSheet?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Result listeners are registered in onResume so they are in place whenever the screen is
        // shown, before results from the location, detail and add-to-cart screens are delivered.
        setFragmentResultListener("locationResult") { _, bundle ->
            bundle.getString("selectedAddress")?.let {
                selectedAddress = it
            }

            (bundle.get("selectedLocation") as Location?)?.let {
                selectedLocation = it

                val savedStoreId = preferences.getInt("storeId", 0)
                viewModel.getStore(savedStoreId, room)
            }

            setupLocation()
        }
        setFragmentResultListener("openProductDetail") { _, bundle ->
            productDetailBundle = bundle
        }
        setFragmentResultListener("successAddToCart") { _, _ ->
            binding.notificationContainer.show()

            // The confirmation banner hides itself 1000 ms after being shown.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.notificationContainer.hide()
            }, 1000L)

            binding.notificationMessage.text = "Item added."

            // After an add, the current cart is merged again so counts, subtotal and item badges
            // refresh.
            viewModel.cart.value?.let {
                viewModel.mergeCartItems(it, room)
            }
        }

        setupUI()

        // Reloads the cart on return from other screens so counts reflect changes made there.
        selectedStore?.let {
            viewModel.getCart(room, it.code, merchantId)
        }
    }

    override fun onPause() {
        super.onPause()

        dismissLoading()

        // Resets the view model on pause; the null checks in the store and inventory observers
        // skip the values this reset can produce.
        viewModel.reset()

        productRecyclerViewState = binding.productIndexRecyclerView.layoutManager?.onSaveInstanceState()
    }

    private fun syncInventories() {
        showLoading(this)

        // An empty storeCode falls back to the reference store code, so a sync always has a code
        // to use.
        viewModel.sync(requireContext(), room, merchantId, storeCode.ifEmpty { Server.REFERENCE_STORE_CODE })
    }

    /**
     * Returns null when there is no context or the order is not delivery; otherwise writes the
     * address for selectedLocation, or currentLocation when none was picked, preferring any
     * address string passed back from the location screen.
     */
    fun setupLocation(): Unit? {
        return context?.let { ctx ->
            if (orderType != OrderType.DELIVERY) return null

            val currentAddress = LocationUtils.getCurrentAddress(ctx, Locale.getDefault(), selectedLocation ?: currentLocation)

            binding.storeNameOrCurrentAddress.text = selectedAddress ?: currentAddress
        }
    }

    private fun getCurrentLocation() {
        context?.let { ctx ->
            LocationUtils.getCurrentLatLong(ctx, object: Callback {
                override fun onSuccessGetLocation(location: Location) {
                    // A location chosen by the user wins over the device fix, but the device fix
                    // is the one saved.
                    currentLocation = selectedLocation ?: location

                    LocationUtils.saveLocation(ctx, location)

                    setupLocation()
                }

                override fun onPermissionNeeded() {
                    activity?.askLocationPermissions()
                }
            })
        }
    }

    private fun getSavedLocation() {
        context?.let { ctx ->
            LocationUtils.getCurrentLatLong(ctx, object: Callback {
                override fun onSuccessGetLocation(location: Location) {
                    // The callback can arrive after the user has left this screen; in that case no
                    // store sync is started.
                    if (!isVisible) return

                    syncStore(location)
                }

                override fun onPermissionNeeded() {
                    activity?.askLocationPermissions()

                    // Without permission the store sync still runs, just with no location.
                    if (!isVisible) return

                    syncStore()
                }
            })
        }
    }

    private fun attachProductToGroup() {
        // Every call builds new adapters from groups, products and cartItems, so any of the three
        // changing calls this.
        val adapters = arrayListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

        groups.forEach { group ->
            val verticalGroupAdapter = VerticalGroupAdapter(requireContext(), object: VerticalGroupAdapter.VerticalGroupAdapterCallback {
                override fun onParentGroupSelected(group: Group) {
                    super.onParentGroupSelected(group)

                    selectedGroup = group
                }
            })

            val productIndexAdapter = ProductIndexAdapter(requireContext(), object: ProductIndexAdapter.ProductIndexAdapterImplementation {
                override fun onClick(product: Product) {
                    val bundle = bundleOf("productId" to product.id)
                    gotoProductDetail(bundle)
                }

                override fun editCartItems(cartItems: List<CartItem>) {
                    // Uses cart with !!, so this path expects a loaded cart whenever a product row
                    // offers editing.
                    editCartItemBottomSheet = EditCartItemBottomSheet.instantiate(cartItems, cart!!, EditCartItemsCallback(this@ProductIndexFragment))

                    editCartItemBottomSheet?.let {
                        it.show(parentFragmentManager, it.tag)
                    }

                    productRecyclerViewState = binding.productIndexRecyclerView.layoutManager?.onSaveInstanceState()
                }

                override fun editCartItem(item: CartItem) {
                    super.editCartItem(item)
                }
            })

            // Nothing is added until some products are loaded; once any are, every group gets a
            // header and product adapter, and a group missing from products gets a null list.
            if (products.isNotEmpty()) {
                verticalGroupAdapter.submitList(arrayListOf(group))

                adapters.add(verticalGroupAdapter)

                productIndexAdapter.submitList(products[group.id])
                productIndexAdapter.syncCartItem(cartItems)

                // Worked example: with groups A and B, A's header is added at index 0 and B's at
                // index 2, so headerPositions holds A to 0 and B to 2.
                headerPositions[group.id] = adapters.size - 1

                adapters.add(BaseProductLinearConcatAdapter(requireContext(), productIndexAdapter))
            }
        }

        val concatAdapter = ConcatAdapter(adapters)

        binding.productIndexRecyclerView.apply {
            adapter = concatAdapter
            layoutManager = linearLayoutManager
            // Restoring after the new adapter is set puts the scroll position back where it was
            // saved.
            layoutManager?.onRestoreInstanceState(productRecyclerViewState)
        }

        // The group bar is hidden when there are no groups or no products.
        binding.groupContainer.visibility = if (groups.isEmpty() || products.isEmpty()) View.GONE else View.VISIBLE

        // Each rebuild moves the chip selection back to the first group; with no groups groups[0]
        // throws and the catch leaves the chips alone.
        try {
            val group = groups[0]

            parentGroupAdapter.apply {
                selectedGroup = group
            }

            binding.groupNameTextView.text = group.name

            parentGroupAdapter.notifyDataSetChanged()
        }
        catch (_: Exception) {
        }
    }

    fun scrollToPosition(position: Int) {
        binding.productIndexRecyclerView.apply {
            // Uses the smoothSnapToPosition extension on the list with the value taken from
            // headerPositions.
            smoothSnapToPosition(position)
        }
    }

    private fun toCartIndex() {
        val cart = this.cart

        if (cart == null) {
            viewModel.getCart(room, selectedStore?.code ?: storeCode, merchantId)
            return
        }

        // The cart id and the selected store's id, which may be null, are passed to the cart
        // screen.
        val bundle = bundleOf("cartId" to cart.id, "storeId" to selectedStore?.id)

        findNavController().safeNavigate(R.id.productsToCartIndex, bundle)
    }

    companion object {
        /**
         * Shared across all instances; while it holds a sheet, openGraphWithCheckStore returns
         * without showing another.
         */
        var bottomSheet: StoresBottomSheet? = null

        /**
         * Shows the store picker on the activity's fragment manager; OpenGraphStoreCallback
         * receives the navigation target, controller, bottom bar and bundle to use once a store is
         * chosen.
         */
        fun openGraphWithCheckStore(activity: AppCompatActivity, navigationController: NavController, navigationId: Int, bottomNavigationView: BottomNavigationView, bundle: Bundle = bundleOf(), selectedStore: Store? = null) {
            if (bottomSheet != null) return

            val storeBottomSheetCallback = OpenGraphStoreCallback(bottomNavigationView, navigationId, navigationController, bundle)

            bottomSheet = StoresBottomSheet.instantiate(storeBottomSheetCallback).also {
                it?.selectedStore = selectedStore
            }

            bottomSheet?.show(activity.supportFragmentManager, bottomSheet?.tag)
        }
    }
}
