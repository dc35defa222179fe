/*
 * Runs an order preview for a cart and publishes the result through LiveData streams that
 * observers read. The public previewOrder starts a coroutine and, for a non-null cart, reads the
 * stored order type: delivery orders call deliveryPreview and then, on success, fleetPreview,
 * while other types call the cart's order preview. fleetPreview saves the returned price as the
 * cart's delivery fee in the database. The loading flag is raised at the start and stays up across
 * the delivery and fleet steps until a final success or error callback lowers it. Server error
 * payloads are sorted by handleErrorData, and reset posts empty values to every stream.
 */
package com.tormerio.android.activities.carts.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.OrderType
import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.FleetDeliveryPreviewAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.PreviewAPIErrorInvalidItem
import com.api.models.PreviewAPIErrorModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody

class OrderPreviewViewModel : ViewModel() {

    /**
     * Backing streams are written only with postValue, so the callbacks can update them from any
     * thread; the public getters below expose them read-only.
     */
    private val _orderPreview = MutableLiveData<OrderPreviewAPIModel?>()
    private val _deliveryPreview = MutableLiveData<DeliveryPreviewAPIModel?>()
    private val _fleetPreview = MutableLiveData<FleetDeliveryPreviewAPIModel?>()
    private val _invalidItems = MutableLiveData<List<PreviewAPIErrorInvalidItem>>()
    private val _errorMessage = MutableLiveData<String>()
    private val _errorPromotionMessage = MutableLiveData<String>()
    /**
     * Starts at false so observers see a not-loading state before the first preview.
     */
    private val _isPreviewLoading = MutableLiveData(false)

    val orderPreview: LiveData<OrderPreviewAPIModel?> get() = _orderPreview
    val deliveryPreview: LiveData<DeliveryPreviewAPIModel?> get() = _deliveryPreview
    val fleetPreview: LiveData<FleetDeliveryPreviewAPIModel?> get() = _fleetPreview
    val invalidItems: LiveData<List<PreviewAPIErrorInvalidItem>> get() = _invalidItems
    val errorMessage: LiveData<String> get() = _errorMessage
    val errorPromotionMessage: LiveData<String> get() = _errorPromotionMessage
    val isPreviewLoading: LiveData<Boolean> get() = _isPreviewLoading

    /**
     * With a null cart the coroutine does nothing, so the loading flag and error message are left
     * as they were. This entry defaults ignoreOperatingHour to true, unlike the internal
     * overload's false.
     */
    fun previewOrder(
        context: Context,
        cart: Cart?,
        ignoreOperatingHour: Boolean = true,
    ) {
        launchWithException(viewModelScope) {
            cart?.let {
                previewOrder(context, it, ignoreOperatingHour)
            }
        }
    }

