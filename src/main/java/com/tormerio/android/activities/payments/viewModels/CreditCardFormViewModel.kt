/*
 * Backs a credit card payment form: it loads the current user, that user's saved card records and
 * an order from local databases, requests hosted payment URLs or a card tokenization URL, and
 * charges a saved card. Each result is posted to its own LiveData, while every network failure
 * posts a message to the one shared errorException stream. Database reads run on the IO
 * dispatcher, and network calls run through launchWithException with callbacks that post what they
 * receive. getCards reads the user id from the user LiveData, so setUser must have delivered a
 * user first. The reset methods post null so observers stop seeing consumed results.
 */
package com.tormerio.android.activities.payments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.api.Sync
import com.api.models.CreditCardTokenizationAPIModel
import com.api.models.FiservCreditCardChargeApiModel
import com.api.models.FiservGetPaymentUrlApiModel
import com.api.models.RazerPayGetPaymentUrlApiModel
import com.ixdavik.PaymentGateway
import com.jalraNix.models.orders.Order
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.jalraNix.payments.Fiserv
import com.jalraNix.payments.FiservCreditCardType
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import unnamed.AESEncryption

class CreditCardFormViewModel : ViewModel() {
    private val _chargeResponse = MutableLiveData<FiservCreditCardChargeApiModel?>()
    /**
     * Shared by all network operations, so the message alone does not say which request failed.
     */
    private val _errorException = MutableLiveData<String?>()
    private val _user = MutableLiveData<User?>()
    private val _order = MutableLiveData<Order?>()
    private val _paymentDatas = MutableLiveData<List<FiservPaymentData>?>()
    private val _fiservPaymentUrl = MutableLiveData<FiservGetPaymentUrlApiModel?>()
    private val _razerpayPaymentUrl = MutableLiveData<RazerPayGetPaymentUrlApiModel?>()
    private val _fiservGetTokenResponse = MutableLiveData<CreditCardTokenizationAPIModel?>()

    val chargeResponse: LiveData<FiservCreditCardChargeApiModel?> = _chargeResponse
    val errorException: LiveData<String?> = _errorException
    val user: LiveData<User?> = _user
    val order: LiveData<Order?> = _order
    val paymentDatas: LiveData<List<FiservPaymentData>?> = _paymentDatas
    val fiservPaymentUrl: LiveData<FiservGetPaymentUrlApiModel?> = _fiservPaymentUrl
    val razerpayPaymentUrl: LiveData<RazerPayGetPaymentUrlApiModel?> = _razerpayPaymentUrl
    val fiservGetTokenResponse: LiveData<CreditCardTokenizationAPIModel?> =
        _fiservGetTokenResponse


    /**
     * Takes the first row the user DAO returns and posts it from the IO thread.
     */
    fun setUser(timsDb: TormeRioDatabase) = viewModelScope.launch(Dispatchers.IO) {
        _user.postValue(timsDb.userDao().first())
    }

    fun getCards(omniDB: OmniDB) = viewModelScope.launch(Dispatchers.IO) {
        // Reads _user.value from a background thread; if setUser's post has not landed yet, the
        // lookup falls back to user id 0.
        _paymentDatas.postValue(omniDB.fiservDao().byUser(_user.value?.id ?: 0))
    }

    /**
     * Posts null rather than an empty list, so "not loaded" stays distinct from the empty list
     * that deletePaymentData leaves behind.
     */
    fun resetCards() {
        _paymentDatas.postValue(null)
    }

    /**
     * The result arrives on fiservPaymentUrl or razerpayPaymentUrl depending on the gateway, and
     * failures arrive on errorException; ignoreOperatingHours is passed through unchanged.
     */
    fun getPaymentUrl(paymentGateway: PaymentGateway, order: Order,  ignoreOperatingHours: Boolean = true) {
        launchWithException(viewModelScope) {
            when (paymentGateway) {
                PaymentGateway.FISERV -> getFiservPaymentUrl(order, ignoreOperatingHours)
                PaymentGateway.RAZERPAY -> getRazerpayPaymentUrl(order, ignoreOperatingHours)
            }
        }
    }

