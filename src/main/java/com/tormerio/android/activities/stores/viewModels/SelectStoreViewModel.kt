/*
 * Feeds a store-selection screen through LiveData: active stores are read from the local database,
 * refreshed by Store.fetch, filtered by name, and the cart tables can be emptied. Every update
 * uses postValue, so results reach observers on the main thread after the background work ends.
 * Fetch and network failures surface only as a message on errorException. A successful fetch
 * re-reads active stores locally instead of using the response body.
 */
package com.tormerio.android.activities.stores.viewModels

import android.content.Context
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

class SelectStoreViewModel: ViewModel() {

    // Observable fields
    val stores = MutableLiveData<List<Store>>()
    private val _errorException = MutableLiveData<String>()
    /**
     * Starts false; getStores sets it true only when the cart item table is empty.
     */
    val showPopUpConfirmationIfNedeed = MutableLiveData(false)

    val errorException: LiveData<String>
        get() = _errorException

    fun getStores(room: OmniDB) {
        viewModelScope.launchWithException {
            stores.postValue(room.storeDao().getActive())
            showPopUpConfirmationIfNedeed.postValue(room.cartItemDao().all().isEmpty())
        }
    }

    fun fetch(context: Context, merchantId: Int) {
        viewModelScope.launchWithException {
            val local = OmniDB.getInstance(context)
            Store.fetch(
                context,
                merchantId,
                true,
                true,
                false,
                object : Sync.Callback<OmniStoreAPIModelList> {
                    override fun onSuccess(response: OmniStoreAPIModelList) {
                        // The response object is unused; the list shown comes from the local store
                        // table.
                        stores.postValue(local.storeDao().getActive())
                    }

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                        val errorMessage = NetworkUtils.handleErrorResponse(errorCode, errorBody)
                        _errorException.postValue(errorMessage)
                    }

                    override fun onErrorToConnect(message: String) {
                        _errorException.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * Runs on the caller's thread, outside viewModelScope. Matching is a case-insensitive
     * substring test, so keyword "mar" keeps "Central Market", and an empty keyword keeps every
     * active store.
     */
    fun searchStores(room: OmniDB, keyword: String) {
        val stores = room.storeDao().getActive()
        val newStores = ArrayList<Store>()
        for (store in stores) {
            if (store.name.lowercase().contains(keyword.lowercase())) {
                newStores.add(store)
            }
        }
        this.stores.postValue(newStores)
    }

    fun clearCart(omniDB: OmniDB) {
        viewModelScope.launchWithException {
            // delete all carts and their items
            omniDB.cartDao().deleteAll(omniDB.cartDao().all())
            omniDB.cartItemDao().deleteAll(omniDB.cartItemDao().all())
        }
    }

}
