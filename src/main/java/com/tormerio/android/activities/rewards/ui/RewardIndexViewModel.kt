/*
 * Holds the reward list, the reward-group list and an error message as LiveData for the rewards
 * screen. getRewards reads active data from Room unless Sync.isNeeded reports that Reward.KEY
 * needs refreshing. In that case it hands off to fetch, which syncs from the server and then
 * rereads Room. Both methods run in viewModelScope and post their results with postValue. reset
 * clears the error after it has been handled.
 */
package com.tormerio.android.activities.rewards.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.database.models.rewards.RewardGroup
import com.tormerio.android.api.Server
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class RewardIndexViewModel : ViewModel() {

    private val _rewards = MutableLiveData<List<Reward>>()
    private val _rewardGroups = MutableLiveData<List<RewardGroup>>()
    /**
     * This field is public and mutable, while errorException exposes the same value read-only.
     */
    val _errorException = MutableLiveData<String>()

    val rewards: LiveData<List<Reward>>
        get() = _rewards

    val rewardGroups: LiveData<List<RewardGroup>>
        get() = _rewardGroups

    val errorException: LiveData<String>
        get() = _errorException

    /**
     * A rewardGroupId of 0 or below means rewards from all groups.
     */
    fun getRewards(context: Context, room: StampsDB, merchantId: Int, rewardGroupId: Int = 0) {
        viewModelScope.launchWithException {

            val date = DateUtils.currentLocalDate

            // fetch starts its own coroutine, so this coroutine ends without waiting for the sync.
            if (Sync.isNeeded(context, Reward.KEY, 15)) {
                fetch(context, room, merchantId, rewardGroupId)
            } else {

                if (rewardGroupId > 0) {
                    // The same current date is passed as both arguments of active.
                    _rewards.postValue(room.rewardDao().active(date, date, rewardGroupId))
                } else {
                    _rewards.postValue(room.rewardDao().active(date, date))
                }

                // Groups are loaded without the rewardGroupId filter, so every active group stays
                // selectable.
                _rewardGroups.postValue(room.rewardGroupDao().active())
            }

        }
    }

    fun fetch(context: Context, room: StampsDB, merchantId: Int, rewardGroupId: Int = 0) {
        viewModelScope.launchWithException {

            val date = DateUtils.currentLocalDate

            // Signed-out users go through unauthorizedSync with Server.CRM_MERCHANT_GROUP, and
            // signed-in users go through sync.
            val response = if(!User.isAuthenticated(context)){
                Reward.unauthorizedSync(context, room, merchantId, Server.CRM_MERCHANT_GROUP)
            } else {
                Reward.sync(context, room, merchantId)
            }

            // A non-null data counts as success. The lists are then read from Room rather than
            // taken from response.data.
            if (response.data != null) {
                if (rewardGroupId > 0) {
                    _rewards.postValue(room.rewardDao().active(date, date, rewardGroupId))
                } else {
                    _rewards.postValue(room.rewardDao().active(date, date))
                }

                _rewardGroups.postValue(room.rewardGroupDao().active())
            } else {
                // On failure the lists keep their previous values and only the message is posted.
                _errorException.postValue(response.message)
            }

        }
    }

    fun reset() {
        // This uses setValue, so it must run on the main thread. Observers receive null and must
        // ignore it.
        _errorException.value = null
    }

}
