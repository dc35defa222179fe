/*
 * Shows one product so the user can pick a variant, modifiers, quantity and notes, then add it to
 * the cart or replace an existing cart item. The fragment asks ProductDetailViewModel for data and
 * reacts to its LiveData observers, which chain the work: product, then a detail fetch, then
 * variants, then the selected variant, then modifiers, then modifier groups. The fragment keeps
 * local copies (product, store, variant, selected modifiers, group map) that setupUI,
 * setupAddToCartButton and addToCart read. In the ADD_FROM_HOME flow, add-to-cart first asks for
 * an order type and passes variant and store checks before addToCart runs.
 */
package com.tormerio.android.activities.products.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.ModifierGroupDisplayType
import com.ModifierGroupType
import com.OrderType
import com.ixdavik.Environment
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.products.Product
import com.jalraNix.models.stores.Store
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.products.viewModels.ProductDetailViewModel
import com.tormerio.android.api.Server
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.Constants
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.colors.setGrayScale
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.isAlphabet
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.openLogin
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentProductDetailBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.models.User
import kotlinx.coroutines.runBlocking

class ProductDetailFragment : Fragment() {
    /**
     * The int values travel in the fragment arguments under "flow" and are turned back into
     * entries by byValue.
     */
    enum class Flow(val value: Int) {
        NORMAL(1),
        ADD_FROM_HOME(2);

        companion object {
            /**
             * Returns null for an int with no matching entry, such as 0 or 3.
             */
            fun byValue(value: Int) = values().find { it.value == value }
        }
    }

    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var preferences: Preferences
    private lateinit var variantAdapter: VariantAdapter
    val viewModel: ProductDetailViewModel by viewModels()

    private var flow = Flow.NORMAL

    var product: Product? = null
    var store: Store? = null
    var orderType: OrderType = OrderType.DINE_IN

    private var variant: Variant? = null
    private var cart: Cart? = null
    var cartItem: CartItem? = null

    /**
     * Modifier groups keyed by group id, kept in the order they were put in, which sets the order
     * of the group sections in attachModifierToGroup.
     */
    private val modifierGroupsMap: MutableMap<Int, ModifierGroup> = mutableMapOf()
    /**
     * Modifiers loaded for the current variant, across all groups; attachModifierToGroup splits
     * them by groupId.
     */
    private val modifiers: ArrayList<Modifier> = arrayListOf()
    /**
     * Each pair is a modifier and its chosen quantity. Pairs compare by both parts, so the same
     * modifier with quantity 1 and with quantity 2 are two separate entries.
     */
    private var selectedModifiers: MutableSet<Pair<Modifier, Int>> = mutableSetOf()

    lateinit var room: OmniDB
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The button starts disabled here and is only enabled later by the selectedVariant and
        // modifier-group observers through setupAddToCartButton.
        binding = FragmentProductDetailBinding.inflate(layoutInflater)

        val config = requireContext().getConfig()

        // The button area is replaced by "coming soon" only when the config's activeOrderType is
        // empty and the server environment is production.
        val enabled = config.activeOrderType.isEmpty()
        if (enabled && Server.getEnvironment(requireContext()) == Environment.PRODUCTION) {
            binding.addToCartButton.hide()
            binding.comingSoonButton.show()
        } else {
            binding.addToCartWrapper.show()
            binding.comingSoonButton.hide()
        }

        disableAddToCartButton()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // room, the layout manager and preferences must be set before observeViewModels, because
        // the observers pass room to the view model and attachModifierToGroup uses the layout
        // manager.
        this.room = requireContext().getOmniDB()
        this.linearLayoutManager = LinearLayoutManager(requireContext())
        this.preferences = Preferences(requireContext())

        // init page flow
        this.flow =
            Flow.byValue(arguments?.getInt("flow", Flow.NORMAL.value) ?: Flow.NORMAL.value)!!

        // Pull-to-refresh is available only in the NORMAL flow. The scroll listener also ties it
        // to being scrolled to the top.
        binding.swipeRefreshLayout.isEnabled = flow == Flow.NORMAL
        // In the ADD_FROM_HOME flow the view model is told to include inactive items.
        viewModel.isIncludeInactive = flow == Flow.ADD_FROM_HOME

