/*
 * Loads one voucher by id from the Room database on the view model's coroutine scope and exposes
 * it through the read-only voucher LiveData.
 */
package com.tormerio.android.activities.tabs.vouchers.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.vouchers.Voucher
import com.tormerio.android.core.utils.launchWithException

class VoucherDetailViewModel : ViewModel() {

    private val _voucher = MutableLiveData<Voucher>()

    val voucher: LiveData<Voucher>
        get() = _voucher

    fun getVoucher(room: StampsDB, voucherId: Int) {
        viewModelScope.launchWithException {
            // If no row matches voucherId, the !! throws, so nothing is posted.
            _voucher.postValue(room.voucherDao().get(voucherId)!!)
        }
    }
}
