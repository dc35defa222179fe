/*
 * Keeps two store lists from the local database. initialStores holds the active stores, and stores
 * holds the list shown, which searchStores narrows by name. Both pass through sorted, which orders
 * by distance only after setCurrentLocation has set a location; until then the database order
 * stands. fetch asks the server through Store.fetch and reloads both lists from the database on
 * success. Failures become text in errorException.
 */
package com.tormerio.android.activities.stores.index.viewModel

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.Sync
import com.api.models.OmniStoreAPIModelList
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.utils.launchWithException
import okhttp3.ResponseBody

/**
 * Active stores, nearest first once a location is known. initialStores keeps the unfiltered list
 * that a cleared search goes back to.
 */
class StoreIndexViewModel : ViewModel() {

    /**
     * Both lists are public MutableLiveData, so screens can also write them directly.
     */
    val stores = MutableLiveData<List<Store>>()
    val initialStores = MutableLiveData<List<Store>>()
    private val _errorException = MutableLiveData<String>()
    /**
     * Stays null until setCurrentLocation is called; sorted reads it on every call.
     */
    private var currentLocation: Location? = null

    val errorException: LiveData<String>
        get() = _errorException

    fun setCurrentLocation(location: Location) {
        currentLocation = location
        // Re-sorts only the lists that already hold a value. A list still unset is sorted by
        // getStores when it loads.
        initialStores.value?.let { initialStores.postValue(sorted(it)) }
        stores.value?.let { stores.postValue(sorted(it)) }
    }

    private fun sorted(stores: List<Store>): List<Store> {
        // Without a location the list comes back unchanged, in database order.
        val location = currentLocation ?: return stores
        return stores.sortedBy { it.getDistanceFromMyLocation(location) }
    }

    fun getStores(room: OmniDB) {
        viewModelScope.launchWithException {
            // One sorted list is posted to both LiveData, so a search starts from the same order.
            val active = sorted(room.storeDao().getActive())
            initialStores.postValue(active)
            stores.postValue(active)
        }
    }

    fun fetch(context: Context, merchantId: Int) {
        viewModelScope.launchWithException {
            Store.fetch(context, merchantId, true, true, false, object : Sync.Callback<OmniStoreAPIModelList> {
                override fun onSuccess(response: OmniStoreAPIModelList) {
                    // The reload reads the OmniDB singleton rather than a database passed in.
                    getStores(OmniDB.getInstance(context))
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    _errorException.postValue(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    _errorException.postValue(message)
                }
            })
        }
    }

    /** Case-insensitive name match over the active stores; may run off the main thread. */
    fun searchStores(room: OmniDB, keyword: String) {
        // Runs on the caller's thread with no coroutine; postValue makes that allowed from any
        // thread. An empty keyword matches every active store, because contains("") is always
        // true.
        stores.postValue(sorted(room.storeDao().getActive().filter { it.name.contains(keyword, ignoreCase = true) }))
    }
}
