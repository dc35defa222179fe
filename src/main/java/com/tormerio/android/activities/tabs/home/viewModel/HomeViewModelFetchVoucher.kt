/*
 * Syncs vouchers for an optional merchant, then publishes the vouchers active at the current local
 * date, or posts the sync's message as an error when no data returns.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.vouchers.Voucher
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.DateUtils

internal suspend fun HomeViewModel.fetchVoucherData(
    context: Context,
    room: StampsDB,
    merchantId: Int?,
    model: HomeViewModel
) {

    // Taken before the sync, so the filter uses the start time.
    val now = DateUtils.currentLocalDate

    val response = Voucher.sync(context, room, merchantId)

    if (response.data != null) {

        Sync.setSyncTime(context, "stamps-core-voucher-fetch")

        _vouchers.postValue(room.voucherDao().active(now, now))
    } else {
        _errorException.postValue(response.message)
    }
}
