/*
 * Backs an order confirmation screen. It loads a cart, its items and its store from the local
 * OmniDB, edits the cart's schedule and delivery fields, and sends the cart as an order through a
 * Sync callback. Each method runs its work in viewModelScope through launchWithException and posts
 * results to MutableLiveData, which is exposed as read-only LiveData. setScheduleType and
 * setDeliveryTime find the cart by the id of the cart already posted, so getCart must have posted
 * a cart first; otherwise they do nothing. Order results arrive on addOrderResponse, and both
 * kinds of failure arrive on errorMessage.
 */
package com.tormerio.android.activities.carts.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.OrderType
import com.PaymentMethod
import com.ScheduleType
import com.api.Sync
import com.api.models.OrderAPIModel
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.Session
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.core.utils.toDisplayString
import okhttp3.ResponseBody

class OrderConfirmationViewModel: ViewModel() {
    /**
     * The backing fields are internal, so code in the same module can post to them directly; the
     * public getters only expose them read-only.
     */
    internal val _cart = MutableLiveData<Cart>()
    val cart : LiveData<Cart>
        get() = _cart

    internal val _store = MutableLiveData<Store>()
    val store: LiveData<Store>
        get() = _store

    internal val _cartItems = MutableLiveData<List<CartItemWithVariant>>()
    val cartItems: LiveData<List<CartItemWithVariant>>
        get() = _cartItems

    internal var _addOrderResponse = MutableLiveData<OrderAPIModel>()
    val addOrderResponse : LiveData<OrderAPIModel>
        get() = _addOrderResponse

    internal var _errorMessage = MutableLiveData<String>()
    val errorMessage : LiveData<String>
        get() = _errorMessage

    /**
     * Sets the cart's deliveryDate to today as yyyy-MM-dd and saves it before posting the items.
     * When no cart matches cartId, the items are left as they were and null is posted to cart.
     */
    fun getCart(context: Context, cartId: String) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            val cart = db.cartDao().get(cartId)
            if (cart != null) {
                cart.deliveryDate = DateUtils.currentLocalDate.toDisplayString("yyyy-MM-dd")
                db.cartDao().update(cart)
                _cartItems.postValue(db.cartItemWithVariantDao().filter(cart.id))
            }
            _cart.postValue(cart)
        }
    }

    fun setScheduleType(context: Context, method: ScheduleType) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            // Re-reads the stored row by the id of the last posted cart instead of editing the
            // posted object. If no cart has been posted, or the row is gone, the coroutine ends
            // without writing.
            val cart = this@OrderConfirmationViewModel.cart.value?.id?.let { db.cartDao().get(it) } ?: return@launchWithException
            cart.scheduleTypeValue = method.value
            // Choosing ASAP clears any chosen time to an empty string; any other type keeps the
            // previous time.
            cart.deliveryTime = if (method == ScheduleType.ASAP) "" else cart.deliveryTime
            db.cartDao().update(cart)
        }
    }

    fun setDeliveryTime(context: Context, deliveryTime: String) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            val cart = this@OrderConfirmationViewModel.cart.value?.id?.let { db.cartDao().get(it) } ?: return@launchWithException
            cart.deliveryTime = deliveryTime
            // Setting a time also resets the date to today, so a time always pairs with the
            // current day.
            cart.deliveryDate = DateUtils.currentLocalDate.toDisplayString("yyyy-MM-dd")
            db.cartDao().update(cart)
            _cart.postValue(cart)
        }
    }

    /**
     * Missing stores post nothing, so store keeps its previous value.
     */
    fun getStore(omniDB: OmniDB, storeId: Int) {
        viewModelScope.launchWithException {
            val store = omniDB.storeDao().by(storeId)
            if (store != null) {
                _store.postValue(store)
            }
        }
    }

    fun removePromotion(context: Context, cartId: String) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            // The cart must exist; if the row is missing, this throws.
            val cart = db.cartDao().get(cartId)!!
            cart.removePromotion(db)
            _cart.postValue(cart)
        }
    }

    fun addOrder (context: Context,
                  cartId: String,
                  orderType: OrderType,
                  paymentMethod: PaymentMethod,
                  ovoPhoneNumber: String = "") {
        viewModelScope.launchWithException {
            val cart = context.getOmniDB().cartDao().get(cartId)!!
            // The date is set and saved on the same cart object that createOrder then receives.
            cart.deliveryDate = DateUtils.currentLocalDate.toDisplayString("yyyy-MM-dd")
            context.getOmniDB().cartDao().update(cart)
            val  fcmKey = Session.FCM_KEY
            // postValue may be called from any thread, so the callback can post results wherever
            // it runs.
            cart.createOrder(context, orderType, paymentMethod, ovoPhoneNumber, fcmKey, object : Sync.Callback<OrderAPIModel>{
                override fun onSuccess(response: OrderAPIModel) {
                    _addOrderResponse.postValue(response)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _errorMessage.postValue(NetworkUtils.getErrorMessage(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _errorMessage.postValue(message)
                }
            })
        }
    }

    /**
     * Deletes every cart and every cart item in the database, not only the current one, and posts
     * nothing.
     */
    fun clearCart(context: Context) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            val carts = db.cartDao().all()
            db.cartDao().deleteAll(carts)
            val itemsInCart = db.cartItemDao().all()
            db.cartItemDao().deleteAll(itemsInCart)
        }
    }

    /**
     * Maps variant codes to variant ids, then deletes the cart items with those variants in every
     * cart, then reloads cartId through getCart, which launches its own coroutine. For example,
     * with codes A and B where only A exists, one id is found and only items with that variant are
     * removed.
     */
    fun removeOOSItems(context: Context, cartId: String, variantCodes: List<String>) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            val itemsFromOOSList = db.variantDao().filter(variantCodes)
            val cartItemDAO = db.cartItemDao()
            val variantIds = itemsFromOOSList.map {
                it.id
            }
            val cartItemsToBeDeleted = db.cartItemDao().byVariantIds(variantIds)
            cartItemDAO.deleteAll(cartItemsToBeDeleted)
            this@OrderConfirmationViewModel.getCart(context, cartId)
        }
    }

    fun reset() {
        // Posts null so observers see no cart; the database is left unchanged.
        _cart.postValue(null)
    }
}
