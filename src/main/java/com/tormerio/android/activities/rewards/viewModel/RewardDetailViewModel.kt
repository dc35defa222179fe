/*
 * Holds a reward detail screen's state as LiveData: the reward loaded by id, the first stored
 * user, and the outcome of a redeem. Each call starts a coroutine in viewModelScope and posts its
 * result. A successful redeem first writes the returned stamp count to the stored user and reposts
 * it, then posts the response; a failure posts only the error message.
 */
package com.tormerio.android.activities.rewards.viewModel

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
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class RewardDetailViewModel : ViewModel() {

    private val _reward = MutableLiveData<Reward>()
    val reward: LiveData<Reward> get() = _reward

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user

    private val _redeemRewardResponse = MutableLiveData<RedeemRewardAPIModel>()
    val redeemRewardResponse: LiveData<RedeemRewardAPIModel> get() = _redeemRewardResponse

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String> get() = _errorException

    fun getReward(room: StampsDB, rewardId: Int) {
        viewModelScope.launchWithException {
            val reward = room.rewardDao().get(rewardId)
            _reward.postValue(reward)
        }
    }

    fun getUser(room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            _user.postValue(room.userDao().first())
        }
    }

    /**
     * The balance is written through context.getTimsDB(), not through the stampsDB passed in,
     * which only goes to reward.redeem.
     */
    fun redeem(reward: Reward, stampsDB: StampsDB, context: Context) {
        viewModelScope.launchWithException {

            val response = reward.redeem(
                context,
                stampsDB,
                Server.CRM_REFERENCE_STORE_ID,
                true
            )

            when (response) {
                is Response.Success -> {
                    // The answer carries the member's new balance: the stored member takes it,
                    // and the sheet shows it before another redeem is checked.
                    response.data!!.membership.stamps?.let { stamps ->
                        val dao = context.getTimsDB().userDao()
                        // If no user is stored, nothing is written or posted. A null stamps value
                        // also leaves the user unchanged.
                        dao.first()?.let { user -> user.stamps = stamps; dao.update(user); _user.postValue(user) }
                    }
                    // Posted whether or not the balance was applied, always after the user update
                    // has been attempted.
                    _redeemRewardResponse.postValue(response.data!!)
                }
                is Response.Error -> {
                    // Observers get only the message text, not the rest of the error.
                    _errorException.postValue(response.message!!)
                }
            }
        }
    }
}
