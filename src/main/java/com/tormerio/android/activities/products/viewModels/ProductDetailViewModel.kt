/*
 * Backs a product detail screen: loaders read the product, store, variants, modifiers and cart
 * item from the local database in coroutines and post the results to LiveData fields that the
 * screen observes. The chosen variant, quantity and modifiers feed a subtotal that recomputes on
 * each change, and addToCart writes them into the store's cart. Because results arrive through
 * postValue, a value is not readable right after its loader is called. That matters for
 * getModifierGroups, which reads modifiers.value, and for checkVariantIsValid, which reads the
 * selected variant. Inventory sync and the remote detail fetch report their failures through the
 * same error LiveData.
 */
package com.tormerio.android.activities.products.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.OrderType
import com.ScheduleType
import com.api.models.InventoriesAPIModel
import com.api.models.ProductDetailsApiModel
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.products.Product
import com.jalraNix.models.stores.Store
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.melmevik.core_utils.DateUtils
import com.melmevik.core_utils.toDisplayString
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Response
import com.tormerio.android.api.Server
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.RecentlyViewed
import java.util.Date
import okhttp3.ResponseBody

/**
 * Every coroutine is launched in viewModelScope, so the work is cancelled once the ViewModel is
 * cleared.
 */
class ProductDetailViewModel : ViewModel() {

    /**
     * If true, inactive products, variants and modifiers are included.
     */
    var isIncludeInactive: Boolean = false

    /**
     * Written by both getProduct and getVariant, so whichever posts last wins.
     */
    var product = MutableLiveData<Product>()

    var store = MutableLiveData<Store>()

    /**
     * Drives the subtotal and is set only by getVariant; the variant picked on screen lives in
     * _selectedVariant instead.
     */
    var defaultVariant = MutableLiveData<Variant>()

    /**
     * Kept sorted by position; getModifierGroups derives the group ids from its current value.
     */
    var modifiers = MutableLiveData<List<Modifier>>()

    /** Wrap all modifiers into groups. */
    val modifierGroups = MutableLiveData<List<ModifierGroup>>()

    /** [Set] of [Modifier]s with quantity chosen. */
    val selectedModifiers = MutableLiveData<MutableSet<Pair<Modifier, Int>>>(mutableSetOf())

    /** Total quantity of [Variant] & its modifiers. */
    val quantity = MutableLiveData(1)

    /** Total price of [defaultVariant] with [selectedModifiers], times [quantity]. */
    val subtotal = MediatorLiveData<Float>()

    /** If this is for editing a [CartItem]. */
    val cartItem = MutableLiveData<CartItem>()

    /**
     * When editing a [cartItem], get all previous selected [Modifier]s with Quantity.
     */
    val cartItemModifiers = MutableLiveData<Set<Pair<Modifier, Int>>>()

    /** Set to TRUE if user can't pick this item */
    val isOutOfStock = MutableLiveData(false)

    private val _fetchDetailResponse = MutableLiveData<ProductDetailsApiModel>()
    val fetchDetailResponse: LiveData<ProductDetailsApiModel> = _fetchDetailResponse

    /**
     * Shared by fetchDetails and sync, so an observer cannot tell which call failed.
     */
    private val _errorExceptions = MutableLiveData<String>()
    val errorExceptions: LiveData<String> = _errorExceptions

    /**
     * Filled by getVariants with in-stock, available variants sorted by size.
     */
    val _variants = MutableLiveData<List<Variant>>()
    val variants: LiveData<List<Variant>> = _variants

    private val _cart = MutableLiveData<Cart>()
    val cart: LiveData<Cart> = _cart

    /**
     * Set by getVariants, setVariant and getCartItem; while it is null, checkVariantIsValid posts
     * nothing.
     */
    val _selectedVariant = MutableLiveData<Variant?>()
    val selectedVariant: LiveData<Variant?> = _selectedVariant

    /**
     * Posted only when getVariants finds at least one variant, so an empty result keeps the
     * earlier price.
     */
    val _lowestVariantPrice = MutableLiveData<Float?>()
    val lowestVariantPrice: LiveData<Float?> = _lowestVariantPrice

