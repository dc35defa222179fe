/*
 * A view model for a payment selection screen. It loads a cart from the local database and asks
 * the server for a delivery or pickup preview. It can create an order from that cart, fetch
 * payment settings, switch an existing order's payment method and wipe all carts. Each public
 * method runs in viewModelScope through launchWithException and reports only by posting to
 * LiveData from network callbacks, with every failure going to the shared errorMessage stream.
 * setupAvailablePayments reads the order LiveData, so the methods shown to the user depend on
 * getOrder having posted an order first.
 */
package com.tormerio.android.activities.payments.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.OrderType
import com.PaymentMethod
import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderDetailAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PreviewAPIErrorModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.orders.Order
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.core.utils.toDisplayString
import okhttp3.ResponseBody

class PaymentSelectionViewModel : ViewModel() {
    // ### Preview Section ### //

    private val _isPreviewLoading = MutableLiveData<Boolean>()
    /**
     * Set to true when preview or previewOrder starts. It is set back to false by their onSuccess,
     * onFailed and onErrorToConnect callbacks, and also by getOrder.
     */
    val isPreviewLoading: LiveData<Boolean> get() = _isPreviewLoading

    /**
     * Shared by every operation. The preview paths format server errors with
     * NetworkUtils.handleErrorResponse, while the order and payment calls use
     * NetworkUtils.getErrorMessage.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _deliveryPreview = MutableLiveData<DeliveryPreviewAPIModel>()
    val deliveryPreview: LiveData<DeliveryPreviewAPIModel> get() = _deliveryPreview

    private val _orderPreview = MutableLiveData<OrderPreviewAPIModel>()
    val orderPreview: LiveData<OrderPreviewAPIModel> get() = _orderPreview

    private val _addOrderResponse = MutableLiveData<OrderAPIModel>()
    val addOrderResponse: LiveData<OrderAPIModel>
        get() = _addOrderResponse

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order>
        get() = _order

    /**
     * Holds the server's answer after updatePaymentMethod succeeds; failures go to errorMessage
     * instead.
     */
    private val _changePaymentMethodResponse = MutableLiveData<OrderDetailAPIModel>()
    val changePaymentMethodResponse: LiveData<OrderDetailAPIModel> get() = _changePaymentMethodResponse

    /**
     * Filled only by setupAvailablePayments, in a fixed order: wallets first, then virtual
     * accounts, then credit card.
     */
    private val _availablePaymentMethods = MutableLiveData<List<PaymentMethod>>()
    val availablePaymentMethods: LiveData<List<PaymentMethod>> get() = _availablePaymentMethods

    // ### Data Source ### //

    val cart = MutableLiveData<Cart>()

    // ### Update Method ### //

    fun preview(context: Context, cartId: String, orderType: OrderType) {
        // Pickup orders take the order-preview path and other types take the delivery-preview
        // path, and both report through isPreviewLoading and errorMessage.
        launchWithException(viewModelScope) {
            _isPreviewLoading.postValue(true)

            // Null when no cart has this id, which each branch below handles by skipping its work.
            val cart = context.getOmniDB().cartDao().get(cartId)

            // The pickup branch hands off to previewOrder, which reads the order type from
            // Preferences instead of this orderType argument. A missing cart ends the coroutine
            // here with no preview and no error posted.
            if (orderType == OrderType.PICKUP) {
                previewOrder(context, cart ?: return@launchWithException)
                return@launchWithException
            }

            cart?.let {
                this@PaymentSelectionViewModel.cart.postValue(it)

                // Today's date is written in yyyy-MM-dd form and saved before the delivery preview
                // request is built from this cart.
                it.deliveryDate = DateUtils.currentLocalDate.toDisplayString("yyyy-MM-dd")

                context.getOmniDB().cartDao().update(it)
            }

            // The safe call means a missing cart sends no request at all.
            cart?.deliveryPreview(context, callback = object : Sync.PreviewCallback<DeliveryPreviewAPIModel> {
                override fun onSuccess(response: DeliveryPreviewAPIModel) {
                    _isPreviewLoading.postValue(false)

                    _deliveryPreview.postValue(response)
                }

                // Only delegates to the callback interface's default handling; nothing is posted
                // to this view model's LiveData from here.
                override fun onErrorData(errorCode: Int, model: PreviewAPIErrorModel) {
                    super.onErrorData(errorCode, model)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _isPreviewLoading.postValue(false)
                    _errorMessage.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _isPreviewLoading.postValue(false)

                    _errorMessage.postValue(message)
                }
            })
        }
    }

