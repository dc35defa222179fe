/*
 * Supplies the order list with orders, going to the server only when the sync marker says a
 * refresh is due. getOrders asks Sync.isNeeded about the sync-order-index key; if a sync is needed
 * it calls fetch, otherwise it posts the orders already stored. fetch hands a callback to
 * Order.fetch that, on success, stamps the same key and posts the stored orders. Server failures
 * and connection errors both land in errorException as messages.
 */
package com.tormerio.android.activities.tabs.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.Sync.Callback
import com.api.models.FetchOrdersAPIModel
import com.jalraNix.models.orders.Order
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Server
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody

class OrderIndexViewModels: ViewModel() {

    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> get() = _orders

    private val _errorException = MutableLiveData<String>()
    var errorException: MutableLiveData<String> = _errorException

    fun fetch(context: Context, room: OmniDB) {
        viewModelScope.launchWithException {
            Order.fetch(context, Server.OMNI_MERCHANT_ID, false, object : Callback<FetchOrdersAPIModel> {

                override fun onSuccess(response: FetchOrdersAPIModel) {
                    Sync.setSyncTime(context, "sync-order-index")
                    // Orders are read back from orderDao rather than taken from the response, and
                    // sorted so ids 3, 9, 5 arrive as 9, 5, 3.
                    _orders.postValue(room.orderDao().all().sortedByDescending { it.id })
                }

                // The sync time is not updated on failure.
                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _errorException.postValue(NetworkUtils.getErrorMessage(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _errorException.postValue(message)
                }
            })
        }
    }

    fun getOrders(context: Context, room: OmniDB) {
        if (Sync.isNeeded(context, "sync-order-index", 15)) {
            this.fetch(context, room)
        } else {
            // Uses the same read and sort as the fetch path, so both paths deliver the same
            // ordering.
            viewModelScope.launchWithException {
                _orders.postValue(room.orderDao().all().sortedByDescending { it.id })
            }
        }
    }
}
