/*
 * Backs a product listing screen: it syncs inventory from the network, then rebuilds from the
 * local OmniDB the visible groups and the products in each group for the current day, time and
 * order type. It also loads the active cart with its items, item count and subtotal, changes the
 * cart's order type, and picks a default store after a store sync when the session has none. Each
 * method runs in viewModelScope through launchWithException and posts its results to LiveData, and
 * network failures are posted to errorException as messages.
 */
package com.tormerio.android.activities.products.viewModels

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.OrderType
import com.ScheduleType
import com.api.Sync.Callback
import com.api.models.InventoriesAPIModel
import com.api.models.OmniStoreAPIModelList
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.groups.Group
import com.jalraNix.models.products.ProductWithGroup
import com.jalraNix.models.products.ProductWithVariants
import com.jalraNix.models.stores.Store
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.melmevik.core_utils.DateUtils
import com.melmevik.core_utils.toDisplayString
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Response
import com.tormerio.android.core.Constants
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Session
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody
import java.util.Date

class ProductIndexViewModel : ViewModel() {
    private val _inventorySyncResponse = MutableLiveData<Response<InventoriesAPIModel>>()
    val inventorySyncResponse: MutableLiveData<Response<InventoriesAPIModel>>
        get() = _inventorySyncResponse

    private val _storeSyncResponse = MutableLiveData<OmniStoreAPIModelList>()
    val storeSyncResponse: LiveData<OmniStoreAPIModelList>
        get() = _storeSyncResponse

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    private val _groups = MutableLiveData<List<Group>>()
    val groups: LiveData<List<Group>>
        get() = _groups

    private val _products = MutableLiveData<Map<Int, List<ProductWithVariants>>>()
    val products: LiveData<Map<Int, List<ProductWithVariants>>>
        get() = _products

    val store = MutableLiveData<Store?>()
    val cartItemsCount = MutableLiveData<Int>()
    val cartItems = MutableLiveData<List<CartItem>>()
    val cart = MutableLiveData<Cart?>()
    val subtotal = MutableLiveData<Double>()
    val deletedItem = MutableLiveData<CartItem>()

