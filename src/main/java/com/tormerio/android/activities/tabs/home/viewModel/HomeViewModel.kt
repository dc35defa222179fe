/*
 * Holds the home screen's state as LiveData pairs, each a mutable backing field that code writes
 * and a read-only view that observers watch. Each public method starts a coroutine in
 * viewModelScope and passes this view model to a helper, which fills the backing fields; that is
 * why most of them are internal rather than private. Writers here use postValue, which may be
 * called from any thread, while reset alone writes on the caller's thread. Callbacks such as
 * FetchActiveOrderCallback report errors into _errorException, and the coroutines are cancelled
 * when the ViewModel is cleared.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalraNix.models.groups.Group
import com.jalraNix.models.orders.Order
import com.jalraNix.models.products.Product
import com.jalraNix.models.promotions.Promotion
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.missions.MissionDisplay
import com.melmevik.core.database.models.notifications.Notification
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.database.models.vouchers.Voucher
import com.tormerio.android.api.Server
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User
import com.tormerio.android.models.banners.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel: ViewModel() {
    /**
     * Public and mutable with no read-only counterpart, so any holder can set it; getUser fills it
     * from the first row of the user table.
     */
    val user = MutableLiveData<User>()

    internal val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> get() = _banners

    /**
     * Unlike its internal neighbours this backing field is public, so code outside the module can
     * post promotions too.
     */
    val _promotions = MutableLiveData<List<Promotion>>()
    val promotions: LiveData<List<Promotion>> get() = _promotions

    internal val _activeOrders = MutableLiveData<List<Order>>()
    val activeOrders: LiveData<List<Order>> = _activeOrders

    internal val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String> get() = _errorException

    internal val _vouchers = MutableLiveData<List<Voucher>>()
    val vouchers: LiveData<List<Voucher>> get() = _vouchers

    internal val _rewards = MutableLiveData<List<Reward>>()
    val rewards: LiveData<List<Reward>> get() = _rewards

    internal val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> get() = _products

    internal val _groups = MutableLiveData<List<Group>>()
    val groups: LiveData<List<Group>> get() = _groups

    internal val _onSuccessSyncUpgradedMember = MutableLiveData<Boolean>()
    /**
     * Exposed with the mutable type, so observers can also write the flag they watch.
     */
    val onSuccessSyncUpgradedMember: MutableLiveData<Boolean> get() = _onSuccessSyncUpgradedMember

    internal val _stores = MutableLiveData<List<Store>>()
    val stores: LiveData<List<Store>> get() = _stores

    /**
     * Private, so getUnReadNotifications is the only writer.
     */
    private val _notifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> get() = _notifications

    internal val _missions = MutableLiveData<List<MissionDisplay>>()
    val missions: LiveData<List<MissionDisplay>> get() = _missions

    /**
     * Unlike every other method this uses a plain launch on Dispatchers.IO and returns the Job, so
     * its failures do not pass through launchWithException.
     */
    fun getMissions(context: Context, stampsDB: StampsDB) = viewModelScope.launch(Dispatchers.IO) {
        loadMissions(context, stampsDB, this@HomeViewModel)
    }

    fun fetchMissions(context: Context, stampsDB: StampsDB){
        viewModelScope.launchWithException {
            fetchMissionsData(context, stampsDB, this@HomeViewModel)
        }
    }

    /**
     * The context is used only to reach the StampsDB notification DAO; the unread list is posted
     * as-is, and an empty result is posted as an empty list.
     */
    fun getUnReadNotifications(context: Context) {
        viewModelScope.launchWithException {
            _notifications.postValue(context.getStampsDB().notificationDao().getUnreadNotifications())
        }
    }

    fun getUser(room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            user.postValue(room.userDao().first())
        }
    }

    fun getProductsForDisplay(context: Context, groupCode: String){
        viewModelScope.launchWithException {
            loadProductsForDisplay(context, groupCode, this@HomeViewModel)
        }
    }

    fun getGroups(room: OmniDB)  {
        viewModelScope.launchWithException {
            loadGroups(room, this@HomeViewModel)
        }
    }

    fun getStores(context: Context, omniDB: OmniDB) {
        viewModelScope.launchWithException {
            loadStores(context, this@HomeViewModel, omniDB)
        }
    }

    fun fetchStores(context: Context, merchantId: Int){
        viewModelScope.launchWithException {
            fetchStoresData(context, merchantId, this@HomeViewModel)
        }
    }

    fun getBanners(context: Context, room: TormeRioDatabase){
        viewModelScope.launchWithException {
            loadBanners(context, this@HomeViewModel, room)
        }
    }

    fun syncBanner(context: Context, room: TormeRioDatabase){
        viewModelScope.launchWithException {
            syncBannerData(context, room, this@HomeViewModel)
        }
    }

    fun syncUser(context: Context, room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            syncUserData(context, this@HomeViewModel, room)
        }
    }

    fun fetchUser(context: Context, room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            fetchUserData(context, room, this@HomeViewModel)
        }
    }

    /**
     * FetchActiveOrderCallback.onSuccess also calls this, so a successful fetch ends with
     * _activeOrders re-read from OmniDB.
     */
    fun getActiveOrders(context: Context, omniDB: OmniDB) {
        viewModelScope.launchWithException {
            loadActiveOrders(omniDB, context, this@HomeViewModel)
        }
    }

    /**
     * When FetchActiveOrderCallback handles the result, success records the sync time and calls
     * getActiveOrders, and failure posts to _errorException.
     */
    fun fetchActiveOrder(context: Context, omniDB: OmniDB) {
        viewModelScope.launchWithException {
            fetchActiveOrderData(context, this@HomeViewModel, omniDB)
        }
    }

    fun getUpgradeLevelStatus(context: Context, merchantId: Int) {
        viewModelScope.launchWithException {
            loadUpgradeLevelStatus(context, this@HomeViewModel, merchantId)
        }
    }

    fun fetchUpgradeStatus(context: Context, merchantId: Int){
        viewModelScope.launchWithException {
            fetchUpgradeStatusData(context, merchantId, this@HomeViewModel)
        }
    }

    /**
     * With no merchantId given, Server.OMNI_MERCHANT_ID is used.
     */
    fun getPromotions(context: Context, room: OmniDB, merchantId: Int = Server.OMNI_MERCHANT_ID) {
        viewModelScope.launchWithException {
            loadPromotions(context, this@HomeViewModel, room, merchantId)
        }
    }

    /**
     * The endpoint depends on sign-in state: for a signed-out user User.isAuthenticated is false,
     * so noAuthFetch runs. Both paths get the same PromotionCallback, bound to this view model, so
     * results come back here either way.
     */
    fun promotionFetch(context: Context, room: OmniDB, merchantId: Int) {
        viewModelScope.launchWithException {
            val callback = getPromotionCallback(context, room)
            if (User.isAuthenticated(context)) {
                Promotion.fetch(room, merchantId, callback)
            } else {
                Promotion.noAuthFetch(room, merchantId, callback)
            }
        }
    }

    /**
     * Marked suspend, so it can only be called from a coroutine such as the one in promotionFetch.
     */
    private suspend fun getPromotionCallback(context: Context, room: OmniDB) = PromotionCallback(context, this, room)

    /**
     * With no arguments this syncs the reference store, Server.REFERENCE_STORE_CODE, of the
     * default merchant.
     */
    fun syncInventoryIfNeeded(context: Context, omniDB: OmniDB, merchantId: Int = Server.OMNI_MERCHANT_ID, storeCode: String = Server.REFERENCE_STORE_CODE){
        viewModelScope.launchWithException {
            syncInventory(context, this@HomeViewModel, omniDB, merchantId, storeCode)
        }
    }

    fun fetchInventories(context: Context, omniDB: OmniDB, merchantId: Int = Server.OMNI_MERCHANT_ID, storeCode: String = Server.REFERENCE_STORE_CODE) {
        viewModelScope.launchWithException {
            fetchInventoriesData(omniDB, merchantId, storeCode, context, this@HomeViewModel)
        }
    }

    fun getVouchers(context: Context, room: StampsDB){
        viewModelScope.launchWithException {
            loadVouchers(context, this@HomeViewModel, room)
        }
    }

    /**
     * merchantId defaults to null and is passed to fetchVoucherData unchanged.
     */
    fun fetchVoucher(context: Context, room: StampsDB, merchantId: Int? = null) {
        viewModelScope.launchWithException {
            fetchVoucherData(context, room, merchantId, this@HomeViewModel)
        }
    }

    fun fetchRewards(context: Context, room: StampsDB) {
        viewModelScope.launchWithException {
            fetchRewardsData(context, room, this@HomeViewModel)
        }
    }

    fun getRewards(context: Context, room: StampsDB){
        viewModelScope.launchWithException {
            loadRewards(context, this@HomeViewModel, room)
        }
    }

    /**
     * Uses the value setter rather than postValue, so it must run on the main thread. Observers
     * receive null and must ignore it; the last error is cleared so it is not delivered again to a
     * new observer.
     */
    fun reset(){
        _errorException.value = null
    }


}