    internal suspend fun previewOrder(context: Context, cart: Cart, ignoreOperatingHour: Boolean = false) {
        // Clears any earlier error before the new request, so observers do not see an old message
        // next to new results.
        _errorMessage.postValue("")
        _isPreviewLoading.postValue(true)

        // The type comes from the preferences key orderTypeValue; a stored value that
        // OrderType.byValue does not map makes the !! throw before any request is sent.
        val type = OrderType.byValue(Preferences(context).getInt("orderTypeValue"))!!
        if (type == OrderType.DELIVERY) {
            deliveryPreview(context, cart, ignoreOperatingHour)
            // The early return keeps a delivery cart from also going through the plain order
            // preview below.
            return
        }

        cart.orderPreview(context, type, object : Sync.PreviewCallback<OrderPreviewAPIModel> {
            override fun onSuccess(response: OrderPreviewAPIModel) {
                _isPreviewLoading.postValue(false)
                _orderPreview.postValue(response)
            }

            override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                _isPreviewLoading.postValue(false)
                _errorMessage.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
            }

            override fun onErrorData(code: Int, response: PreviewAPIErrorModel?) {
                // handleErrorData is responsible for lowering the loading flag on this path.
                super.onErrorData(code, response)
                handleErrorData(context, cart, response)
            }

            override fun onErrorToConnect(message: String) {
                _isPreviewLoading.postValue(false)
                _errorMessage.postValue(message)
            }
        }, ignoreOperatingHour)
    }

    private suspend fun deliveryPreview(
        context: Context,
        cart: Cart,
        ignoreOperatingHour: Boolean = false,
    ) {
        cart.deliveryPreview(
            context = context,
            callback = object : Sync.PreviewCallback<DeliveryPreviewAPIModel> {
                override fun onSuccess(response: DeliveryPreviewAPIModel) {
                    // The loading flag stays up here; fleetPreview lowers it when the fleet
                    // request ends.
                    _deliveryPreview.postValue(response)
                    fleetPreview(context, cart)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _isPreviewLoading.postValue(false)
                    _errorMessage.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorData(code: Int, response: PreviewAPIErrorModel?) {
                    super.onErrorData(code, response)
                    handleErrorData(context, cart, response)
                }

                override fun onErrorToConnect(message: String) {
                    _isPreviewLoading.postValue(false)
                    _errorMessage.postValue(message)
                }
            }, ignoreOperatingHour = ignoreOperatingHour
        )
    }

    /**
     * Runs in its own coroutine and uses a Sync.Callback, so it has no onErrorData branch. Its
     * failures are read with getErrorMessage rather than handleErrorResponse.
     */
    fun fleetPreview(context: Context, cart: Cart) {
        launchWithException(viewModelScope) {
            cart.fetchFleetDeliveryInfo(
                omniDB = getOmniDB(context),
                callback = object : Sync.Callback<FleetDeliveryPreviewAPIModel> {
                    override fun onSuccess(response: FleetDeliveryPreviewAPIModel) {
                        _isPreviewLoading.postValue(false)
                        _fleetPreview.postValue(response)
                        // A null price becomes a fee of 0f; for example, a price of 12.5 gives a
                        // fee of 12.5f.
                        setDeliveryFee(context, cart, response.internal.price?.toFloat() ?: 0f)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        _isPreviewLoading.postValue(false)
                        val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
                        _errorMessage.postValue(errorMessage)
                    }

                    override fun onErrorToConnect(message: String) {
                        _isPreviewLoading.postValue(false)
                        _errorMessage.postValue(message)
                    }
                })
        }
    }

    /**
     * Changes the passed cart object in place and then writes it through cartDao, in a coroutine
     * separate from the fleet callback.
     */
    internal fun setDeliveryFee(context: Context, cart: Cart, fee: Float) {
        launchWithException(viewModelScope) {
            cart.deliveryFee = fee
            getOmniDB(context).cartDao().update(cart)
        }
    }

    // A closed store is reported by name; otherwise invalid items, promotion errors and
    // plain errors each go to their own live data.
    private fun handleErrorData(context: Context, cart: Cart, response: PreviewAPIErrorModel?) {
        // The loading flag is lowered only after the store lookup, so the flag and the message
        // arrive together; an unknown store passes a null name to the string format.
        if (response?.errorCode == "store_is_closed") {
            launchWithException(viewModelScope) {
                val store = OmniDB.getInstance(context).storeDao().by(cart.storeCode)
                _isPreviewLoading.postValue(false)
                _errorMessage.postValue(
                    context.getString(R.string.store_closed_error_text, store?.name)
                )
            }
        } else {
            _isPreviewLoading.postValue(false)
            // Checks run in order: any extraData wins, posting an empty list when it has no
            // invalidItems. A promotion error comes next. With a null response the last branch
            // posts a null message.
            if (response?.extraData != null) {
                _invalidItems.postValue((response.extraData?.invalidItems) ?: emptyList())
            } else if (response?.errors?.promotion != null) {
                _errorPromotionMessage.postValue(response.errorMessage)
            } else {
                _errorMessage.postValue(response?.errorMessage)
            }
        }
    }

    /**
     * Posts a cleared value to every stream, with empty strings and an empty list rather than null
     * where the stream type is not nullable.
     */
    fun reset() {
        _orderPreview.postValue(null)
        _deliveryPreview.postValue(null)
        _fleetPreview.postValue(null)
        _invalidItems.postValue(emptyList())
        _errorMessage.postValue("")
        _errorPromotionMessage.postValue("")
        _isPreviewLoading.postValue(false)
    }
}
