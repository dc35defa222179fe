/*
 * Supplies the list of currently active promotions, or an error message, to observers through
 * LiveData. getPromotions reads the database directly unless the sync check for the promotion
 * fetch key with the value 15 says a refresh is due. In that case fetch requests the data over the
 * network. On success the callback records the sync time and then re-reads the active promotions,
 * so the list comes from the database on both paths.
 */
package com.tormerio.android.activities.promotions.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.api.Sync
import com.api.models.PromotionApiModels
import com.jalraNix.models.promotions.Promotion
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.Sync as CoreSync
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.models.User

import okhttp3.ResponseBody

class PromotionIndexViewModel : ViewModel() {

    private val _promotions = MutableLiveData<List<Promotion>>()
    val promotions: LiveData<List<Promotion>>
        get() = _promotions

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    fun getPromotions(context: Context, room: OmniDB, merchantId: Int) {
        launchWithException(viewModelScope) {
            val today = DateUtils.getCurrentLocalDate()
            if (CoreSync.isNeeded(context, "omni-core-promotion-fetch", 15)) {
                fetch(context, room, merchantId)
            } else {
                // The same current date is passed as both arguments of active.
                _promotions.postValue(
                    room.promotionDao().active(today, today)
                )
            }
        }
    }

    fun fetch(context: Context, room: OmniDB, merchantId: Int) {
        launchWithException(viewModelScope) {
            val callback = getPromotionCallback(context, room)
            // Authenticated users go through Promotion.fetch and everyone else through
            // noAuthFetch. Both receive the same callback.
            if (User.isAuthenticated(context)) {
                Promotion.fetch(room, merchantId, callback)
            } else {
                Promotion.noAuthFetch(room, merchantId, callback)
            }
        }
    }

    private suspend fun getPromotionCallback(
        context: Context,
        room: OmniDB
    ) = object : Sync.Callback<PromotionApiModels> {
        override fun onSuccess(response: PromotionApiModels) {
            val today = DateUtils.getCurrentLocalDate()
            // The sync time is stored before re-reading, so later isNeeded checks on this key take
            // this fetch into account.
            CoreSync.setSyncTime(context, "omni-core-promotion-fetch")
            _promotions.postValue(
                room.promotionDao().active(today, today)
            )
        }

        // Both failure paths post only a message, and promotions keeps whatever value it held
        // before.
        override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
            val errorMessage = NetworkUtils.getErrorMessage(errorCode, errorBody)
            _errorException.postValue(errorMessage)
        }

        override fun onErrorToConnect(message: String) {
            _errorException.postValue(message)
        }


    }
}
