/*
 * Posts the vouchers from StampsDB that are active today when no sync is needed; otherwise it
 * delegates to fetchVoucher.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.melmevik.core.database.StampsDB
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.DateUtils

internal suspend fun HomeViewModel.loadVouchers(context: Context, model: HomeViewModel, room: StampsDB) {
    if (!Sync.isNeeded(context, "stamps-core-voucher-fetch", 15)) {
        val currentLocalDate = DateUtils.currentLocalDate
        // The same date fills both range arguments of active, so the query is bounded by today
        // alone.
        _vouchers.postValue(room.voucherDao().active(currentLocalDate, currentLocalDate))
    } else {
        fetchVoucher(context, room)
    }
}
