/*
 * Holds a cart, its store and that store's operating-hour slots for the current local date as
 * LiveData. Each load runs in viewModelScope through launchWithException and publishes with
 * postValue, so it can finish off the main thread. A screen calls getCart and getStore first, then
 * getStoreOperatingHour with the loaded store. Network failures from that call arrive in
 * errorException as text. setOrderTime depends on getCart having delivered a cart, because it
 * takes the cart id from _cart.
 */
package com.tormerio.android.activities.carts.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.Sync
import com.api.models.OperatingHourAPIModel
import com.api.models.OperatingHoursAPIModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody

/** The order times that the cart's store offers today, and the one chosen for the cart. */
class OrderTimeViewModel : ViewModel() {
    private val _cart = MutableLiveData<Cart?>()
    private val _store = MutableLiveData<Store?>()
    private val _operatingHours = MutableLiveData<List<OperatingHourAPIModel>>()
    private val _errorException = MutableLiveData<String>()

    val cart: LiveData<Cart?> get() = _cart
    val store: LiveData<Store?> get() = _store
    val operatingHours: LiveData<List<OperatingHourAPIModel>> get() = _operatingHours
    val errorException: LiveData<String> get() = _errorException

    fun getCart(context: Context, cartId: String) {
        viewModelScope.launchWithException {
            _cart.postValue(context.getOmniDB().cartDao().get(cartId))
        }
    }

    fun getStore(omniDB: OmniDB, storeId: Int) {
        viewModelScope.launchWithException {
            _store.postValue(omniDB.storeDao().by(storeId))
        }
    }

    fun getStoreOperatingHour(context: Context, store: Store) {
        viewModelScope.launchWithException {
            // The hours are asked for DateUtils.currentLocalDate, so each call covers the day on
            // which it runs.
            store.getOperatingHours(context, DateUtils.currentLocalDate, object : Sync.Callback<OperatingHoursAPIModel> {
                override fun onSuccess(response: OperatingHoursAPIModel) {
                    _operatingHours.postValue(response.hours)
                }

                // onFailed turns the code and body into a message through NetworkUtils, while
                // onErrorToConnect posts its message unchanged.
                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _errorException.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _errorException.postValue(message)
                }
            })
        }
    }

    /** Saves the chosen time (an OperatingHourAPIModel value) as the loaded cart's deliveryTime. */
    fun setOrderTime(context: Context, orderTime: String) {
        viewModelScope.launchWithException {
            val db = context.getOmniDB()
            // Reads the cart again from the database by the loaded cart's id, so only deliveryTime
            // differs from the stored row. If no cart has loaded yet, or no row has that id,
            // nothing is saved or posted.
            val cart = _cart.value?.id?.let { db.cartDao().get(it) } ?: return@launchWithException
            cart.deliveryTime = orderTime
            db.cartDao().update(cart)
            // Posting the saved cart lets observers of cart see the new deliveryTime.
            _cart.postValue(cart)
        }
    }
}
