/*
 * Fetches the tier upgrade requirement and exposes any server message as an error string, skipping
 * the call when Sync reports no sync is needed.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class TierLevelViewModel : ViewModel() {

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    /**
     *  To Get the Status of the Tier Level Upgrade
     * @param context The Context
     * @param merchantId The MerchantId
     */
    fun getUpgradeLevelStatus(context: Context, merchantId: Int) {
        viewModelScope.launchWithException {
            // Returning early leaves errorException unchanged.
            if (!Sync.isNeeded(context, User.GET_UPGRADE_REQUIREMENT, 15)) return@launchWithException

            val response = User.getUpgradeRequirement(context, merchantId)
            // postValue allows posting from a background thread; isNullOrBlank has already ruled
            // out null for the !!.
            if (!response.message.isNullOrBlank()) _errorException.postValue(response.message!!)
        }
    }
}
