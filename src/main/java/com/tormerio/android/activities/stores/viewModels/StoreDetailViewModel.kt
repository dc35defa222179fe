/*
 * Loads one store by id from the local database for a detail screen. It posts the store, today's
 * operating hour and its location to separate LiveData fields.
 */
package com.tormerio.android.activities.stores.viewModels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.stores.Store
import com.jalraNix.models.stores.StoreOperatingHour
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.launchWithException

class StoreDetailViewModel: ViewModel() {
    private val _store = MutableLiveData<Store>()
    val storeLocation = MutableLiveData<Location>()
    val storeOperatingHour = MutableLiveData<StoreOperatingHour>()

    val store: LiveData<Store>
        get() = _store

    fun getStore(room: OmniDB, storeId: Int) {
        viewModelScope.launchWithException {
            // An unknown id ends the coroutine with nothing posted, so observers keep earlier
            // values.
            val store = room.storeDao().by(storeId) ?: return@launchWithException
            _store.postValue(store)
            // Hours and location are posted only when present; a null leaves that field unchanged.
            store.todayOperatingHour(room)?.let {
                storeOperatingHour.postValue(it)
            }
            store.getLocation()?.let {
                storeLocation.postValue(it)
            }
        }
    }

}
