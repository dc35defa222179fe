/*
 * Backs the screen that applies a voucher or promotion code to a cart. It lists the member's
 * active vouchers from StampsDB, looks up a typed code on the server, and writes the chosen code
 * onto the cart. getCart must run first, because setPromotionCode writes only when a cart was
 * loaded. getVouchers chooses between a sync and a local read, and both post to vouchers. Failures
 * of the sync and of the search reach errorException as text.
 */
package com.tormerio.android.activities.carts.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.Sync
import com.api.models.OmniSearchPromotionApiModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.promotions.Promotion
import com.jalraNix.utils.OmniDB
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.vouchers.Voucher
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.Sync as AppSync
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User
import okhttp3.ResponseBody

/**
 * The member's active vouchers, a search of a typed promotion code, and the code applied to the
 * cart. promotionCode emits the code once it is saved on the cart.
 */
class ApplyVoucherViewModel : ViewModel() {
    /**
     * Mutable backing fields, exposed read-only below.
     */
    private val _vouchers = MutableLiveData<List<Voucher>>()
    private val _searchPromotionResponse = MutableLiveData<OmniSearchPromotionApiModel?>()
    private val _promotionCode = MutableLiveData<String>()
    private val _errorException = MutableLiveData<String?>()
    /**
     * Set by getCart; only its id is used later.
     */
    private var cart: Cart? = null

    val vouchers: LiveData<List<Voucher>> get() = _vouchers
    val searchPromotionResponse: LiveData<OmniSearchPromotionApiModel?> get() = _searchPromotionResponse
    val promotionCode: LiveData<String> get() = _promotionCode
    val errorException: LiveData<String?> get() = _errorException

    fun getCart(omniDB: OmniDB, cartId: String) {
        viewModelScope.launchWithException {
            cart = omniDB.cartDao().get(cartId)
        }
    }

    private fun postActive(room: StampsDB, voucherGroupId: Int) {
        // Passing today as both bounds selects vouchers whose range covers that moment.
        val today = DateUtils.currentLocalDate
        // A positive group id narrows the list to that group; 0 lists all groups.
        _vouchers.postValue(
            if (voucherGroupId > 0) room.voucherDao().active(today, today, voucherGroupId)
            else room.voucherDao().active(today, today)
        )
    }

    /** Syncs the vouchers; a positive group id lists only that group. */
    fun fetch(context: Context, room: StampsDB, voucherGroupId: Int = 0) {
        viewModelScope.launchWithException {
            val response = Voucher.sync(context, room, null)
            // The sync time is stamped only when data arrives, so a failed sync is tried again on
            // the next getVouchers.
            if (response.data != null) {
                // This key must match the one that getVouchers checks.
                AppSync.setSyncTime(context, "stamps-core-voucher-fetch")
                postActive(room, voucherGroupId)
            } else {
                _errorException.postValue(response.message)
            }
        }
    }

    fun getVouchers(context: Context, room: StampsDB, voucherGroupId: Int = 0) {
        // Syncs only when AppSync reports this key stale against 15 and the user is authenticated.
        // Otherwise it reads the stored rows.
        if (AppSync.isNeeded(context, "stamps-core-voucher-fetch", 15) && User.isAuthenticated(context)) {
            fetch(context, room, voucherGroupId)
        } else {
            // The DAO queries block, so the local read still runs through a coroutine.
            viewModelScope.launchWithException { postActive(room, voucherGroupId) }
        }
    }

    /** Posts the promotion found for the code, or null and the server's message when none is found. */
    fun search(merchantId: Int, storeCode: String, promotionCode: String) {
        viewModelScope.launchWithException {
            Promotion.searchPromotionCode(merchantId, storeCode, promotionCode, object : Sync.Callback<OmniSearchPromotionApiModel> {
                override fun onSuccess(response: OmniSearchPromotionApiModel) {
                    _searchPromotionResponse.postValue(response)
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    // Null is posted first, so observers drop any earlier result before showing
                    // the error.
                    _searchPromotionResponse.postValue(null)
                    _errorException.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _searchPromotionResponse.postValue(null)
                    _errorException.postValue(message)
                }
            })
        }
    }

    /** Saves the code and name on the loaded cart; a voucher paying for the order is flagged as such. */
    fun setPromotionCode(omniDB: OmniDB, code: String, name: String, isVoucherPayment: Boolean = false) {
        viewModelScope.launchWithException {
            // The cart is read again by id, so the update applies to the current stored row and
            // not to the copy from getCart.
            val cart = cart?.id?.let { omniDB.cartDao().get(it) }
            // Without a loaded cart, nothing is saved and nothing is posted.
            if (cart != null) {
                cart.promotionCode = code
                cart.promotionName = name
                cart.isUsingVoucherPayment = isVoucherPayment
                omniDB.cartDao().update(cart)
                // Posted only after the update, so observers see a code that is already on the
                // cart.
                _promotionCode.postValue(code)
            }
        }
    }
}