    private val _inventorySyncResponse = MutableLiveData<Response<InventoriesAPIModel>>()
    val inventorySyncResponse: LiveData<Response<InventoriesAPIModel>> = _inventorySyncResponse

    /**
     * Holds whether the selected variant's code is among the product's variants that are available
     * now.
     */
    private val _isValidAddToCart = MutableLiveData<Boolean>()
    val isValidAddToCart: LiveData<Boolean> = _isValidAddToCart

    /**
     * Holds true when no cart exists for a store other than the one checked.
     */
    private val _isValidStore = MutableLiveData<Boolean>()
    val isValidStore: LiveData<Boolean> = _isValidStore

    init {
        // The subtotal is recomputed whenever defaultVariant, quantity, modifiers or selectedModifiers
        // changes. These callbacks run on the main thread, so recalculateSubtotal may set the value
        // directly.
        subtotal.addSource(defaultVariant) { recalculateSubtotal() }
        subtotal.addSource(quantity) { recalculateSubtotal() }
        subtotal.addSource(modifiers) { recalculateSubtotal() }
        subtotal.addSource(selectedModifiers) { recalculateSubtotal() }
    }

    /**
     * Update quantity.
     */
    fun setQuantity(quantity: Int) {
        // The value goes through Utils.clamp with 1 before it is posted, and the subtotal follows
        // once the post is delivered.
        this.quantity.postValue(Utils.clamp(quantity, 1))
    }

    fun setRecentlyViewed(context: Context, product: Product) {
        viewModelScope.launchWithException {
            // Recently viewed products go to the Tims database, not to OmniDB.
            RecentlyViewed.save(product, context.getTimsDB())
        }
    }

    /**
     * Recalculate subtotal displayed in button.
     */
    fun recalculateSubtotal() {
        // Example: variant 5.0 with modifiers (0.5, qty 2) and (1.0, qty 1) gives 5 + 1 + 1 = 7,
        // and quantity 3 makes 21.
        var subtotal = 0F
        // A missing variant adds 0, so the subtotal can show only the modifier prices.
        subtotal += defaultVariant.value?.effectivePrice ?: 0F
        selectedModifiers.value?.forEach { subtotal += it.first.effectivePrice * it.second }
        // A missing quantity counts as 1; the modifiers list triggers a recompute but is never
        // read here.
        this.subtotal.value = subtotal * (quantity.value ?: 1)
    }

    /**
     * Find [Product] with [productId].
     */
    fun getProduct(productId: Int, room: OmniDB) {
        viewModelScope.launchWithException {
            val product = room.productDao().find(productId)
            // An unknown id gives a null product, which counts as in stock; the null product is
            // still posted.
            this@ProductDetailViewModel.isOutOfStock.postValue(
                product?.isOutOfStock(room, isIncludeInactive) ?: false
            )
            this@ProductDetailViewModel.product.postValue(product)
        }
    }

    fun getStore(storeId: Int, room: OmniDB) {
        viewModelScope.launchWithException {
            val store = room.storeDao().by(storeId)
            // If no store is found, the previous store stays in place.
            if (store != null) {
                this@ProductDetailViewModel.store.postValue(store)
            }
        }
    }

    /**
     * Find [Variant] with [variantId].
     */
    fun getVariant(room: OmniDB, variantId: Int) {
        viewModelScope.launchWithException {
            val variant = room.variantDao().by(variantId)
            if (variant != null) {
                this@ProductDetailViewModel.defaultVariant.postValue(variant)
                this@ProductDetailViewModel.product.postValue(
                    room.productDao().byIds(listOf(variant.productId ?: 0), !isIncludeInactive).first()
                )
            }
        }
    }

    /**
     * Get available modifiers for [variant].
     */
    fun getModifiers(room: OmniDB, variant: Variant) {
        viewModelScope.launchWithException {
            this@ProductDetailViewModel.modifiers.postValue(
                variant.getModifiers(room, !isIncludeInactive)
                    .sortedBy { it.position }
            )
        }
    }

