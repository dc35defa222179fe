/*
 * Loads one order by id from the local database in viewModelScope and publishes it through order.
 */
package com.tormerio.android.activities.payments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.orders.Order
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException

/** The order whose virtual-account payment instructions are shown. */
class HowToPayViewModels : ViewModel() {
    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> get() = _order

    fun getOrder(omniDB: OmniDB, orderId: Int) {
        viewModelScope.launchWithException {
            // An id with no row posts nothing, so order keeps its previous value or stays unset.
            omniDB.orderDao().by(orderId)?.let { _order.postValue(it) }
        }
    }
}
