/*
 * Holds the state of one order's detail screen as LiveData: it loads an order and its items from
 * the local database, refreshes the order from the server, and starts virtual-account or e-wallet
 * payments. Each operation runs in viewModelScope through launchWithException and publishes with
 * postValue, so observers get results asynchronously. Failures from sync and both payment calls
 * reach errorException as text. sync reads the order already held, so getOrder or
 * setOrderVirtualAccount must have posted one first.
 */
package com.tormerio.android.activities.tabs.orders.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.Sync
import com.api.models.OrderDetailAPIModel
import com.api.models.PaymentAPIModel
import com.jalraNix.models.orders.Order
import com.jalraNix.models.orders.OrderItem
import com.jalraNix.payments.XenditPaymentCallback
import com.jalraNix.payments.XenditPayments
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody

class OrderDetailViewModel: ViewModel() {

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> get() = _order

    private var _orderItems = MutableLiveData<List<OrderItem>>()
    val orderItems: LiveData<List<OrderItem>> get() = _orderItems

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String> get() = _errorException

    private val _chargeResponse = MutableLiveData<PaymentAPIModel>()
    val chargeResponse: LiveData<PaymentAPIModel> get() = _chargeResponse

    val _orderSyncResponse = MutableLiveData<OrderDetailAPIModel>()
    val orderSyncResponse: LiveData<OrderDetailAPIModel> get() = _orderSyncResponse

    /**
     * When the DAO finds no order for the id, nothing is posted and observers keep their previous
     * values. Items are loaded with getItems after the order is posted.
     */
    fun getOrder(omniDB: OmniDB, orderId: Int) {
        viewModelScope.launchWithException {
            val order = omniDB.orderDao().by(orderId)
            order?.let {
                _order.postValue(order)
                _orderItems.postValue(order.getItems(omniDB))
            }
        }
    }

    fun sync(omniDB: OmniDB, context: Context) {
        viewModelScope.launchWithException {
            // Reads whatever order currently holds; if nothing has been posted yet, or a postValue
            // is still pending, the ?. call skips fetch and no callback runs.
            this@OrderDetailViewModel.order.value?.fetch(
                context,
                object : Sync.Callback<OrderDetailAPIModel> {
                    override fun onSuccess(response: OrderDetailAPIModel) {
                        // The order is re-read from the database by the id in the response, not
                        // taken from response.order. The raw response is still posted when no
                        // stored row is found.
                        val order = omniDB.orderDao().by(response.order.id)

                        _orderSyncResponse.postValue(response)

                        order?.let {
                            _order.postValue(order)
                            _orderItems.postValue(order.getItems(omniDB))
                        }
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        _errorException.postValue(
                            NetworkUtils.getErrorMessage(errorCode, errorBody)
                        )
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorException.postValue(message)
                    }

                }
            )
        }
    }

    /**
     * Posts null so a re-subscribing observer does not see the same sync response again; observers
     * must accept the null value.
     */
    fun resetSyncResponse() {
        viewModelScope.launchWithException {
            _orderSyncResponse.postValue(null)
        }
    }

    /**
     * Changes the passed order in place, writes it through the DAO, then posts that same instance
     * to order.
     */
    fun setOrderVirtualAccount(room: OmniDB, order: Order, VANumber: String) {
        viewModelScope.launchWithException {
            order.vaNumber = VANumber
            room.orderDao().update(order)

            _order.postValue(order)
        }
    }

    fun payWithVA(room: OmniDB, order: Order) {
        viewModelScope.launchWithException {
            XenditPayments.payWithVirtualAccount(
                order,
                callback = object : XenditPaymentCallback {
                    override fun onSuccess(responseBody: PaymentAPIModel) {
                        super.onSuccess(responseBody)
                        // A missing vaNumber is stored as an empty string. setOrderVirtualAccount
                        // launches its own coroutine, so the database update may finish after
                        // chargeResponse is posted.
                        setOrderVirtualAccount(room, order, responseBody.vaNumber ?: "")

                        _chargeResponse.postValue(responseBody)
                    }

                    override fun onFailure(code: Int, errorBody: ResponseBody) {
                        super.onFailure(code, errorBody)
                        _errorException.postValue(
                            NetworkUtils.getErrorMessage(code, errorBody)
                        )
                    }

                    override fun onErrorToConnect(message: String) {
                        super.onErrorToConnect(message)
                        _errorException.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * mobileNumber defaults to null and is passed through unchanged. The checkout success URL
     * embeds order.id. Unlike payWithVA, a successful charge here does not change or save the
     * order.
     */
    fun payWithEWallet(order: Order, mobileNumber: String? = null) {
        viewModelScope.launchWithException {
            XenditPayments.payWithEWallet(
                order,
                mobileNumber,
                checkoutSuccessURL = "marugame://ewallet-callback/${order.id}",
                callback = object : XenditPaymentCallback {
                    override fun onSuccess(responseBody: PaymentAPIModel) {
                        super.onSuccess(responseBody)

                        _chargeResponse.postValue(responseBody)
                    }

                    override fun onFailure(code: Int, errorBody: ResponseBody) {
                        super.onFailure(code, errorBody)
                        _errorException.postValue(
                            NetworkUtils.getErrorMessage(code, errorBody)
                        )
                    }

                    override fun onErrorToConnect(message: String) {
                        super.onErrorToConnect(message)
                        _errorException.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * Unlike the other methods, this posts directly without launching a coroutine, clearing
     * chargeResponse to null for observers.
     */
    fun reset() {
        _chargeResponse.postValue(null)
    }
}
