/*
 * Loads one banner from the local database for the detail screen and exposes it as read-only
 * LiveData.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.banners.Banner

class BannerDetailViewModel : ViewModel() {
    /**
     * Written only here; observers see it through the read-only banner property.
     */
    private val _banner = MutableLiveData<Banner>()
    val banner: LiveData<Banner> get() = _banner

    /** Reads the stored banner; an unknown id posts nothing. */
    fun getBanner(context: Context, bannerId: Int) {
        viewModelScope.launchWithException {
            // postValue is allowed off the main thread, where the database read may run. A null
            // result posts nothing, so observers keep the last banner.
            TormeRioDatabase.getInstance(context).bannerDao().get(bannerId)?.let { _banner.postValue(it) }
        }
    }
}