    fun getModifierGroups(room: OmniDB) {
        viewModelScope.launchWithException {
            // The current value is read when the coroutine starts, so call this after the
            // modifiers post has arrived; a modifier with a null groupId throws here.
            val groupIds = this@ProductDetailViewModel.modifiers.value?.map { it.groupId!! }?.toList() ?: listOf()

            this@ProductDetailViewModel.modifierGroups.postValue(
                if (isIncludeInactive) {
                    // With inactive included, filter() is used instead of byIds(); both results
                    // are sorted by position.
                    room.modifierGroupDao().filter(groupIds).sortedBy { it.position }
                } else {
                    room.modifierGroupDao().byIds(groupIds).sortedBy { it.position }
                }
            )
        }
    }

    /**
     * Load [Cart] for selected [Store] into [_cart].
     */
    fun getCart(context: Context, store: Store) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            val result = db.cartDao().by(store.code)
            // The cart may be null if the store has none yet.
            _cart.postValue(result)
        }
    }

    fun addToCart(
        context: Context,
        variant: Variant,
        storeCode: String,
        merchantId: Int,
        orderType: OrderType,
        notes: String? = ""
    ) {
        viewModelScope.launchWithException {
            val cart = Cart.getOrCreate(context, storeCode, merchantId, orderType)
            cart.add(
                context = context,
                variant = variant,
                quantity = quantity.value!!,
                modifiers = selectedModifiers.value!!,
                notes = notes ?: ""
            )

            // Only pickup carts are reset to ASAP scheduling and saved again; other order types
            // keep their schedule.
            if (orderType == OrderType.PICKUP) {
                cart.scheduleTypeValue = ScheduleType.ASAP.value
                context.getOmniDB().cartDao().update(cart)
            }
        }
    }

    fun updateModifier(modifier: Modifier, isChecked: Boolean) {
        val result = mutableSetOf<Pair<Modifier, Int>>()

        // Every entry with this modifier's id is dropped whatever its quantity, so a checked
        // modifier is re-added with quantity 1.
        result.addAll(selectedModifiers.value!!.filter { it.first.id != modifier.id })

        if (!isChecked) {
            result.remove(Pair(modifier, 1))
        } else {
            result.add(Pair(modifier, 1))
        }

        // Uses setValue, so this must run on the main thread; the subtotal recomputes only while
        // it has an active observer.
        selectedModifiers.value = result
    }

    fun updateModifier(data: Set<Pair<Modifier, Int>>) {
        if (data.isNotEmpty()) {
            // Copies the input into a new mutable set so later changes here do not touch the
            // caller's set.
            selectedModifiers.postValue(data.toMutableSet())
        } else {
            selectedModifiers.postValue(mutableSetOf())
        }
    }

    fun getCartItem(cartItemId: Int, room: OmniDB) {
        viewModelScope.launchWithException {
            // The !! throws inside the coroutine if the cart item no longer exists.
            val item = room.cartItemDao().by(cartItemId)!!
            cartItem.postValue(item)

            // Restores the saved quantity, variant and modifiers; the modifiers go to
            // cartItemModifiers, not to selectedModifiers.
            quantity.postValue(item.quantity)
            _selectedVariant.postValue(room.variantDao().by(item.variantId))
            cartItemModifiers.postValue(item.getModifiers(room))
        }
    }

    fun fetchDetails(context: Context, room: OmniDB, product: Product, merchantId: Int = Server.OMNI_MERCHANT_ID, storeCode: String, orderType: OrderType) {
        viewModelScope.launchWithException {
            // The callback's three outcomes map to the detail response on success and to
            // errorExceptions otherwise.
            product.fetch(room, merchantId, storeCode, orderType.id, "size_480", "size_480",
                callback = object : com.api.Sync.Callback<ProductDetailsApiModel> {
                    override fun onSuccess(response: ProductDetailsApiModel) {
                        _fetchDetailResponse.postValue(response)
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorExceptions.postValue(message)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
                        _errorExceptions.postValue(errorMessage)
                    }
                })
        }
    }

    fun deleteCartItem(room: OmniDB, cartItem: CartItem) {
        viewModelScope.launchWithException {
            room.cartItemDao().delete(cartItem)
        }
    }

    fun getVariants(room: OmniDB, product: Product) {
        viewModelScope.launchWithException {
            val day = DateUtils.getDayAsInt()
            val time = Date().toDisplayString("HH:mm")
            // Keeps only the availability groups active on the current weekday and at the current
            // HH:mm time.
            val groupIds = room.availabilityGroupDao().filterActive(day, time).map { it.id }

            val availableVariants = product.getAvailableVariants(room, groupIds, !isIncludeInactive).filter { !it.outOfStock }

            /**
             * Keep the currently selected variant if still available,
             * otherwise select the default or the cheapest one.
             */
            val defaultVariant = availableVariants.find { it.id == product.defaultVariant }
            // Example: A (id 1, 4.0) and B (id 2, 3.0) with product default 1: a current selection
            // of B stays B, no selection picks A, and without a default B is picked as cheapest.
            val lowestPriceVariant = availableVariants.minByOrNull { it.effectivePrice }
            if (defaultVariant != null || lowestPriceVariant != null) {
                _lowestVariantPrice.postValue(lowestPriceVariant?.effectivePrice)
                val result = availableVariants.find { it.id == _selectedVariant.value?.id }
                if (result == null) {
                    _selectedVariant.postValue(defaultVariant ?: lowestPriceVariant)
                } else {
                    _selectedVariant.postValue(result)
                }
            }

            // Sorting is by size, independent of the price used to choose the selection.
            _variants.postValue(availableVariants.sortedBy { it.size })
        }
    }

    fun setVariant(variant: Variant?) {
        viewModelScope.launchWithException {
            // Posted from the coroutine, so selectedVariant.value stays unchanged until the post
            // is delivered.
            _selectedVariant.postValue(variant)
        }
    }

    /**
     * Background sync inventories
     */
    fun sync(context: Context, omniDB: OmniDB, merchantId: Int, storeCode: String) {
        viewModelScope.launchWithException {
            // The inventories sync time is cleared first and set again only on success, so a
            // failed sync leaves no sync time.
            Sync.deleteSync(context, Sync.SYNC_INVENTORIES.key)

            Variant.syncWithOutModifier(
                omniDB, merchantId, storeCode, imageSize = "size_480_webp",
                callback = object : com.api.Sync.Callback<InventoriesAPIModel> {
                    override fun onSuccess(response: InventoriesAPIModel) {
                        _inventorySyncResponse.postValue(Response.Success(response))
                        Sync.setSyncTime(context, Sync.SYNC_INVENTORIES.key)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        val errorMessage = NetworkUtils.handleErrorResponse(errorCode, errorBody)
                        _errorExceptions.postValue(errorMessage)
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorExceptions.postValue(message)
                    }
                })
        }
    }

    fun checkVariantIsValid(room: OmniDB, productId: Int) {
        viewModelScope.launchWithException {
            // The selection is read at launch; with none, nothing is posted and isValidAddToCart
            // keeps its old value.
            val selectedVariant = _selectedVariant.value ?: return@launchWithException
            val product = room.productDao().find(productId)

            if (product == null) {
                _isValidAddToCart.postValue(false)
                return@launchWithException
            }

            val day = DateUtils.getDayAsInt()
            val time = Date().toDisplayString("HH:mm")
            val groupIds = room.availabilityGroupDao().filterActive(day, time).map { it.id }
            // Variants are compared by code, and no inactive flag is passed here, unlike
            // getVariants.
            val variants = product.getAvailableVariants(room, groupIds).filter { !it.outOfStock }.map { it.code }

            _isValidAddToCart.postValue(variants.contains(selectedVariant.code))
        }
    }

    /**
     * Check for cart exist, is of same store.
     * Return TRUE if empty or same store code.
     * Return FALSE if any store is different.
     */
    fun checkStoreIsValid(room: OmniDB, storeCode: String) {
        viewModelScope.launchWithException {
            // Lists every cart whose store code differs from storeCode; the store is valid only
            // when that list is empty.
            val carts = room.cartDao().exclude(storeCode)
            _isValidStore.postValue(carts.isEmpty())
        }
    }

    fun deleteInvalidCart(room: OmniDB, storeCode: String) {
        viewModelScope.launchWithException {
            // Removes every cart of another store, leaving only the cart for storeCode.
            room.cartDao().deleteAll(room.cartDao().exclude(storeCode))
        }
    }

}