    /**
     * Assumes a cart with cartId exists: the non-null assertion below throws inside the coroutine
     * otherwise. ovoPhoneNumber defaults to an empty string for payment methods that do not need
     * it.
     */
    fun addOrder(context: Context, cartId: String, orderType: OrderType, paymentMethod: PaymentMethod, ovoPhoneNumber: String = "") {
        launchWithException(viewModelScope) {
            val cart = context.getOmniDB().cartDao().get(cartId)!!

            // As in preview, the delivery date is refreshed and persisted before createOrder runs,
            // so the order is built from the updated cart row.
            cart.deliveryDate = DateUtils.currentLocalDate.toDisplayString("yyyy-MM-dd")

            context.getOmniDB().cartDao().update(cart)

            // Session.FCM_KEY is passed with the order request. The success result is only posted,
            // and nothing here clears the cart afterwards.
            cart.createOrder(context, orderType, paymentMethod, ovoPhoneNumber, Session.FCM_KEY, object : Sync.Callback<OrderAPIModel> {
                override fun onSuccess(response: OrderAPIModel) {
                    _addOrderResponse.postValue(response)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)

                    _errorMessage.postValue(errorMessage)
                }

                override fun onErrorToConnect(message: String) {
                    _errorMessage.postValue(message)
                }
            })
        }
    }

    /**
     * Loads a saved order so its payment method can be changed. Posting it to _order lets
     * setupAvailablePayments exclude the method the order already uses.
     */
    fun getOrder(omniDB: OmniDB, orderId: Int) {
        launchWithException(viewModelScope) {
            _isPreviewLoading.postValue(false)

            val order = omniDB.orderDao().by(orderId)

            // An unknown orderId posts nothing and requests no settings.
            order?.let {
                _order.postValue(it)

                it.getPaymentSettings(callback = object : Sync.Callback<PaymentSettingsAPIModel> {
                    override fun onSuccess(response: PaymentSettingsAPIModel) {
                        setupAvailablePayments(response)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)

                        _errorMessage.postValue(errorMessage)
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorMessage.postValue(message)
                    }
                })
            }
        }
    }

    /**
     * The optional tender amount and OVO number are passed through as given, including null.
     */
    fun updatePaymentMethod(omniDB: OmniDB, order: Order, paymentMethod: PaymentMethod, expectedTenderAmount: Float? = null, ovoPhoneNumber: String? = null) {
        launchWithException(viewModelScope) {
            order.changePaymentMethod(omniDB, paymentMethod, expectedTenderAmount, ovoPhoneNumber, callback = object : Sync.Callback<OrderDetailAPIModel> {
                override fun onSuccess(response: OrderDetailAPIModel) {
                    _changePaymentMethodResponse.postValue(response)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)

                    _errorMessage.postValue(errorMessage)
                }

                override fun onErrorToConnect(message: String) {
                    _errorMessage.postValue(message)
                }
            })
        }
    }

    /**
     * The storeCode argument overrides the cart's own store code; for example, a null storeCode
     * falls back to cart.storeCode.
     */
    fun getAvailablePayments(context: Context, cartId: String, storeCode: String? = null) {
        launchWithException(viewModelScope) {
            val cart = context.getOmniDB().cartDao().get(cartId)

            cart?.let {
                val orderType = it.orderType
                val cartStoreCode = storeCode ?: it.storeCode

                it.getPaymentSettings(orderType, cartStoreCode, callback = object : Sync.Callback<PaymentSettingsAPIModel> {
                    override fun onSuccess(response: PaymentSettingsAPIModel) {
                        setupAvailablePayments(response)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)

                        _errorMessage.postValue(errorMessage)
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorMessage.postValue(message)
                    }
                })
            }
        }
    }

    /**
     * Each flag is a nullable Boolean, and only an explicit true adds a method. For example,
     * cash=true, ovo=null and gopay=true give [CASH, GOPAY]. If the loaded order already pays by
     * CASH, the list becomes [GOPAY].
     */
    private fun setupAvailablePayments(response: PaymentSettingsAPIModel) {
        val data = arrayListOf<PaymentMethod>()

        if (response.cashEnabled == true) data.add(PaymentMethod.CASH)
        if (response.ovoEnabled == true) data.add(PaymentMethod.OVO)
        if (response.gopayEnabled == true) data.add(PaymentMethod.GOPAY)
        if (response.linkAjaEnabled == true) data.add(PaymentMethod.LINK_AJA)
        if (response.shopeeEnabled == true) data.add(PaymentMethod.SHOPEEPAY)

        if (response.bcaVaEnabled == true) data.add(PaymentMethod.BCA_VA)
        if (response.mandiriVaEnabled == true) data.add(PaymentMethod.MANDIRI_VA)
        if (response.bniVaEnabled == true) data.add(PaymentMethod.BNI_VA)
        if (response.briVaEnabled == true) data.add(PaymentMethod.BRI_VA)

        if (response.creditCardEnabled == true) data.add(PaymentMethod.CREDIT_CARD)

        // Reads the value getOrder posted, so it is null in the cart flow unless this view model
        // also loaded an order. Removing null leaves the list unchanged.
        val paymentMethod = order.value?.paymentMethod

        data.remove(paymentMethod)

        _availablePaymentMethods.postValue(data)
    }

    /**
     * Called only from the pickup branch of preview. It mirrors the delivery preview but posts to
     * orderPreview.
     */
    private suspend fun previewOrder(context: Context, cart: Cart) {
        _isPreviewLoading.postValue(true)

        // The order type comes from the stored orderTypeValue preference. The non-null assertion
        // throws if that int matches no OrderType.
        val orderType = OrderType.byValue(Preferences(context).getInt("orderTypeValue"))!!

        cart.orderPreview(context, orderType, object : Sync.PreviewCallback<OrderPreviewAPIModel> {
            override fun onSuccess(response: OrderPreviewAPIModel) {
                _isPreviewLoading.postValue(false)

                _orderPreview.postValue(response)
            }

            // As in preview, this handler adds nothing beyond the interface's default handling.
            override fun onErrorData(errorCode: Int, model: PreviewAPIErrorModel) {
                super.onErrorData(errorCode, model)
            }

            override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                _isPreviewLoading.postValue(false)
                _errorMessage.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
            }

            override fun onErrorToConnect(message: String) {
                _isPreviewLoading.postValue(false)

                _errorMessage.postValue(message)
            }
        })
    }

    /**
     * Deletes every cart and every cart item in the database, not just one cart. Carts are removed
     * before their items.
     */
    fun clearCart(omniDB: OmniDB) {
        launchWithException(viewModelScope) {
            val carts = omniDB.cartDao().all()
            omniDB.cartDao().deleteAll(carts)

            val cartItems = omniDB.cartItemDao().all()
            omniDB.cartItemDao().deleteAll(cartItems)
        }
    }
}