        // variant
        variantAdapter = VariantAdapter(requireContext(), object :
            VariantAdapterCallback {
            // Tapping a variant highlights it, stores it in the view model and reloads that
            // variant's modifiers, which then reload the modifier groups through the observers.
            override fun onVariantSelected(variant: Variant) {
                variantAdapter.setSelectedVariant(variant)
                viewModel.setVariant(variant)

                viewModel.getModifiers(room, variant)
            }

        })
        binding.variantRecyclerView.adapter = variantAdapter

        // default order type from session
        orderType = OrderSession.getOrderType(requireContext()) ?: OrderType.DINE_IN

        // get product from room
        val productId = requireArguments().getInt("productId")
        // The product, store, variant and cart item are requested before the observers are
        // attached; their results reach the observers registered in observeViewModels.
        viewModel.getProduct(productId, room)
        viewModel.getStore(preferences.getInt("storeId"), room)

        // get variant by id from args
        arguments?.let {
            // Bundle.getInt returns 0 when "variantId" is absent, so the view model is always
            // asked for a variant whenever arguments exist.
            viewModel.getVariant(room, it.getInt("variantId"))
        }

        // get cart item
        val cartItemId = arguments?.getInt("cartItemId") ?: 0
        // A positive cartItemId means an existing cart item is being edited; its notes and
        // modifiers then fill the form and addToCart replaces it.
        if (cartItemId > 0) {
            viewModel.getCartItem(cartItemId, room)
        }

