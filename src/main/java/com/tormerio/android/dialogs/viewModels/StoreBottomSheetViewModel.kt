/*
 * Supplies a store picker with the active stores from the local database, a network refresh, a
 * name search and cart removal. Two lists are kept: the unfiltered active stores and the displayed
 * list, which searches narrow and loads reset to the full set. Network errors are published as
 * text, and results reach observers through postValue.
 */
package com.tormerio.android.dialogs.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.Sync
import com.api.models.OmniStoreAPIModelList
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody

class StoreBottomSheetViewModel : ViewModel() {
    /**
     * Holds the full active list; it starts empty so observers have a value before the first load.
     */
    val _initalStores = MutableLiveData<List<com.jalraNix.models.stores.Store>>(emptyList())
    
    /**
     * Displayed list, which searchStores replaces with a filtered subset.
     */
    val stores = MutableLiveData<List<com.jalraNix.models.stores.Store>>()
    val initialStores: LiveData<List<com.jalraNix.models.stores.Store>> get() = _initalStores

    val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String> get() = _errorException

    val showPopUpConfirmationIfNedeed = MutableLiveData<Boolean>(false)

    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> get() = _cartItems

    fun getStores(room: OmniDB) {
        viewModelScope.launchWithException {
            val active = room.storeDao().getActive()
            _initalStores.postValue(active)
            stores.postValue(active)
            // Posts true when the cart item table is empty, false otherwise.
            showPopUpConfirmationIfNedeed.postValue(room.cartItemDao().all().isEmpty())
        }
    }

    fun fetch(context: Context, merchantId: Int) {
        viewModelScope.launchWithException {
            val room = OmniDB.getInstance(context)

            Store.fetch(context, merchantId, true, true, false, object : Sync.Callback<OmniStoreAPIModelList>{
                override fun onSuccess(response: OmniStoreAPIModelList) {
                    // On success the list is reread from the database's active stores rather than
                    // taken from the response object.
                    val storeList = room .storeDao().getActive()
                    _initalStores.postValue(storeList)
                    stores.postValue(storeList)
                }

                // HTTP failures are turned into a message by NetworkUtils.handleErrorResponse,
                // while connection failures pass their message through unchanged.
                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _errorException.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _errorException.postValue(message)
                }
            })
        }
    }

    /**
     * Runs on the caller's thread without a coroutine and queries the database on every call;
     * matching is a case-insensitive substring test, so an empty keyword returns every active
     * store.
     */
    fun searchStores(room: OmniDB, keyword: String) {
        stores.postValue(room.storeDao().getActive().filter {
            it.name.lowercase().contains(keyword.lowercase())
        })
    }

    fun getCartItems(room: OmniDB) {
        viewModelScope.launchWithException {
            _cartItems.postValue(room.cartItemDao().all())
        }
    }

    /**
     * Returns once the coroutine is launched; cart items, then carts, then item modifiers are
     * removed after that.
     */
    suspend fun deleteCart(room: OmniDB) {
        viewModelScope.launchWithException {
            room.cartItemDao().deleteAll(room.cartItemDao().all())
            room.cartDao().deleteAll(room.cartDao().all())
            room.cartItemModifierDao().deleteAll(room.cartItemModifierDao().all())
        }
    }
}
