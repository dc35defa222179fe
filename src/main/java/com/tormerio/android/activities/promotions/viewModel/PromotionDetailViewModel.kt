/*
 * Loads one promotion by id from the local database in a coroutine tied to this view model, and
 * exposes it to observers as read-only LiveData.
 */
package com.tormerio.android.activities.promotions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalraNix.models.promotions.Promotion
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException

class PromotionDetailViewModel : ViewModel() {

    private val _promotion = MutableLiveData<Promotion>()
    val promotion: LiveData<Promotion>
        get() = _promotion

    fun getPromotion(room: OmniDB, promotionId: Int) {
        launchWithException(viewModelScope) {
            // postValue is used because it may be called from a background thread.
            _promotion.postValue(room.promotionDao().get(promotionId)!!)
        }
    }
}