        observeViewModels()
        setupListener()
    }

    private fun setupListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The ADD_FROM_HOME flow has no detail fetch, so the spinner is just stopped.
            if (flow != Flow.ADD_FROM_HOME) {
                fetchDetail()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefreshLayout.isEnabled = flow == Flow.NORMAL && scrollY == 0
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.qtyDecrement.setOnClickListener {
            // A missing quantity counts as 1, so the first tap gives Utils.clamp(0) and the
            // increment gives Utils.clamp(2).
            viewModel.setQuantity(Utils.clamp((viewModel.quantity.value ?: 1) - 1))
        }

        binding.qtyIncrement.setOnClickListener {
            viewModel.setQuantity(Utils.clamp((viewModel.quantity.value ?: 1) + 1))
        }

        binding.addToCartButton.setOnClickListener {
            when (flow) {
                // ADD_FROM_HOME asks for an order type first. checkVariantIsValid starts the chain
                // isValidAddToCart, then checkStoreIsValid, then isValidStore, which only then
                // calls addToCart.
                Flow.ADD_FROM_HOME -> {
                    val orderTypeBottomSheet =
                        OrderTypeBottomSheetDialog(object :
                            OrderTypeBottomSheetDialog.OrderTypeBottomSheetDialogCallback {
                            override fun onOrderTypeSelected(orderType: OrderType) {
                                this@ProductDetailFragment.orderType = orderType
                                product?.let { product ->
                                    viewModel.checkVariantIsValid(room, product.id)
                                }
                            }
                        })
                    // Show the bottom sheet
                    orderTypeBottomSheet.show(childFragmentManager, orderTypeBottomSheet.tag)
                }

                else -> {
                    addToCart()
                }
            }
        }

        binding.notes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-alphabetic notes disable the button. Valid text re-runs the full button
                // check rather than simply enabling the button, so variant and required-group
                // rules still apply. The counter only updates for valid text.
                if (!isAlphabet(s.toString())) {
                    alert("notes must be alphabetic only")
                    disableAddToCartButton()
                } else {
                    setupAddToCartButton()
                    s?.let {
                        binding.textCounter.text = " ${it.length} / 100"
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Runs from several observers, so setRecentlyViewed and the image load repeat each time the
     * product, modifiers or subtotal change.
     */
    fun setupUI() {
        product?.let { product ->
            viewModel.setRecentlyViewed(requireContext(), product)

            product.thumbnailURL?.let { thumbnailURL ->
                binding.productImage.load(prefixOMNIURLIfNeeded(thumbnailURL)) {
                    scale(Scale.FILL)
                }
            }
            binding.productName.text = product.displayName

            variant?.let {
                binding.productDescription.text = it.description
            }
        }

        // Relies on qtyTextView holding an integer string, which the quantity observer writes.
        val quantity = binding.qtyTextView.text.toString().toInt()
        val variantPrice = variant?.effectivePrice ?: 0f
        // Each modifier's price is counted per item. Example: a variant at 4.00, quantity 2 and
        // one modifier at 0.50 with quantity 1 gives 4.00 × 2 + 0.50 × 1 × 2 = 9.00.
        var subtotal = variantPrice * quantity

        selectedModifiers.forEach { (modifier, modifierQty) ->
            subtotal += modifier.effectivePrice * modifierQty * quantity
        }


        // An out-of-stock product keeps its "Out of Stock" label.
        if (viewModel.isOutOfStock.value == true) return

        // When editing an existing cart item the label reads as an update. Otherwise it reads as
        // an add, both with the computed subtotal.
        if (cartItem != null) {
            binding.addToCartButton.text = getString(R.string.update_cart_with_price, moneyFormat(subtotal))
        } else {
            binding.addToCartButton.text = getString(R.string.add_to_cart_with_price, moneyFormat(subtotal))
        }
    }

    /**
     * Disables on the first group flagged isRequireToSelected whose selected total is below its
     * minQuantity. Groups with no minQuantity are skipped. Without a variant, or when out of
     * stock, the button stays disabled. Otherwise, if none fall short, the button is enabled.
     */
    private fun setupAddToCartButton() {
        if (variant == null || viewModel.isOutOfStock.value == true) {
            disableAddToCartButton()
            return
        }
        modifierGroupsMap.values.filter { it.isRequireToSelected }.forEach { group ->
            val totalQty = selectedModifiers.filter {
                it.first.groupId == group.id
            }.sumOf { it.second }

            // Example: a required group with minQuantity 2 and one selected modifier of quantity 1
            // totals 1, so the button is disabled.
            if (totalQty < (group.minQuantity ?: return@forEach)) {
                disableAddToCartButton()
                return
            }
        }

        enableAddToCartButton()
    }

    /**
     * Nothing happens without a product. The loading dialog shown here is dismissed by either the
     * fetchDetailResponse or the errorExceptions observer.
     */
    private fun fetchDetail() {
        product?.let {
            showLoading(this)

            viewModel.fetchDetails(
                requireContext(),
                room,
                it,
                Server.OMNI_MERCHANT_ID,
                store?.id?.toString() ?: Server.REFERENCE_STORE_ID.toString(),
                orderType
            )
        }
    }

    fun observeViewModels() {
        viewModel.product.observe(viewLifecycleOwner) {
            // A null product closes the screen rather than leaving an empty page.
            if (it == null) {
                // Product not found, show a message and pop back stack
                Toast.makeText(requireContext(), getString(R.string.product_not_found_message), Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
                return@observe
            }

            product = it

            // Once a detail response exists, later product emissions only refresh the product
            // field, so no second fetch or variant load is started from here.
            if (viewModel.fetchDetailResponse.value != null) return@observe

            // NORMAL fetches details first, and its response observer then loads variants.
            // ADD_FROM_HOME loads variants straight from room.
            if (flow != Flow.ADD_FROM_HOME) {
                fetchDetail()
            } else {
                viewModel.getVariants(room, it)
            }
            setupUI()
        }

        viewModel.store.observe(viewLifecycleOwner) {
            store = it
            // Each store emission reloads the cart for that store.
            viewModel.getCart(requireContext(), store!!)
        }

        viewModel.modifiers.observe(viewLifecycleOwner) {
            modifiers.clear()
            modifiers.addAll(it)
            // The groups are loaded only after the modifiers, so the modifierGroups observer can
            // rely on the modifiers list already matching the variant.
            viewModel.getModifierGroups(room)
        }

        viewModel.modifierGroups.observe(viewLifecycleOwner) {
            modifierGroupsMap.clear()
            modifierGroupsMap.putAll(it.associateBy { it.id })

            // If there are any modifier groups included in the alternative milk list
            // Always set the default selection to the first modifier within the group
            val alternativeMilkGroup = it.find { group -> Constants.ALTERNATIVE_MILK_MODIFIER_CODES.contains(group.code) }
            // The default is added only when nothing from that group is selected yet, so a choice
            // restored from an edited cart item is kept. The default is the first modifier of the
            // group in list order, with quantity 1.
            if (alternativeMilkGroup != null
                && selectedModifiers.none { existingSelected -> existingSelected.first.groupId == alternativeMilkGroup.id }
            ) {
                val defaultSelected = modifiers.find { it.groupId == alternativeMilkGroup.id }
                if (defaultSelected != null) {
                    selectedModifiers.add(defaultSelected to 1) // Default quantity to 1
                    viewModel.updateModifier(selectedModifiers)
                }
            }

            // The sections are rebuilt after the map changes, and the button is checked again
            // because the required groups may have changed.
            attachModifierToGroup()
            setupAddToCartButton()
        }

        viewModel.quantity.observe(viewLifecycleOwner) {
            // At zero the decrement button is disabled. A positive quantity only sets its tint.
            if (it > 0) {
                binding.qtyDecrement.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tims_brown
                        )
                    )
            } else {
                binding.qtyDecrement.isEnabled = false
            }

            binding.qtyTextView.text = Utils.clamp(it).toString()
        }

        viewModel.selectedModifiers.observe(viewLifecycleOwner) {
            // Clearing and refilling keeps the same set instance that the current ModifierAdapters
            // hold, so they see the new selection without being rebuilt.
            selectedModifiers.clear()
            selectedModifiers.addAll(it)

            setupUI()
            setupAddToCartButton()
        }

        viewModel.subtotal.observe(viewLifecycleOwner) {
            // The emitted value is not used; setupUI works out the subtotal itself from the
            // variant, quantity and selected modifiers.
            setupUI()
        }

        viewModel.cartItem.observe(viewLifecycleOwner) {
            it ?: return@observe

            cartItem = it

            // Setting the text fires the notes TextWatcher, so restored notes go through the same
            // alphabetic check.
            binding.notes.setText(it.notes)
        }

        viewModel.cart.observe(viewLifecycleOwner) {
            cart = it
        }

        viewModel.cartItemModifiers.observe(viewLifecycleOwner) {
            // This assigns a new set, so attachModifierToGroup is needed straight after to give
            // the rebuilt adapters the new instance. A null list becomes an empty selection.
            selectedModifiers = it?.toMutableSet() ?: mutableSetOf()
            viewModel.updateModifier(selectedModifiers)
            attachModifierToGroup()
        }

        viewModel.isOutOfStock.observe(viewLifecycleOwner) {
            // Only a true value changes the UI. The out-of-stock checks in setupUI and
            // setupAddToCartButton keep this label and the disabled state from being overwritten
            // later.
            if (!it) return@observe

            binding.productImage.setGrayScale()
            disableAddToCartButton()
            binding.qtyContainer.hide()
            binding.addToCartButton.text = "Out of Stock"
        }

        viewModel.fetchDetailResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.swipeRefreshLayout.isRefreshing = false

            // The product is already set, because fetchDetail only runs after the product observer
            // has stored it.
            viewModel.getVariants(room, product!!)
        }

        viewModel.errorExceptions.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.swipeRefreshLayout.isRefreshing = false
            alert(it)
        }

        viewModel.variants.observe(viewLifecycleOwner) {
            // variant container is hidden when only one variant
            binding.chooseVariantLayout.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.modifierSeparator.visibility =
                if (it.size > 1 && modifiers.isNotEmpty()) View.VISIBLE else View.GONE

            if (it.size > 1) {
                variantAdapter.submitList(it)
            }
        }

        viewModel.selectedVariant.observe(viewLifecycleOwner) {
            if (it != null) {
                // The button is enabled at once, but setupAddToCartButton at the end of this
                // observer makes the final choice, which may disable it again for unmet required
                // groups or out-of-stock items.
                enableAddToCartButton()

                variant = it
                variantAdapter.setSelectedVariant(it)
                variantAdapter.notifyDataSetChanged()

                viewModel.getModifiers(room, it)
            } else {
                variant = null
                disableAddToCartButton()
            }

            // The quantity controls are shown only while a variant is selected.
            binding.qtyContainer.visibility = if (it != null) View.VISIBLE else View.GONE

            setupAddToCartButton()
        }

        viewModel.lowestVariantPrice.observe(viewLifecycleOwner) {
            binding.productPrice.text = moneyFormat(it)

            variantAdapter.setLowestVariantPrice(it)
        }

        viewModel.inventorySyncResponse.observe(viewLifecycleOwner) {
            // inventory observer
            if (it == null) return@observe

            product?.let { product ->
                viewModel.checkVariantIsValid(room, product.id)
            }
        }

        viewModel.isValidAddToCart.observe(viewLifecycleOwner) { isValid ->
            // observe isValidAddToCart and call checkStoreIsValid when it's valid

            if (isValid == null) return@observe

            // A valid variant moves on to the store check using the store's code. An invalid one
            // only shows an information dialog and stops the chain.
            if (isValid) {
                viewModel.checkStoreIsValid(room, store!!.code)
            } else {
                showConfirmationDialog(
                    getString(R.string.this_item_is_not_available_at_the_selected_store),
                    getString(R.string.please_choose_a_different_store_or_check_back_later_for_availability),
                    getString(R.string.ok)
                )
            }
        }

        viewModel.isValidStore.observe(viewLifecycleOwner) { isStoreValid ->
            if (isStoreValid == null) return@observe

            // The store and order type are saved to the session before addToCart, so later screens
            // read the choice that was just confirmed.
            if (isStoreValid) {
                OrderSession.setStore(requireContext(), store!!)
                OrderSession.setOrderType(requireContext(), orderType)
                addToCart()
            } else {
                showChangeStoreDialog()
            }
        }
    }

    private fun showChangeStoreDialog() {
        val positiveText = resources.getString(R.string.change_store)
        val message = resources.getString(R.string.delete_cart_description)
        val negativeText = resources.getString(R.string.cancel)
        val continueText = resources.getString(R.string.confirm)

        showConfirmationDialog(positiveText, message, continueText, negativeText, callback = object : ConfirmationDialogCallback {
            override fun onPositiveButtonClick() {
                super.onPositiveButtonClick()
                // runBlocking makes the click handler wait until changeStore returns.
                runBlocking {
                    changeStore()
                }
            }
        })
    }

    fun disableAddToCartButton() {
        binding.addToCartButton.isEnabled = false
        binding.addToCartButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.grey
            )
        )
        binding.addToCartButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.lightest_grey
            )
        )
    }

    fun enableAddToCartButton() {
        binding.addToCartButton.isEnabled = true
        binding.addToCartButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.white
            )
        )
        binding.addToCartButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.tims_brown
            )
        )
    }

    /**
     * Builds one header adapter and one modifier adapter per group that has modifiers, and joins
     * them in a single ConcatAdapter that replaces the RecyclerView's adapter on each call.
     */
    private fun attachModifierToGroup() {
        val concatAdapters = arrayListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

        val modifierGroupSelectedModifier =
            mutableMapOf<ModifierGroup, Pair<Modifier, Int>>()

        // Only one selected pair is kept per group: if two modifiers of the same group are
        // selected, the later one in set order wins. Pairs whose group is not in the map are
        // skipped.
        selectedModifiers.forEach {
            val group = modifierGroupsMap[it.first.groupId] ?: return@forEach
            modifierGroupSelectedModifier[group] = it
        }

        for ((index, modifierGroup) in modifierGroupsMap.values.withIndex()) {
            // The true flag is passed only to the first group's header.
            val header = ModifierGroupAdapter(index == 0)
            val item =
                ModifierAdapter(requireContext(), object : ModifierAdapterCallback {
                    // Inside this callback the name selectedModifiers refers to the parameter, so
                    // updateModifier receives the adapter's set. The fragment's own set only gains
                    // those entries through addAll.
                    override fun onAddModifier(selectedModifiers: Set<Pair<Modifier, Int>>) {
                        this@ProductDetailFragment.selectedModifiers.addAll(selectedModifiers)
                        viewModel.updateModifier(selectedModifiers)
                    }
                }, modifierGroup)

            item.selectedModifiers = selectedModifiers
            item.modifierGroupMapping = modifierGroupSelectedModifier

            val filteredModifiers = modifiers.filter { it ->
                it.groupId == modifierGroup.id
            }

            // Groups with no modifiers for this variant get neither a header nor a list.
            if (filteredModifiers.isNotEmpty()) {
                header.submitList(arrayListOf(modifierGroup))
                concatAdapters.add(header)

                item.submitList(filteredModifiers)
                val concatAdapter =
                    if (arrayOf(
                            ModifierGroupType.CHOICES.value,
                            ModifierGroupType.OTHER.value
                        ).contains(modifierGroup.typeValue)
                    ) {
                        if (modifierGroup.displayTypeValue == ModifierGroupDisplayType.IMAGE_AND_NAME.value) {
                            BaseModifierLinearConcatAdapter(requireContext(), item)
                        } else {
                            BaseModifierGridConcatAdapter(requireContext(), item)
                        }
                    } else {
                        BaseModifierLinearConcatAdapter(requireContext(), item)
                    }
                concatAdapters.add(concatAdapter)
            }
        }

        val concatAdapter = ConcatAdapter(concatAdapters)

        binding.modifierAdapter.adapter = concatAdapter
        binding.modifierAdapter.layoutManager = linearLayoutManager
        // Item animations are turned off for the rebuilt list.
        binding.modifierAdapter.itemAnimator = null
    }

    fun addToCart() {
        val isAuthenticated = User.isAuthenticated(requireContext())

        // Users who are not signed in are sent to login, and nothing is added.
        if (!isAuthenticated) {
            openLogin(requireActivity())
            return
        }

        // validate modifiers
        modifierGroupsMap.values.forEach {
            val modifiers =
                selectedModifiers.filter { modifier -> modifier.first.groupId == it.id }

            if (it.isRequired && modifiers.isEmpty()) {
                alert("Please select one or more Item on ${it.name}")
                return
            }

            if (modifiers.isEmpty() && (it.minQuantity ?: 0) > 0) {
                alert("Please select one or more Item on ${it.name}")
                return
            }

            val qty = modifiers.sumOf { modifier ->
                modifier.second
            }

            // check max quantity
            if (it.maxQuantity != null && modifiers.isNotEmpty()) {
                if (qty > it.maxQuantity!!) {
                    alert("${it.name} quantity cannot be greater than ${it.maxQuantity}")
                    return
                }
            }

            // check min quantity
            if (it.minQuantity != null && modifiers.isNotEmpty()) {
                if (qty < it.minQuantity!!) {
                    alert("${it.name} quantity must be at least ${it.minQuantity}")
                    return
                }
            }
        }

        if (store == null) {
            alert("Please select select store before adding item")
            return
        }

        // Without both a product and a variant, the method does nothing and does not alert.
        if (product != null && variant != null) {
            if (cartItem != null) {
                // replace the existing cart item
                viewModel.deleteCartItem(room, cartItem!!)

                setFragmentResult("successUpdateCartItem", bundleOf())
            }

            viewModel.addToCart(
                requireContext(),
                variant!!,
                store!!.code,
                product!!.merchantId,
                orderType,
                binding.notes.text.toString()
            )
            Toast.makeText(
                requireContext(), "Successfully added to cart", Toast.LENGTH_SHORT
            ).show()

            setFragmentResult("successAddToCart", bundleOf())
            findNavController().popBackStack()
        }
    }
}