    private suspend fun getFiservPaymentUrl(order: Order,  ignoreOperatingHours: Boolean = true) {
        order.getFiservPaymentUrl(ignoreOperatingHours, object :
            Sync.Callback<FiservGetPaymentUrlApiModel> {
            override fun onSuccess(response: FiservGetPaymentUrlApiModel) {
                _fiservPaymentUrl.postValue(response)
            }

            // Turns the HTTP error code and body into a readable message through NetworkUtils,
            // while connection errors below post their message as is.
            override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
                _errorException.postValue(errorMessage)
            }

            override fun onErrorToConnect(message: String) {
                _errorException.postValue(message)
            }
        })
    }

    private suspend fun getRazerpayPaymentUrl(order: Order,  ignoreOperatingHours: Boolean =  true) {
        order.getRazerpayPaymentUrl(ignoreOperatingHours, object : Sync.Callback<RazerPayGetPaymentUrlApiModel> {
            override fun onSuccess(response: RazerPayGetPaymentUrlApiModel) {
                _razerpayPaymentUrl.postValue(response)
            }

            override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
                _errorException.postValue(errorMessage)
            }

            override fun onErrorToConnect(message: String) {
                _errorException.postValue(message)
            }
        })
    }

    /**
     * Posts the tokenization URL model for this merchant and card type to fiservGetTokenResponse;
     * call resetToken once it has been consumed.
     */
    fun getFiservCreditCartTokenizationUrl(merchantId: Int, cardType: FiservCreditCardType) {
        launchWithException(viewModelScope) {
            Fiserv.getCreditCardTokenizationURL(merchantId, cardType, object :
                Fiserv.Callback {
                override fun onSuccessGetCreditCardTokenizationURL(
                    creditCardTokenizationAPIModel: CreditCardTokenizationAPIModel
                ) {
                    _fiservGetTokenResponse.postValue(creditCardTokenizationAPIModel)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
                    _errorException.postValue(errorMessage)
                }

                override fun onErrorToConnect(message: String) {
                    _errorException.postValue(message)
                }
            })
        }
    }

    /**
     * Posting null lets an observer that reattaches skip a token response it has already handled.
     */
    fun resetToken() {
        _fiservGetTokenResponse.postValue(null)
    }

    /**
     * Clears both gateway streams at once, so the caller does not need to know which gateway
     * produced the URL.
     */
    fun resetPaymentUrl() {
        _fiservPaymentUrl.postValue(null)
        _razerpayPaymentUrl.postValue(null)
    }

    /**
     * Charges a saved card against the order; a successful charge lands on chargeResponse and any
     * failure lands on errorException.
     */
    fun chargeFiservCreditCard(card: FiservPaymentData, order: Order, ignoreOperatingHours: Boolean = true) {
        launchWithException(viewModelScope) {
            // The stored card token is encrypted; the second parameter keeps its default
            order.chargeFiservCreditCard(
                AESEncryption.decrypt(card.token) ?: "",
                ignoreOperatingHours = ignoreOperatingHours,
                callback = object : Fiserv.Callback {
                    override fun onSuccessChargeCreditCard(
                        response: FiservCreditCardChargeApiModel
                    ) {
                        _chargeResponse.postValue(response)
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
                        _errorException.postValue(errorMessage)
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorException.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * After this null post, an observer that reattaches sees no earlier charge result.
     */
    fun resetCharge() {
        _chargeResponse.postValue(null)
    }

    /**
     * Looks the order up by id on the IO dispatcher and posts whatever the DAO returns.
     */
    fun getOrder(omniDB: OmniDB, orderId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _order.postValue(omniDB.orderDao().by(orderId))
    }

    /**
     * Deletes the cards currently held in paymentDatas, meaning the list getCards last loaded, and
     * does not query the database again.
     */
    fun deletePaymentData(omniDB: OmniDB) = viewModelScope.launch(Dispatchers.IO) {
        // When no list has been loaded the value is null, so nothing is deleted, yet the empty
        // list below is still posted.
        _paymentDatas.value?.let {
            omniDB.fiservDao().deleteAll(it)
        }
        // Posts an empty list rather than null, unlike resetCards, so observers see that the user
        // now has no saved cards.
        _paymentDatas.postValue(listOf())
    }
}