    /**
     * The inventories sync record is deleted before the fetch and set again only in the success
     * path, so after a failure no sync time is recorded.
     */
    fun sync(context: Context, omniDB: OmniDB, merchantId: Int, storeCode: String) {
        launchWithException(viewModelScope) {

            Sync.deleteSync(context, Sync.SYNC_INVENTORIES.key)
            Variant.syncWithOutModifier(
                omniDB,
                merchantId,
                storeCode,
                null,
                "complementary_variants, variant, groups, description, variant_dimension",
                "size_480_webp",
                "size_480_webp",
                false,
                true,
                object : Callback<InventoriesAPIModel> {
                    override fun onSuccess(response: InventoriesAPIModel) {
                        // getProducts starts its own coroutine, so the success posted next can
                        // reach observers before the new groups and products are posted.
                        launchWithException(viewModelScope) {
                            getProducts(context, omniDB)
                            _inventorySyncResponse.postValue(Response.Success(response))

                            Sync.setSyncTime(context, Sync.SYNC_INVENTORIES.key)
                        }
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        _errorException.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorException.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * Only groups and products available now are shown. For example, on a day whose DateUtils
     * value is 3, at 14:30, with no order type in the session, variants are filtered by DINE_IN
     * and by the availability groups active for 3 and "14:30".
     */
    fun getProducts(context: Context, room: OmniDB) {
        launchWithException(viewModelScope) {
            val day = DateUtils.dayAsInt
            val time = Date().toDisplayString(pattern = "HH:mm")
            val orderType = OrderSession.getOrderType(context) ?: OrderType.DINE_IN

            val availableGroups = room.availabilityGroupDao().filterActive(day, time).map { it.id }
            val variants = Variant.filter(
                room,
                orderType,
                availableGroups
            )

            // Variants without a product are dropped. Duplicates are kept, so a product with
            // several variants repeats in this list.
            val productIds = variants.filter { it.productId != null }.map { it.productId!! }
            val productWhitGroups =
                ProductWithGroup.filter(
                    room,
                    Constants.VALID_PRODUCT_GROUP_TYPE_FOR_DISPLAY,
                    productIds,
                    orderType
                )
                    .filter { it.product.defaultVariant != null }

            val groupIds = productWhitGroups.map { it.groupId }

            // Groups are ordered by position, with name breaking ties.
            val groups = room.groupDao().by(groupIds)
                .sortedWith(compareBy({ it.position }, { it.name }))

            // The featured group, if present, is moved to the front
            val filteredGroups =
                groups.firstOrNull { it.code == Session.getFeaturedGroup(context) }?.let { group ->
                    (listOf(group) + groups).distinctBy { it.id }
                } ?: groups

            _groups.postValue(filteredGroups)

            val productWithVariants =
                room.productWithVariantsDao().byIds(productWhitGroups.map { it.product.id })

            val pVMap = productWithVariants.associateBy { it.product.id }

            // The result maps each group id to its products sorted by position, and a product in
            // two groups appears in both lists. The !! expects byIds to return every product id
            // from the filtered list; otherwise a NullPointerException is thrown inside the
            // coroutine.
            val products = productWhitGroups.groupBy { it.groupId }
                .mapValues { entry ->
                    entry.value.map { pVMap[it.product.id]!! }
                        .sortedBy { it.product.position }
                }

            _products.postValue(products)
        }
    }

    fun getStore(storeId: Int, room: OmniDB) {
        launchWithException(viewModelScope) {
            // The query is skipped when the current store already has this id. Because postValue
            // is delivered later, two quick calls can both query.
            if (store.value == null || store.value!!.id != storeId) {
                val value = room.storeDao().by(storeId)

                store.postValue(value)
            }
        }
    }

    fun getCartItems(room: OmniDB, cart: Cart?) {
        launchWithException(viewModelScope) {
            // With no cart, the items and count are cleared, but subtotal keeps its previous
            // value.
            if (cart == null) {
                cartItems.postValue(emptyList())
                cartItemsCount.postValue(0)

                return@launchWithException
            }

            val value = room.cartItemDao().filter(cart.id)

            cartItems.postValue(value)

            var quantity = 0

            // The count is the sum of quantities, not the number of rows: items with quantities 2
            // and 3 give 5.
            value?.forEach {
                quantity += it.quantity
            }

            cartItemsCount.postValue(quantity)
            subtotal.postValue(cart.getSubtotal(room))
        }
    }

    fun getCart(room: OmniDB, storeCode: String, merchantId: Int) {
        launchWithException(viewModelScope) {
            try {
                // The last active cart for this store and merchant is used. last() throws on an
                // empty list, which the catch turns into cleared items, while cart keeps its
                // previous value.
                val value = room.cartDao().filterActive(storeCode, merchantId)?.last()

                cart.postValue(value)

                if (value != null) {
                    subtotal.postValue(value.getSubtotal(room))
                }

                getCartItems(room, value)
            } catch (ignored: Exception) {
                getCartItems(room, null)
            }
        }
    }

    /**
     * cart.value holds the last value delivered, not one still pending from postValue. When there
     * is no cart, nothing changes.
     */
    fun changeOrderType(room: OmniDB, orderType: OrderType) {
        launchWithException(viewModelScope) {
            val cartValue = cart.value

            if (cartValue != null) {
                // Switching to PICKUP also resets the schedule to ASAP. Other order types keep the
                // current schedule.
                if (orderType == OrderType.PICKUP) {
                    cartValue.scheduleTypeValue = ScheduleType.ASAP.value
                }

                cartValue.orderType = orderType

                room.cartDao().update(cartValue)

                cart.postValue(cartValue)

                subtotal.postValue(cartValue.getSubtotal(room))

                getCartItems(room, cartValue)
            }
        }
    }

    fun syncStores(context: Context, merchantId: Int, location: Location? = null) {
        launchWithException(viewModelScope) {
            val room = OmniDB.getInstance(context)

            // The positional flags are passed to Store.fetch unchanged.
            Store.fetch(
                context,
                merchantId,
                true,
                true,
                false,
                callback = object : Callback<OmniStoreAPIModelList> {
                    override fun onSuccess(response: OmniStoreAPIModelList) {
                        _storeSyncResponse.postValue(response)

                        // The raw store list is always posted first. A default store is chosen
                        // only when the session has no store id above zero.
                        if (OrderSession.getStoreId(context) > 0) return

                        // With a location, the nearest active store comes first; without one, the
                        // DAO order is kept. When there are no active stores, null is posted and
                        // the session is left unchanged.
                        val stores = location?.let { userLocation ->
                            room.storeDao().getActive()
                                .sortedBy { it.getDistanceFromMyLocation(userLocation) }
                        } ?: room.storeDao().getActive()

                        val store = stores.firstOrNull()

                        store?.let { OrderSession.setStore(context, it) }

                        // The qualified name is needed because the local val store shadows the
                        // property.
                        this@ProductIndexViewModel.store.postValue(store)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        _errorException.postValue(
                            NetworkUtils.handleErrorResponse(
                                errorCode,
                                errorBody
                            )
                        )
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorException.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * Every cart and cart item is deleted, across all stores and merchants. No LiveData is
     * updated, so observers keep their old cart values until they reload.
     */
    fun clearCart(omniDB: OmniDB) {
        launchWithException(viewModelScope) {
            omniDB.cartDao().let {
                val carts = it.all()
                it.deleteAll(carts)
            }

            omniDB.cartItemDao().let {
                val cartItems = it.all()
                it.deleteAll(cartItems)
            }
        }
    }

    /**
     * Only the removed item is posted for observers; the database is not touched here.
     */
    fun deleteCartItem(item: CartItem) {
        launchWithException(viewModelScope) {
            deletedItem.postValue(item)
        }
    }

    fun mergeCartItems(cart: Cart, room: OmniDB) {
        launchWithException(viewModelScope) {
            cart.mergeIdenticalItems(room)

            this@ProductIndexViewModel.cart.postValue(cart)

            // The count is zeroed at once, and the getCartItems call below posts the real total
            // after the merge.
            cartItemsCount.postValue(0)

            subtotal.postValue(cart.getSubtotal(room))

            getCartItems(room, cart)
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread. Clearing the response and the
     * error stops a newly attached observer from receiving an old sync result or message again.
     */
    fun reset() {
        cartItemsCount.value = 0
        _inventorySyncResponse.value = null
        _errorException.value = null
    }
}
