/*
 * Holds a cart confirmation screen's state as LiveData, filled by coroutines launched in
 * viewModelScope that read and write the OmniDB cart, cart item, store, variant and product
 * tables. Each public method starts its own coroutine and publishes with postValue, so observers
 * get results asynchronously, with no set order between methods. getCart is the usual entry point:
 * it loads a cart by id, starts separate loads of its items and subtotal, then posts the cart.
 * deleteCartItem and updateLocationCartInfo take the cart id from the already posted cart value,
 * so they depend on an earlier post.
 */
package com.tormerio.android.activities.carts.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.DeliveryType
import com.OrderType
import com.ScheduleType
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.products.Product
import com.jalraNix.models.stores.Store
import com.jalraNix.models.stores.StoreTag
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.ProductGroupType
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import kotlinx.coroutines.launch

class CartConfirmationViewModel : ViewModel() {
    var cart = MutableLiveData<Cart>()
    var cartItems = MutableLiveData<List<CartItemWithVariant>>()
    val subtotal = MutableLiveData<Double>()
    val store = MutableLiveData<Store>()
    val productRecommenndations = MutableLiveData<List<Product>>()
    val deletedItem = MutableLiveData<CartItem>()
    val storeTags = MutableLiveData<List<StoreTag>>()
    private val _outOfStockVariants = MutableLiveData<Map<Int, Variant>>()
    val outOfStockVariants: LiveData<Map<Int, Variant>> = _outOfStockVariants


    /**
     * If no cart matches the id, nothing is posted. The item and subtotal loads run as their own
     * coroutines, so the cart may reach observers before or after them.
     */
    fun getCart(omniDB: OmniDB, cartId: String) {
        viewModelScope.launchWithException {
            omniDB.cartDao().get(cartId)?.let {
                getCartItems(omniDB, it)
                calculateSubtotal(omniDB, it)
                cart.postValue(it)
            }

        }
    }

    fun getCartItems(room: OmniDB, cart: Cart) {
        viewModelScope.launchWithException {
            cartItems.postValue(room.cartItemWithVariantDao().filter(cart.id))
        }
    }

    /**
     * After the delete, items and subtotal are re-read through cart.value; if no cart has been
     * posted yet, both LiveData receive null.
     */
    fun deleteCartItem(room: OmniDB, item: CartItem) {
        viewModelScope.launchWithException {
            room.cartItemDao().delete(item)
            deletedItem.postValue(item)

            cartItems.postValue(cart.value?.let {
                room.cartItemWithVariantDao().filter(it.id)
            })
            subtotal.postValue(cart.value?.getSubtotal(room))
        }
    }

    /**
     * It also re-posts cartItems, so a call from getCart queries the items twice.
     */
    fun calculateSubtotal(omniDB: OmniDB, cart: Cart) {
        viewModelScope.launchWithException {
            cartItems.postValue(omniDB.cartItemWithVariantDao().filter(cart.id))
            subtotal.postValue(cart.getSubtotal(omniDB))
        }
    }

    /**
     * Tags are posted before the store; a missing store posts neither.
     */
    fun getStore(storeId: Int, room: OmniDB) {
        viewModelScope.launchWithException {
            room.storeDao().by(storeId)?.let {
                storeTags.postValue(it.getStoreTags(room))
                store.postValue(it)
            }
        }
    }

    /**
     * Recipient and delivery type change only when a user row exists, but the cart is written back
     * either way.
     */
    fun updateUserCartInfo(room: OmniDB, tormeRioDatabase: TormeRioDatabase, cartId: String) {
        viewModelScope.launchWithException {
            room.cartDao().get(cartId)?.let { cart ->
                tormeRioDatabase.userDao().first()?.let { user ->
                    cart.recipientName = user.name
                    cart.recipientPhone = user.mobileNumber
                    cart.deliveryTypeValue = DeliveryType.GOSEND.value
                }
                room.cartDao().update(cart)
            }
        }
    }

    /**
     * The cart comes from the id of the last posted cart, not a parameter. The saved copy is not
     * posted, so observers keep the old location until the cart is reloaded.
     */
    fun updateLocationCartInfo(room: OmniDB, latitude: Double, longitude: Double,address: String) {
        viewModelScope.launchWithException {
            room.cartDao().get(cart.value?.id?:"")?.let { cart ->
                cart.latitude = latitude
                cart.longitude = longitude
                cart.address = address
                room.cartDao().update(cart)
            }
        }
    }

    fun getProductRecommendation(room: OmniDB) {
        viewModelScope.launchWithException {
            val variants = room.variantWithGroupsDao()
                    .filter(arrayListOf(ProductGroupType.RECOMMENDATION.value))
            // The !! throws for any recommended variant whose productId is null, and then no
            // recommendations are posted.
            val productIds = variants.map { it.productId!! }
            productRecommenndations.postValue(room.productDao().byIds(productIds))
        }
    }

    fun removePromotion(omniDB: OmniDB, cartId: String) {
        viewModelScope.launchWithException {
            val cart = omniDB.cartDao().get(cartId)!!
            cart.removePromotion(omniDB)
            this@CartConfirmationViewModel.cart.postValue(cart)
        }
    }

    /**
     * The notes are saved but not posted to cart.
     */
    fun addCartNotes(omniDB: OmniDB, cartId: String, notes: String) {
        viewModelScope.launchWithException {
            val cart = omniDB.cartDao().get(cartId)!!
            cart.notes = notes
            omniDB.cartDao().update(cart)
        }
    }

    /**
     * Returns the launched Job. It writes only when the store code differs, so repeated calls with
     * the same store make no update.
     */
    fun updateCartStore(omniDB: OmniDB, store: Store, cart: Cart) = viewModelScope.launch {
        if (cart.storeCode != store.code) {
            cart.storeCode = store.code
            omniDB.cartDao().update(cart)
        }
    }

    fun changeOrderType(room: OmniDB, cart: Cart, orderType: OrderType) {
        viewModelScope.launchWithException {
            cart.orderType = orderType
            // Pickup forces an ASAP schedule; other order types keep the current
            // scheduleTypeValue. The caller's Cart instance is changed in place.
            if (orderType == OrderType.PICKUP) {
                cart.scheduleTypeValue = ScheduleType.ASAP.value
            }
            room.cartDao().update(cart)
            this@CartConfirmationViewModel.cart.postValue(cart)
        }
    }

    fun getOutOfStockVariants(room: OmniDB) {
        viewModelScope.launchWithException {
            val variants = room.variantDao().getOutOfStocksVariants()
            // Keyed by variant id; if two variants share an id, the later one wins.
            _outOfStockVariants.postValue(variants.associateBy({ it.id }, {it}))
        }
    }

    /**
     * The codes are resolved to variants, then to cart items through their variant ids, before
     * deleting. getCart reloads the cart, its items and subtotal in a new coroutine.
     */
    fun removeOOSItems(omniDB: OmniDB, cartId: String, variantCodes: List<String>) {
        viewModelScope.launchWithException {
            val variants = omniDB.variantDao().filter(variantCodes)
            val items = omniDB.cartItemDao().byVariantIds(variants.map { it.id })
            omniDB.cartItemDao().deleteAll(items)
            getCart(omniDB, cartId)
        }
    }

}
