/*
 * Loads all cart items into LiveData within viewModelScope; a repeated call posts a fresh list,
 * and the last post wins.
 */
package com.tormerio.android.dialogs.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException

class OrderTypeBottomSheetViewModel : ViewModel() {
    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> get() = _cartItems

    fun getCartItems(omniDB: OmniDB) {
        viewModelScope.launchWithException {
            _cartItems.postValue(omniDB.cartItemDao().all())
        }
    }
}
