/*
 * Loads a single pop-up, reward or voucher from StampsDB by id on Dispatchers.IO and exposes each
 * through its own LiveData, so a dialog observes just the value it needs. The three loaders share
 * no state and can run in any order. Each returns the launched Job, which a caller may keep or
 * cancel.
 */
package com.tormerio.android.dialogs.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.popUps.PopUp
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.database.models.vouchers.Voucher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PopupViewModel : ViewModel() {
    private val _popUp = MutableLiveData<PopUp>()
    val popUp: LiveData<PopUp>
        get() = _popUp

    private val _selectedReward = MutableLiveData<Reward>()
    val selectedReward: LiveData<Reward>
        get() = _selectedReward

    private val _selectedVoucher = MutableLiveData<Voucher>()
    val selectedVoucher: LiveData<Voucher>
        get() = _selectedVoucher

    fun getPopUp(
        id: Int,
        stampsDb: StampsDB,
    ) = viewModelScope.launch(Dispatchers.IO) {
        val popup = stampsDb.popUpDao().byId(id)
        // postValue is needed here because the block runs on an IO thread, where setValue would
        // not be allowed.
        _popUp.postValue(popup)
    }

    fun getReward(
        id:Int,
        stampsDb: StampsDB,
    ) = viewModelScope.launch(Dispatchers.IO) {
        val obj = stampsDb.rewardDao().get(id)
        _selectedReward.postValue(obj)

    }

    fun getVoucher(
        id:Int,
        stampsDb: StampsDB,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Unlike the other two loaders, this one matches id against the voucher's template through
        // byTemplate, not against a voucher's own id.
        val voucher = stampsDb.voucherDao().byTemplate(id)
        _selectedVoucher.postValue(voucher)
    }

}
