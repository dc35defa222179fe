/*
 * Store is a Realm-persisted outlet record, and its companion both fills the local database from
 * the remote store API and answers queries against it. Each of sync, nearby and forDelivery calls
 * the API, upserts the returned stores through the batch from() into a Realm obtained from
 * openMeldaBex, closes that Realm, and then reports to the callback on the Main dispatcher. The
 * batch from() loads the already stored rows before opening its write transaction, so that each
 * item can be updated instead of inserted again. The query helpers build on getActive, and a
 * coordinate of exactly 0.0 is treated as having no location.
 */
package com.meldaBex.models

import android.location.Location
import com.Metric
import com.MAX_ORDER_RADIUS
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.OmniStoreAPIModel
import com.api.models.OmniStoreAPIModelList
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Store : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var code: String? = ""
    var name: String? = ""
    var address: String? = ""
    var phone: String? = ""
    var postalCode: String? = ""
    /**
     * Latitude and longitude default to 0.0. The distance and location helpers below read 0.0 as
     * "no position".
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var regency: String? = ""
    var province: String? = ""
    /**
     * The from() upsert sets this to true for every store it receives, and every helper built on
     * getActive reads it. Stores missing from a later response keep whatever value they had.
     */
    var isActive: Boolean = false
    /**
     * Defaults to true here, and the upsert also falls back to true when the API leaves the value
     * null.
     */
    var isAvailableForDelivery: Boolean = true
    var merchantID: Int = 0
    var requireTableAssignment: Boolean = false

    /**
     * Returns the straight-line distance from myLocation, or -1 when there is no user location or
     * either stored coordinate is exactly 0.0. Location.distanceTo gives meters, so KILOMETER
     * divides by 1000 (for example, 2500 m becomes 2.5). Any other metric value returns meters.
     */
    fun getDistanceFromMyLocation(
        myLocation: Location?,
        metric: Metric = Metric.METER
    ): Float {
        if (myLocation != null && latitude != 0.0 && longitude != 0.0) {
            val outletLocation = Location("OutletLocation").apply {
                this.latitude = this@Store.latitude
                longitude = this@Store.longitude
            }

            val distance = myLocation.distanceTo(outletLocation)
            return if (metric == Metric.KILOMETER) distance / 1000 else distance
        }
        return -1F
    }

    companion object {
        /**
         * The include flags are passed straight through to the API's sync call. When the response
         * succeeds but has a null body, nothing is written and none of the callbacks is invoked.
         */
        suspend fun sync(
            merchantID: Int,
            includeTags: Boolean = false,
            includeOperatingHours: Boolean = true,
            includeTableAvailability: Boolean = false,
            callback: Sync.Callback<OmniStoreAPIModelList>
        ) {
            try {
                val response = RetrofitInstance.omniStoreAPIServices().sync(
                    merchantID,
                    includeTags,
                    includeOperatingHours,
                    includeTableAvailability
                )
                if (response.isSuccessful) {
                    val storesList = response.body()
                    if (storesList != null) {
                        // The opened Realm is handed to from(), which therefore leaves it open, so
                        // it is closed here once the write has finished.
                        val localRealm = openMeldaBex()
                        from(storesList.stores, localRealm, merchantID)
                        localRealm.close()

                        withContext(Dispatchers.Main) {
                            callback.onSuccess(storesList)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onFailure(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that the coroutine is cancelled normally instead of
                // the cancellation being reported through onError.
                if (throwable is CancellationException) throw throwable
                withContext(Dispatchers.Main) {
                    callback.onError(throwable)
                }
            }
        }

        /**
         * Works like sync, but asks the API only for stores within maxDistance of the given
         * coordinates. maxDistance defaults to MAX_ORDER_RADIUS.
         */
        suspend fun nearby(
            merchantID: Int,
            latitude: Double,
            longitude: Double,
            maxDistance: Double = MAX_ORDER_RADIUS,
            callback: Sync.Callback<OmniStoreAPIModelList>
        ) {
            try {
                val response = RetrofitInstance.omniStoreAPIServices().nearby(
                    merchantID,
                    latitude,
                    longitude,
                    maxDistance
                )
                if (response.isSuccessful) {
                    val storesList = response.body()
                    if (storesList != null) {
                        val localRealm = openMeldaBex()
                        from(storesList.stores, localRealm, merchantID)
                        localRealm.close()

                        withContext(Dispatchers.Main) {
                            callback.onSuccess(storesList)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onFailure(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                withContext(Dispatchers.Main) {
                    callback.onError(throwable)
                }
            }
        }

        suspend fun forDelivery(
            merchantID: Int,
            latitude: Double,
            longitude: Double,
            useToken: Boolean = false,
            callback: Sync.Callback<OmniStoreAPIModelList>
        ) {
            try {
                // useToken selects both the service instance (true or false) and the endpoint:
                // noAuthforDelivery when true, forDelivery when false.
                val response = if (useToken) {
                    RetrofitInstance.omniStoreAPIServices(true).noAuthforDelivery(
                        merchantID,
                        latitude,
                        longitude
                    )
                } else {
                    RetrofitInstance.omniStoreAPIServices(false).forDelivery(
                        merchantID,
                        latitude,
                        longitude
                    )
                }

                if (response.isSuccessful) {
                    val storesList = response.body()
                    if (storesList != null) {
                        val localRealm = openMeldaBex()
                        from(storesList.stores, localRealm, merchantID)
                        localRealm.close()

                        withContext(Dispatchers.Main) {
                            callback.onSuccess(storesList)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onFailure(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                withContext(Dispatchers.Main) {
                    callback.onError(throwable)
                }
            }
        }

        /**
         * Queries the Realm opened here for stores with isActive set. The Realm is not closed, so
         * the returned live results stay readable.
         */
        fun getActive(): RealmResults<Store> {
            val realm = openMeldaBex()
            val query = realm.query<Store>(
                "isActive == $0", true
            )

            return query.find()
        }

        /**
         * Narrows the active stores to those where both coordinates are non-zero.
         */
        fun getValidWithLocation(): RealmResults<Store> {
            val stores = getActive()
            return stores.query("latitude != $0 AND longitude != $1", 0.0, 0.0).find()
        }

        /**
         * Matches only when both coordinates are exactly 0.0. A store with latitude 0.0 and
         * longitude 106.8 therefore appears in neither this list nor getValidWithLocation.
         */
        fun getInvalidWithLocation(): RealmResults<Store> {
            val stores = getActive()
            return stores.query("latitude == $0 AND longitude == $1", 0.0, 0.0).find()
        }

        /**
         * Returns the first store with this primary key, or null when no store matches.
         */
        fun byId(id: Int): Store? {
            val realm = openMeldaBex()
            return realm.query<Store>(
                "id == $0", id
            ).first().find()
        }

        /**
         * The ids are written into the query text as a literal set, so ids [3, 7] become "id IN
         * {3, 7}". A Realm passed in is reused; otherwise one is opened and left open for the
         * results.
         */
        fun byIds(ids: Collection<Int>, realm: Realm? = null): RealmResults<Store> {
            val localRealm = realm ?: openMeldaBex()
            val formattedIds = ids.joinToString(", ")
            return localRealm.query<Store>(
                "id IN {$formattedIds}"
            ).find()
        }

        /**
         * Returns the first stored store with exactly this code, or null. Unlike the province
         * helpers, this does not filter on isActive.
         */
        fun byCode(code: String): Store? {
            val realm = openMeldaBex()
            return realm.query<Store>(
                "code == $0", code
            ).first().find()
        }

        /**
         * Compares the province exactly, with case, among active stores only.
         */
        fun byProvince(province: String): RealmResults<Store> {
            val stores = getActive()
            return stores.query(
                "province == $0", province
            ).find()
        }

        /**
         * Counts active stores per province, skipping stores with a zero coordinate or a null or
         * empty province. For example, two located stores in one province plus one unlocated store
         * there give a count of 2. A non-empty keyword first keeps only stores whose province or
         * name contains it, ignoring case.
         */
        fun provinceMapping(keyword: String = ""): HashMap<String, Int> {
            val mappings = HashMap<String, Int>()
            var stores = getActive()
            if (keyword.isNotEmpty()) {
                stores = stores.query(
                    "province CONTAINS[c] $0 OR name CONTAINS[c] $0", keyword
                ).find()
            }

            stores.forEach { store ->
                if (store.latitude == 0.0) return@forEach
                if (store.longitude == 0.0) return@forEach

                val province = store.province ?: ""
                if (province.isEmpty()) return@forEach

                if (mappings.containsKey(province)) {
                    var count = mappings[province]
                    count = (count ?: 0) + 1
                    mappings[province] = count
                } else {
                    mappings[province] = 1
                }
            }

            return mappings
        }

        fun from(
            apiModels: List<OmniStoreAPIModel>,
            realm: Realm? = null,
            merchantID: Int
        ): List<Store> {
            val models = mutableListOf<Store>()
            val localRealm = realm ?: openMeldaBex()
            // The LinkedHashSet removes duplicate ids before the lookup of already stored rows.
            val ids = apiModels.mapTo(LinkedHashSet()) { apiModel ->
                apiModel.id
            }
            // This lookup runs before the write transaction. Any store it finds is later passed
            // through findLatest to get a version that can be changed inside the transaction.
            val storeMapping = byIds(ids, localRealm).associateBy { store ->
                store.id
            }

            // All items are written in a single blocking transaction, and models keeps the same
            // order as apiModels.
            localRealm.writeBlocking {
                apiModels.forEach { apiModel ->
                    models.add(
                        from(
                            this,
                            apiModel,
                            merchantID,
                            storeMapping
                        )
                    )
                }
            }

            // The Realm is closed only when this method opened it; a Realm supplied by the caller
            // stays open.
            if (realm == null) {
                localRealm.close()
            }
            return models
        }

        /**
         * Upserts one API item inside the caller's write transaction. storeMapping decides the
         * path: an id found there is updated in place, and any other id gets a fresh Store, which
         * is then copied into the Realm.
         */
        fun from(
            realm: MutableRealm,
            apiModel: OmniStoreAPIModel,
            merchantID: Int,
            storeMapping: Map<Int, Store>
        ): Store {
            val oldModel = storeMapping[apiModel.id]
            val isNew = oldModel == null
            // When an id is new, the object built here is unmanaged until copyToRealm. That same
            // unmanaged instance, not the managed copy, is what gets returned.
            val store = (if (oldModel != null) realm.findLatest(oldModel) else Store().apply {
                id = apiModel.id
            })?.apply {
                code = apiModel.code
                name = apiModel.name
                address = apiModel.address
                phone = apiModel.phone
                postalCode = apiModel.postalCode
                // Coordinates are overwritten only when the API supplies them, so stored values
                // survive a null in the response.
                apiModel.latitude?.let { lat ->
                    latitude = lat
                }
                apiModel.longitude?.let { long ->
                    longitude = long
                }
                province = apiModel.province
                // Receiving a store from the API always marks it active again.
                isActive = true
                this.merchantID = merchantID
                regency = apiModel.regency
                isAvailableForDelivery = apiModel.isAvailableForDelivery ?: true
                requireTableAssignment = apiModel.requireTableAssignment
            }

            if (isNew) {
                realm.copyToRealm(store!!)
            }
            return store!!
        }
    }

    /**
     * Unlike getDistanceFromMyLocation, this has no zero-coordinate check and no unit option. It
     * always returns meters, even for a store at 0.0, 0.0.
     */
    fun getDistance(userLocation: Location): Float {
        val outletLocation = Location("OutletLocation")
        outletLocation.latitude = latitude
        outletLocation.longitude = longitude
        return userLocation.distanceTo(outletLocation)
    }
}
