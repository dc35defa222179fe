/*
 * Loads a past order's items and the current cart items, and rebuilds a past order as the active
 * cart. Each call launches in viewModelScope and publishes through postValue, so observers get
 * results asynchronously.
 */
package com.tormerio.android.dialogs.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.orders.Order
import com.jalraNix.models.orders.OrderItem
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.launchWithException

class ReorderBottomsheetsViewModel: ViewModel() {
    private val _orderItems = MutableLiveData<List<OrderItem>>()
    val orderItems: LiveData<List<OrderItem>> get() = _orderItems

    fun getItemsByOrder(order: Order, omniDB: OmniDB) {
        viewModelScope.launchWithException {
            _orderItems.postValue(order.getItems(omniDB))
        }
    }

    /**
     * Within this class, written only by reorder, after the order has been copied into a cart.
     */
    val _cart: MutableLiveData<Cart>  = MutableLiveData()
    val cart: LiveData<Cart> get() = _cart

    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> get() = _cartItems

    fun getCartItems(omniDB: OmniDB) {
        viewModelScope.launchWithException {
            _cartItems.postValue(omniDB.cartItemDao().all())
        }
    }

    fun reorder(context: Context, order: Order) {
        viewModelScope.launchWithException {
            val orderType = OrderSession.getOrderType(context)

            val omniDB = context.getOmniDB()

            // The cart is posted before the store switch below, so observers of cart may run while
            // the session still holds the previous store.
            val cart = order.copyToCart(context, omniDB, orderType)
            _cart.postValue(cart)

            // Looks up the store by the new cart's store code; if none is found, the session store
            // is left unchanged.
            context.getOmniDB().storeDao().by(cart.storeCode)
                ?.let { OrderSession.setStore(context, it) }
        }
    }
}
