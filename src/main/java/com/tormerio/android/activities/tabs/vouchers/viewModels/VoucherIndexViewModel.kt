/*
 * Supplies a voucher list screen with active vouchers and all voucher groups, choosing between a
 * network sync and a local read. getVouchers asks Sync.isNeeded about the voucher-fetch key and,
 * if a sync is due and the user is authenticated, calls fetch, which syncs and then queries the
 * database; otherwise it queries the database directly. Both paths post into the same two LiveData
 * fields, and a sync that returns no data posts only its message to errorException.
 */
package com.tormerio.android.activities.tabs.vouchers.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.vouchers.Voucher
import com.melmevik.core.database.models.vouchers.VoucherGroup
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class VoucherIndexViewModel : ViewModel() {
    val _vouchers = MutableLiveData<List<Voucher>>()
    val _voucherGroups = MutableLiveData<List<VoucherGroup>>()
    private val _errorException = MutableLiveData<String>()

    val vouchers: LiveData<List<Voucher>>
        get() = _vouchers

    val voucherGroups: LiveData<List<VoucherGroup>>
        get() = _voucherGroups

    val errorException: LiveData<String>
        get() = _errorException

    /**
     * merchantId goes to Voucher.sync; a voucherGroupId above zero limits the active query to that
     * group, while zero or below queries all active vouchers.
     */
    fun fetch(context: Context, room: StampsDB, merchantId: Int? = null, voucherGroupId: Int = 0) {
        viewModelScope.launchWithException {
            // The date is read once, before the sync, and passed as both date arguments of the
            // active query.
            val currentLocalDate = DateUtils.currentLocalDate
            val response = Voucher.sync(context, room, merchantId)
            if (response.data != null) {
                // The sync time is stored only when data came back, under the same key that
                // getVouchers checks.
                Sync.setSyncTime(context, "stamps-core-voucher-fetch")
                if (voucherGroupId > 0) {
                    _vouchers.postValue(room.voucherDao().active(currentLocalDate, currentLocalDate, voucherGroupId))
                    _voucherGroups.postValue(room.voucherGroupDao().all())
                } else {
                    _vouchers.postValue(room.voucherDao().active(currentLocalDate, currentLocalDate))
                    _voucherGroups.postValue(room.voucherGroupDao().all())
                }
            } else {
                _errorException.postValue(response.message)
            }
        }
    }

    fun getVouchers(context: Context, room: StampsDB, voucherGroupId: Int = 0) {
        val needsSync = Sync.isNeeded(context, "stamps-core-voucher-fetch", 15)
        if (needsSync && User.isAuthenticated(context)) {
            // merchantId is left null on this path.
            fetch(context, room, voucherGroupId = voucherGroupId)
        } else {
            val currentLocalDate = DateUtils.currentLocalDate
            viewModelScope.launchWithException {
                if (voucherGroupId > 0) {
                    _vouchers.postValue(room.voucherDao().active(currentLocalDate, currentLocalDate, voucherGroupId))
                    _voucherGroups.postValue(room.voucherGroupDao().all())
                } else {
                    _vouchers.postValue(room.voucherDao().active(currentLocalDate, currentLocalDate))
                    _voucherGroups.postValue(room.voucherGroupDao().all())
                }
            }
        }
    }
}
