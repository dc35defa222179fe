/*
 * A ViewModel that exposes a pop-up and a store as LiveData and chooses a default store for the
 * order session. Pop-ups are refetched from the server once a named sync interval has passed,
 * otherwise read from the local stamps database, and the first displayed one is posted.
 * Default-store selection either refreshes stores from the server first or picks directly from
 * active stores in the local database, nearest first when a location is given. All work runs in
 * viewModelScope.
 */
package com.tormerio.android

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.models.OmniStoreAPIModelList
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.popUps.PopUp
import com.tormerio.android.api.Server
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.DateUtils
import com.tormerio.android.core.utils.launchWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class MainViewModel : ViewModel() {

    /**
     * Mutable holders behind the public read-only getters, filled from background coroutines
     * through postValue.
     */
    private val _popUp = MutableLiveData<PopUp>()
    private val _store = MutableLiveData<Store>()

    val popUp: LiveData<PopUp>
        get() = _popUp

    val store: LiveData<Store>
        get() = _store

    // Loads pop-ups from the server when the stored ones are stale, otherwise uses the local ones
    fun getPopUp(context: Context, CRMMerchantId: Int, stampsDb: StampsDB) = launchWithException(viewModelScope) {
        if (Sync.isNeeded(context, "stamps-core-pop-up-banner-fetch", MINUTES_POP_UP_BANNER)) {
            fetchPopUp(context, CRMMerchantId, stampsDb)
        } else {
            val popUp = PopUp.getDisplayed(stampsDb).firstOrNull()
            _popUp.postValue(popUp)
        }
    }

    fun fetchPopUp(context: Context, CRMMerchantId: Int, stampsDb: StampsDB) = launchWithException(viewModelScope) {
        // A pop-up is posted only when the fetch returns data; otherwise observers keep the
        // previous value.
        PopUp.fetch(context, CRMMerchantId, stampsDb).data?.let {
            val popUp = PopUp.getDisplayed(stampsDb).firstOrNull()
            _popUp.postValue(popUp)
        }
    }

    fun updatePopUp(stampsDb: StampsDB) = viewModelScope.launch(Dispatchers.IO) {
        val currentLocalDate = DateUtils.getCurrentLocalDate()
        // Requires a pop-up to have been delivered already; if the value is null, the non-null
        // assertion throws.
        _popUp.value!!.apply {
            lastShowingDate = currentLocalDate
            stampsDb.popUpDao().update(this)
        }
        // Posting null after recording the showing date clears the current pop-up for observers.
        _popUp.postValue(null)
    }

    fun fetchDefaultStore(context: Context, omniDB: OmniDB, location: Location? = null) =
        launchWithException(viewModelScope) {
            // The same Store key is written by setSyncTime after a successful fetch, so the
            // 15-unit interval restarts only on success.
            if (Sync.isNeeded(context, Store::class.simpleName ?: "", 15))
                fetchStores(context, omniDB, Server.OMNI_MERCHANT_ID, location)
            else setDefaultStore(context, omniDB, location)
        }

    private fun fetchStores(context: Context, omniDB: OmniDB,
                            merchantId: Int, location:Location?=null) =
        launchWithException(viewModelScope) {
            Store.fetch(context, merchantId, true, true,
                callback = object : com.api.Sync.Callback<OmniStoreAPIModelList> {
                    override fun onSuccess(response: OmniStoreAPIModelList) {
                        Sync.setSyncTime(context, Store::class.simpleName ?: "")
                        setDefaultStore(context, omniDB, location)
                    }

                    // Errors are ignored, so no default store is set and the sync time stays
                    // unchanged; the next call tries the fetch again.
                    override fun onErrorToConnect(message: String) {}

                    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {}
                })
        }

    private fun setDefaultStore(
        context: Context,
        omniDB: OmniDB,
        location: Location? = null
    ) {
        // With active stores 2 km and 500 m away, sorting by distance puts the 500 m store first
        // and chooses it.
        val stores = if (location != null)
            omniDB.storeDao().getActive().sortedBy { it.getDistanceFromMyLocation(location) }
        else omniDB.storeDao().getActive()
        // With no active stores, the session store is left unchanged.
        stores.firstOrNull()?.let {
            OrderSession.setStore(context, it)
        }
    }

    fun getStore(storeId: Int, room: OmniDB) = launchWithException(viewModelScope) {
        val store = room.storeDao().by(storeId)
        _store.postValue(store)
    }

    companion object {
        const val MINUTES_POP_UP_BANNER = 10
    }
}
