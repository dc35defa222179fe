/*
 * Loads a merchant's stores and finds the closest stored store, exposing each result as LiveData
 * for the screen to observe. fetchStore hands a callback to Store.fetch. A success goes to
 * storeFetchResponse. An error response or a connection message goes to errorException.
 * getNearbyStore reads the local store table and posts the first store that Store.nearbyStores
 * returns for the given location. Every update uses postValue, so callbacks and coroutines may
 * deliver from any thread.
 */
package com.tormerio.android.activities.locations.viewModels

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
import com.tormerio.android.api.Response
import com.tormerio.android.core.utils.launchWithException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class SelectLocationViewModel : ViewModel() {

    private val _storeFetchResponse = MutableLiveData<Response<OmniStoreAPIModelList>>()
    val storeFetchResponse: MutableLiveData<Response<OmniStoreAPIModelList>> = _storeFetchResponse

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String> get() = _errorException

    private val _nearbyStore = MutableLiveData<Store>()
    val nearbyStore: LiveData<Store> get() = _nearbyStore

    fun fetchStore(context: Context, merchantId: Int) {
        viewModelScope.launch {
            // The outcome is reported only through the callback below, and each branch feeds
            // exactly one LiveData.
            Store.fetch(context, merchantId, true, true, false, callback = object :
                Sync.Callback<OmniStoreAPIModelList> {
                override fun onSuccess(response: OmniStoreAPIModelList) {
                    // postValue hands the value to the main thread, so if two results are posted
                    // before it runs, only the later one reaches observers.
                    _storeFetchResponse.postValue(Response.Success(response))
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    // HTTP failures are turned into a message string here, so observers of
                    // errorException get the same kind of value as from a connection failure.
                    val error = NetworkUtils.handleErrorResponse(errorCode, errorBody)
                    _errorException.postValue(error)
                }

                override fun onErrorToConnect(message: String) {
                    _errorException.postValue(message)
                }
            })
        }
    }

    fun getNearbyStore(context: Context, location: Location) {
        viewModelScope.launchWithException {
            val storeDAO = OmniDB.getInstance(context).storeDao()
            // An empty result posts nothing, so observers keep whatever store they last received.
            Store.nearbyStores(location, storeDAO).firstOrNull()?.let {
                _nearbyStore.postValue(it)
            }
        }
    }
}
