/*
 * Loads a cart by id into LiveData and later writes delivery details back to that same cart.
 * updateCartInfo takes its id from the loaded cart, so getCart must have posted a value first;
 * otherwise it looks up an empty id and quietly does nothing.
 */
package com.tormerio.android.activities.locations.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.carts.Cart
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliveryInfoViewModel : ViewModel() {

    private val _cart = MutableLiveData<Cart?>()
    val cart: LiveData<Cart?> get() = _cart

    fun getCart(omniDB: OmniDB, cartId: String) {
        launchWithException(viewModelScope) {
            _cart.postValue(omniDB.cartDao().get(cartId)!!)
        }
    }

    fun updateCartInfo(
        room: OmniDB,
        address: String,
        notes: String,
        latitude: Double,
        longitude: Double,
        onSaved: () -> Unit
    ) {
        launchWithException(viewModelScope) {
            val cartDao = room.cartDao()
            // The row is read again from the database rather than reused from LiveData, and the
            // update stops if that row no longer exists.
            val cart = room.cartDao().get(this@DeliveryInfoViewModel.cart.value?.id ?: "") ?: return@launchWithException
            cart.deliveryNotes = notes
            cart.address = address
            // The same notes value fills both deliveryNotes and notes.
            cart.notes = notes
            cart.latitude = latitude
            cart.longitude = longitude
            cartDao.update(cart)
            // The callback runs on the main thread only after the update has finished.
            withContext(Dispatchers.Main) { onSaved() }
        }
    }

}
