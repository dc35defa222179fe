/*
 * Maps stores between the store API, the Room "stores" table and the device's location. fetch
 * calls the sync endpoint and, on an IO dispatcher, marks every saved store inactive before the
 * list form of from rebuilds tags, operating hours, stores and store-tag links. The callback hears
 * of success only after that write finishes. The single-store from builds one active store and
 * writes it only when commit is set. Instance methods work out coordinates and distances, fetch
 * one day's hours from the API and read tags and hours from OmniDB.
 */
package com.jalraNix.models.stores

import android.content.Context
import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.Metric
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.OmniStoreAPIModel
import com.api.models.OmniStoreAPIModelList
import com.api.models.OperatingHoursAPIModel
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The id comes from the API, not from Room, so saving the same id again targets the same row.
 */
@Entity(tableName = "stores")
data class Store(
        @PrimaryKey(autoGenerate = false) val id: Int,
        @ColumnInfo var code: String,
        @ColumnInfo var name: String,
        @ColumnInfo var address: String? = "",
        @ColumnInfo var phone: String? = "",
        @ColumnInfo var postalCode: String? = "",
        @ColumnInfo var latitude: Double?,
        @ColumnInfo var longitude: Double?,
        @ColumnInfo var regency: String? = "",
        @ColumnInfo var province: String? = "",
        @ColumnInfo var isActive: Boolean = false,
        @ColumnInfo var merchantID: Int = 0
) {
    companion object {
        /**
         * Converts each store with commit left false, so the writes happen here in at most two
         * bulk calls instead of one per store. Returns the built stores even when none were saved.
         */
        suspend fun from(
                apiModelList: OmniStoreAPIModelList,
                merchantID: Int,
                omniDB: OmniDB
        ): List<Store> {
            val stores: ArrayList<Store> = arrayListOf()
            val storeCrossTags: ArrayList<StoreTagCrossRef> = arrayListOf()
            // Tags go in before the cross-references that point at them.
            apiModelList.tags?.let { StoreTag.from(it, omniDB) }
            apiModelList.stores.forEach { apiModel ->
                Store.from(apiModel, merchantID, omniDB).let {
                    stores.add(it.first)
                    storeCrossTags.addAll(it.second)
                }
            }
            // Bulk inserts are skipped for empty lists.
            if (stores.isNotEmpty()) {
                omniDB.storeDao().bulkCreate(stores)
            }
            if (storeCrossTags.isNotEmpty()) {
                omniDB.storeWithTagDao().bulkCreate(storeCrossTags)
            }
            return stores
        }

        /**
         * Every store built here has isActive true, which is what reactivates stores after fetch
         * deactivates them all.
         */
        suspend fun from(
                apiModel: OmniStoreAPIModel,
                merchantID: Int,
                omniDB: OmniDB,
                commit: Boolean = false
        ): Pair<Store, List<StoreTagCrossRef>> {
            val storeTagCrossRefs: ArrayList<StoreTagCrossRef> = arrayListOf()
            apiModel.tagIds?.forEach {
                // Each cross-reference pairs a tag id with this store's id; a null tagIds gives an
                // empty list.
                storeTagCrossRefs.add(StoreTagCrossRef(it.toInt(), apiModel.id))
            }
            // Runs for every call, whether or not commit is set, and is passed the database.
            StoreOperatingHour.from(
                    apiModel.operatingHours,
                    apiModel.id,
                    omniDB
            )
            val store = Store(
                    id = apiModel.id,
                    code = apiModel.code,
                    name = apiModel.name,
                    address = apiModel.address,
                    latitude = apiModel.latitude,
                    longitude = apiModel.longitude,
                    phone = apiModel.phone,
                    regency = apiModel.regency,
                    province = apiModel.province,
                    postalCode = apiModel.postalCode,
                    merchantID = merchantID,
                    isActive = true
            )
            // A lone store goes through updateOrCreate rather than a bulk insert.
            if (commit) {
                omniDB.storeDao().updateOrCreate(store)
                omniDB.storeWithTagDao().bulkCreate(storeTagCrossRefs)
            }
            return Pair(store, storeTagCrossRefs)
        }

        suspend fun fetch(
                context: Context,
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
                    // With a successful response but a null body, no callback method is called at
                    // all.
                    response.body()?.let { apiModel ->
                        // The database is written off the main thread, whichever dispatcher the caller is on.
                        withContext(Dispatchers.IO) { OmniDB.getInstance(context).apply {
                            // Stores missing from the new sync stay inactive
                            this.storeDao().deactivateAll()
                            Store.from(apiModel, merchantID, this)
                        } }
                        // Runs on the caller's dispatcher, after the withContext block has
                        // finished writing.
                        callback.onSuccess(apiModel)
                    }
                } else {
                    callback.onFailed(response.code(), response.errorBody()!!)
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of reporting a
                // connection error.
                if (t is CancellationException) throw t
                // Unknown-host and connect failures get a fixed message. Other failures pass their
                // own message, or an empty string when it is null.
                callback.onErrorToConnect(
                        when (t) {
                            is UnknownHostException, is ConnectException -> {
                                "Please check your internet connection & try again."
                            }
                            else -> t.message ?: ""
                        }
                )
            }
        }

        fun nearbyStores(location: Location, storeDao: StoreDao): List<Store> {
            // Sorted by ascending distance. A store without coordinates scores 0 and sorts first,
            // and a null location gives every store -1, which keeps the DAO order.
            return storeDao.getActive().sortedBy { it.getDistanceFromMyLocation(location) }
        }
    }

    suspend fun getOperatingHours(
            context: Context,
            date: Date,
            callback: Sync.Callback<OperatingHoursAPIModel>
    ) {
        try {
            // Locale.US keeps the digits ASCII. The pattern gives a four-digit year with a
            // zero-padded month and day.
            val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            // Looks the store up by merchantID and code, not by id.
            val response = RetrofitInstance.storeAPIService().getOperatingHours(
                    merchantID,
                    this.code,
                    formattedDate
            )
            if (response.isSuccessful) {
                response.body()?.let { callback.onSuccess(it) }
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            callback.onErrorToConnect(
                    when (t) {
                        is UnknownHostException, is ConnectException -> {
                            "Please check your internet connection & try again."
                        }
                        else -> t.message ?: ""
                    }
            )
        }
    }

    fun getLocation(): Location? {
        // If either coordinate is missing, the store has no location.
        if (longitude == null || latitude == null) return null
        // The store name serves as the Location provider string.
        return Location(name).apply {
            this.latitude = this@Store.latitude!!
            this.longitude = this@Store.longitude!!
        }
    }

    fun getDistanceFromMyLocation(
            myLocation: Location?,
            metric: Metric = Metric.METER
    ): Float {
        // Returns -1 when the caller has no location, and 0 when the store has no coordinates. For
        // example, 2500 m comes back as 2.5 with KILOMETER.
        myLocation ?: return -1f
        getLocation()?.let {
            val distance = myLocation.distanceTo(it)
            return if (metric == Metric.KILOMETER) distance / 1000 else distance
        } ?: return 0f
    }

    fun getStoreTags(omniDB: OmniDB): List<StoreTag> {
        return omniDB.storeTagDao().filter(this.id)
    }

    fun operatingHours(omniDB: OmniDB): List<StoreOperatingHour> {
        return omniDB.storeOperationgHourDao().filter(this.id)
    }

    fun todayOperatingHour(omniDB: OmniDB): StoreOperatingHour? {
        // Today's day as an integer from DateUtils selects the single matching row for this store,
        // or null if there is none.
        return omniDB.storeOperationgHourDao().filter(id, DateUtils.getTodayAsInt())
    }
}
