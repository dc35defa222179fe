package com.meldaBex.models

import com.Channel
import com.offlineChannels
import com.onlineChannels
import com.OrderType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.DeliveryRequestAPIModel
import com.api.models.FleetOrderAPIModel
import com.api.models.PaymentSettingsAPIModel
import com.meldaBex.utils.openMeldaBex
import com.utils.OmniNetwork
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// A Realm-backed order with its payment settings and delivery calls.
class Order : RealmObject {
    
    private var channel: Int = 0
    private var id: Int = 0
    private var liveTrackingUrl: String = ""
    private var driverName: String = ""
    private var driverPhone: String = ""
    private var storeCode: String = ""

   
    /**
     * get payment settings
     * @param orderType is of type OrderType
     * @param callback is of type Callback
     */
    suspend fun getPaymentSettings(
        orderType: OrderType, callback: Sync.Callback<PaymentSettingsAPIModel>?
    ) {
        try {
            // The channel sent is always the Android channel, whatever channel the order itself
            // has.
            val response =
                RetrofitInstance.ordersApiService().getPaymentSettings(getStoreCode(), orderType.id, Channel.ANDROID.id)

            if (response.isSuccessful) {
                // A successful response with no body calls no callback at all.
                response.body()?.let {
                    // Callbacks are always invoked on the main dispatcher, whether the call
                    // succeeded, failed or threw.
                    withContext(Dispatchers.Main) {
                        handlePaymentSettings(callback, it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    handlePaymentSettingsFailure( callback, response)
                }
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                handlePaymentSettingsError(throwable, callback)
            }
        }
    }

   

    /**
     * request delivery
     * @param callback is of type Callback
     */
    suspend fun requestDelivery(callback: Sync.Callback<DeliveryRequestAPIModel>?) {
        try {
            val payload = JSONObject().apply {
                put("order", getId())
            }

            // The request body is only the order id, e.g. {"order": 42}.
            val response = RetrofitInstance.fleetAPIService(true)
                .fetchDeliveryInfo(OmniNetwork.toRequestBody(payload))

            if (response.isSuccessful) {
                response.body()?.let { apiModel ->
                    val realm = openMeldaBex()
                    realm.writeBlocking {
                        // Writes need the live copy of this order inside the transaction; if
                        // findLatest returns null, no field is written but the callback still
                        // runs.
                        val latest = findLatest(this@Order)
                        latest?.let {
                            // Null fields from the response are stored as empty strings.
                            it.setLiveTrackingUrl(apiModel.liveTrackingUrl ?: "")
                        }
                        latest?.let {
                            it.setDriverName(apiModel.driverName ?: "")
                        }
                        latest?.let {
                            it.setDriverPhone(apiModel.driverPhone ?: "")
                        }
                        latest?.let {
                            it.setDriverPhotoUrl(apiModel.driverPictureUrl ?: "")
                        }
                    }
                    // The realm is closed before switching to the main thread, so the callback
                    // runs after the write has finished.
                    realm.close()

                    withContext(Dispatchers.Main) {
                        handleRequestDelivery(callback, apiModel)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    handleRequestDeliveryFailure( callback, response)
                }
            }

        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                handleRequestDeliveryError(throwable, callback)
            }
        }
    }

    /**
     * retry delivery
     * @param callback is of type Callback
     */
    suspend fun retryDelivery(callback: Sync.Callback<FleetOrderAPIModel>?) {
        try {
            val payload = JSONObject().apply {
                put("order", getId())
            }

            val response = RetrofitInstance.fleetAPIService(true)
                .retryDelivery(OmniNetwork.toRequestBody(payload))

            if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.Main) {
                        handleRetryDelivery(callback, it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    handleRetryDeliveryFailure( callback, response)
                }
            }

        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                handleRetryDeliveryError( throwable, callback)
            }
        }
    }

    companion object {

        /**
         * by type of order
         * @param orderType is of type OrderType
         * @return list of orders
         */
        fun byType(orderType: OrderType): RealmResults<Order> {
            val realm = openMeldaBex()
            // The type id is passed as a query argument rather than put into the query string.
            return realm.query<Order>("type == $0", orderType.id).find()
        }

        /**
         * online orders
         * @return list of orders
         */
        val onlineOrders
            get() = byChannels(onlineChannels)

        /**
         * offline orders
         * @return list of orders
         */
        val offlineOrders
            get() = byChannels(offlineChannels)

        /**
         * by order channels
         * @param channels is of type Channel
         * @return list of orders
         */
        private fun byChannels(channels: List<Channel>): List<Order> {
            // With an empty channel list the query string stays empty.
            var str = ""
            for ((i, channel) in channels.withIndex()) {
                if (i != 0) {
                    // The spaces around each clause keep OR separated, e.g. channels 3 and 5 give
                    // " channel == 3 OR channel == 5 ".
                    str += "OR"
                }
                str += " channel == ${channel.id} "
            }
            val realm = openMeldaBex()
            // The result is copied into a plain list sorted by channel, highest first, so it no
            // longer updates live the way RealmResults does.
            return realm.query<Order>(str).find().sortedByDescending { it.channel }
        }

        /**
         * search by id
         * @param realm is of type Realm
         * @return order
         */
        fun byId(id: Int, realm: Realm? = null): Order? =
            (realm ?: openMeldaBex()).query<Order>("id == $id").first().find()

        /**
         * search by ids
         * @param realm is of type Realm
         * @return list of orders
         */
        fun byIds(realm: Realm, ids: Collection<Int>): RealmResults<Order> {
            // Ids 4 and 7 give "id IN {4, 7}"; an empty collection gives "id IN {}".
            val str = "id IN {" + ids.joinToString(", ") + "}"
            return realm.query<Order>(str).find()
        }

      

        /**
         * search by order number
         * @return order
         */
        fun byNumber(orderNumber: String, realm: Realm? = null): Order? =
            (realm ?: openMeldaBex()).query<Order>("number == $0", orderNumber).first().find()
    }
}
