/*
 * Redeems a reward against the server's CRM reference store and refreshes the user from the API,
 * each in its own coroutine on viewModelScope. A redeem result goes to one of two LiveData fields:
 * a Success fills redeemRewardResponse with the returned model, and an Error fills errorException
 * with its message. A screen therefore has to observe both. fetchUser shares no state with redeem
 * and publishes nothing; its only effect is the stored sync time.
 */
package com.tormerio.android.dialogs.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmevik.core.api.models.RedeemRewardAPIModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.api.Server
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class RedeemRewardViewModel : ViewModel() {
    private val _redeemRewardResponse =
        MutableLiveData<RedeemRewardAPIModel>()
    val redeemRewardResponse: LiveData<RedeemRewardAPIModel>
        get() = _redeemRewardResponse

    private val _errorException =
        MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    fun redeem(
        reward: Reward,
        stampsDB: StampsDB,
        context: Context,
    ) {
        launchWithException(viewModelScope) {
            // The store id comes from Server's constant each time, not from the caller, so every
            // redemption here targets the same reference store.
            val crmReferenceStoreId = Server.CRM_REFERENCE_STORE_ID
            // reward.redeem gets the context, database, store id and true. Each branch asserts its
            // payload non-null before posting it.
            when (val response = reward.redeem(context, stampsDB, crmReferenceStoreId, true)) {
                is Response.Success -> _redeemRewardResponse.postValue(response.data!!)
                is Response.Error -> _errorException.postValue(response.message!!)
            }
        }
    }

    /**
     * Syncs the user from the API and records the sync time when data was returned.
     */
    fun fetchUser(context: Context, room: TormeRioDatabase) {
        launchWithException(viewModelScope) {
            val response = User.sync(context, room)
            // A sync that returns no data leaves the earlier sync time for User.KEY unchanged.
            if (response.data != null) {
                /**
                 * Make user synced after getting it.
                 **/
                Sync.setSyncTime(context, User.KEY)
            }
        }
    }
}
