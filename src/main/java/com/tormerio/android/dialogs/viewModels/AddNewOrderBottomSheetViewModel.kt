/*
 * Holds two independent loads for a bottom sheet: one store by id and all cart items. Each call
 * starts a new coroutine in viewModelScope, which is cancelled when the view model is cleared, and
 * posts its result to LiveData. postValue may be called from any thread, and observers receive the
 * value on the main thread.
 */
package com.tormerio.android.dialogs.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException

class AddNewOrderBottomSheetViewModel : ViewModel() {
    private val _store = MutableLiveData<Store?>()
    /** Null when no stored store has the requested id. */
    val store: LiveData<Store?> get() = _store

    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> get() = _cartItems

    /**
     * Calls overlap freely, and the last value posted is what observers keep.
     */
    fun getStore(storeId: Int, omniDB: OmniDB) {
        viewModelScope.launchWithException {
            _store.postValue(omniDB.storeDao().by(storeId))
        }
    }

    fun getCartItems(omniDB: OmniDB) {
        viewModelScope.launchWithException {
            _cartItems.postValue(omniDB.cartItemDao().all())
        }
    }
}
