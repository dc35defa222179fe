/*
 * Keeps orders in a local Realm store and wraps the order, payment and delivery HTTP calls that
 * act on one order. Each instance call builds a JSON body from the order's number or id and sends
 * it through a RetrofitInstance service. It sometimes writes the reply back into Realm, then hands
 * the result to a Sync.Callback on the main dispatcher. The companion object reads stored orders
 * and turns API models into stored orders, updating the row with the same id or inserting a new
 * one. Realm handles opened here with openMeldaBex are closed after writes, while a realm the
 * caller passes in stays open.
 */
package com.meldaBex.models

import android.util.Log
import com.Channel
import com.OrderLogStatus
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.DeliveryRequestAPIModel
import com.api.models.FetchOrdersAPIModel
import com.api.models.FleetOrderAPIModel
import com.api.models.MidtransVAAPIModel
import com.api.models.OVOCheckStatusAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderDetailAPIModel
import com.api.models.OrderStatusAPIModel
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PaymentsSettingsAPIModel
import com.api.models.ShopeePayAPIModel
import com.meldaBex.utils.openMeldaBex
import com.offlineChannels
import com.onlineChannels
import com.utils.OmniNetwork
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

open class Order: RealmObject {
    /** Order number */
    var number: String = ""

    /** Order date */
    open var date: String? = null

    /** Order user */
    open var user: String = ""

    /** Order status */
    var status: Int = 0

    open var isSelfOrder: Boolean = false
    /**
     * Set by the payment calls through the companion's MutableRealm.from: false after cancel, true
     * after an OVO payment request.
     */
    open var isOvo: Boolean = false

    /** Order rider */
    open var rider: String? = null

    /** Order type */
    var type: Int = 0

    /** Payment method */
    open var paymentMethodCode: Int = 0

    /**
     * Sent as mobile_number in the OVO payment request when non-empty. from only overwrites it
     * with a non-empty value, so a stored number survives later syncs.
     */
    var ovoPhoneNumber: String? = null

    var storePhone: String = ""

    /**
     * Built from the number on each read, so an order numbered A12 gives charge:A12.
     */
    @Ignore
    val chargeKey: String
        get() = "charge:$number"

    /**
     * True for exactly the three virtual-account methods; a null paymentMethod, which comes from a
     * null paymentMethodValue, gives false.
     */
    @Ignore
    val usesVirtualAccount: Boolean
        get() = when (paymentMethod) {
            PaymentMethod.BCA_VA, PaymentMethod.BNI_VA, PaymentMethod.MANDIRI_VA -> true
            else -> false
        }

    /**
     * Decodes the stored status code through OrderStatus.byValue on each read.
     */
    @Ignore
    val orderStatus: OrderStatus
        get() = OrderStatus.byValue(status)


    /**
     * Anything not marked cash counts as digital, including a null paymentMethod, so an UNPAID
     * order with no stored method code returns true.
     */
    fun isUnpaidDigitalPayment(): Boolean =
        paymentStatus == PaymentStatus.UNPAID && paymentMethod != PaymentMethod.CASH

    @Ignore
    val orderType: OrderType
        get() = OrderType.byValue(type)

    /**
     * Asks the server to cancel this order, then stores the returned order with isOvo set to false
     * in one blocking write before the success callback runs on the main thread. HTTP errors go to
     * onFailure with the response, and thrown errors go to onError.
     */
    suspend fun cancel(callback: Sync.Callback<OrderDetailAPIModel>) {
        try {
            val params = JSONObject()
            params.put("order", number)

            // The request body carries only the order number.
            val response = RetrofitInstance.ordersApiService().cancel(OmniNetwork.toRequestBody(params))
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // A fresh handle is opened just for this write and closed before the switch to
                    // the main thread.
                    val realm = openMeldaBex()
                    realm.writeBlocking {
                        from(order = body.order, isOvo = false)
                    }
                    realm.close()
                    withContext(Dispatchers.Main) { callback.onSuccess(body) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onFailure(response) }
            }
        } catch (error: Throwable) {
            // Rethrown so that coroutine cancellation stops the caller instead of being reported
            // to the callback as an error.
            if (error is CancellationException) throw error
            withContext(Dispatchers.Main) { callback.onError(error) }
        }
    }

    /**
     * Chooses the delivery or the non-delivery endpoint from this order's type and posts data
     * unchanged. ovoPhoneNumber is only passed back through onSuccess; nothing is stored. Unlike
     * cancel, HTTP errors go to onError with the error body and thrown errors go to onFailure.
     */
    suspend fun changePaymentMethod(
        data: JSONObject,
        ovoPhoneNumber: String,
        callback: Sync.Callback<OrderDetailAPIModel>
    ) {
        try {
            val response = if (orderType == OrderType.DELIVERY)
                RetrofitInstance.ordersApiService().deliveryChangePaymentMethod(OmniNetwork.toRequestBody(data))
            else
                RetrofitInstance.ordersApiService().orderChangePaymentMethod(OmniNetwork.toRequestBody(data))

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    withContext(Dispatchers.Main) { callback.onSuccess(body, ovoPhoneNumber) }
                }
            } else {
                // An unsuccessful reply that has no error body calls no callback.
                response.errorBody()?.let {
                    withContext(Dispatchers.Main) { callback.onError(response, it) }
                }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            withContext(Dispatchers.Main) { callback.onFailure(error) }
        }
    }

    /**
     * Requests an OVO payment for this order at the given merchant; on success the returned order
     * is stored with isOvo set to true.
     */
    suspend fun createOVORequestPayment(merchant: Int, callback: Sync.Callback<OrderDetailAPIModel>) {
        try {
            val params = JSONObject()
            params.put("merchant", merchant)
            params.put("number", number)
            // With a null or empty stored number, the body holds only merchant and number.
            if (!ovoPhoneNumber.isNullOrEmpty()) {
                params.put("mobile_number", ovoPhoneNumber)
            }

            val response = RetrofitInstance.ordersApiService().createOvoRequestPayment(OmniNetwork.toRequestBody(params))
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val realm = openMeldaBex()
                    // The companion's MutableRealm.from updates the row with this id or inserts
                    // it, then sets the flag.
                    realm.writeBlocking {
                        from(order = body.order, isOvo = true)
                    }
                    realm.close()
                    withContext(Dispatchers.Main) { callback.onSuccess(body) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onFailure(response) }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            withContext(Dispatchers.Main) { callback.onError(error) }
        }
    }

    /** Order channel */
    var channel: Int = 0
    /**
     * Builds an id-to-Channel map on every read; a stored code that matches no Channel gives
     * Channel.NULL.
     */
    @Ignore
    val orderChannel: Channel
        get() = Channel.values().associateBy(Channel::id)[channel] ?: Channel.NULL


    /**
     * Primary key: from matches API orders to stored rows by this id, and requestDelivery and
     * retryDelivery send it as order.
     */
    @PrimaryKey
    var id: Int = 0
    var total: Double = 0.0
    var grandTotal: Double = 0.0
    var tenderAmount: Double? = null
    var discountValue: Double = 0.0
    var promotionCode: String? = null
    var promotionName: String? = null
    var promotionValue: Double = 0.0
    /**
     * Null when the API sent no method, in which case paymentMethod is null too.
     */
    var paymentMethodValue: Int? = null
    var paymentStatusValue: Int = 0
    var deliveryStatusValue: Int = 0
    var deliveryType: Int = 0
    var tax: Double = 0.0
    var serviceCharge: Double = 0.0
    var notes: String = ""
    var stampsEarned: Int = 0
    var deliveryFee: Double = 0.0
    var deliverySurcharge: Double = 0.0
    var takeawayFee: Double = 0.0
    var vaNumber: String = ""
    /**
     * These timestamps are Kotlin Long, as the API sends them, stored as RLM INT columns.
     */
    var expirationTimestamp: Long? = null
    var paymentExpirationTimestamp: Long? = null
    var deliveryTimestamp: Long? = null
    var pickupTimestamp: Long? = null
    var createdTimestamp: Long? = null
    var recipientName: String = ""
    var recipientPhone: String = ""
    var isActive: Boolean = false
    var tableNumber: String = ""
    var merchantId: Int = 0
    var deliveryNotes: String = ""
    var deliveryInfoLatitude: Double = 0.0
    var deliveryInfoLongitude: Double = 0.0
    var deliveryInfoAddress: String = ""
    var liveTrackingUrl: String = ""
    var driverName: String = ""
    var driverPhone: String = ""
    var driverPhotoUrl: String = ""
    /**
     * The schema uses this exact spelling as the stored property name, so renaming the var renames
     * the stored property.
     */
    var reciverName: String = ""
    var receiverTimestamp: Long? = null
    var storeName: String = ""
    var storeCode: String = ""
    var storeAddress: String = ""

    @Ignore
    val paymentMethod: PaymentMethod?
        get() = paymentMethodValue?.let { PaymentMethod.byValue(it) }

    /**
     * Decodes the stored code through PaymentStatus.byValue on each read.
     */
    @Ignore
    val paymentStatus: PaymentStatus
        get() = PaymentStatus.byValue(paymentStatusValue)

    /**
     * Debug-level log under the tag Order, used for the HTTP error lines and thrown errors below.
     */
    private fun logger(message: String) {
        Log.d("Order", message)
    }

    /**
     * These three helpers, like the delivery and retry groups below, do nothing when the callback
     * is null. Otherwise they pass the callback, together with the model, response or throwable,
     * to the matching helper.
     */
    private suspend fun handlePaymentSettings(callback: Sync.Callback<PaymentSettingsAPIModel>?, model: PaymentsSettingsAPIModel) {
        callback?.let { coroutineScope(GetPaymentSettingsSuccess(it, model).callback()) }
    }

    private suspend fun handlePaymentSettingsFailure(callback: Sync.Callback<PaymentSettingsAPIModel>?, response: Response<PaymentsSettingsAPIModel>) {
        callback?.let { coroutineScope(GetPaymentSettingsFailure(it, response).callback()) }
    }

    private suspend fun handlePaymentSettingsError(throwable: Throwable, callback: Sync.Callback<PaymentSettingsAPIModel>?) {
        callback?.let { coroutineScope(GetPaymentSettingsConnectError(throwable, it).callback()) }
    }

    private suspend fun handleRequestDelivery(callback: Sync.Callback<DeliveryRequestAPIModel>?, model: DeliveryRequestAPIModel) {
        callback?.let { deliveryRequestSuccess(it, model) }
    }

    private suspend fun handleRequestDeliveryFailure(callback: Sync.Callback<DeliveryRequestAPIModel>?, response: Response<DeliveryRequestAPIModel>) {
        callback?.let { deliveryRequestHttpFailure(it, response) }
    }

    private suspend fun handleRequestDeliveryError(throwable: Throwable, callback: Sync.Callback<DeliveryRequestAPIModel>?) {
        callback?.let { deliveryRequestConnectError(throwable, it) }
    }

    private suspend fun handleRetryDelivery(callback: Sync.Callback<FleetOrderAPIModel>?, model: FleetOrderAPIModel) {
        callback?.let { retryDeliverySuccess(it, model) }
    }

    private suspend fun handleRetryDeliveryFailure(callback: Sync.Callback<FleetOrderAPIModel>?, response: Response<FleetOrderAPIModel>) {
        callback?.let { retryDeliveryHttpFailure(it, response) }
    }

    private suspend fun handleRetryDeliveryError(throwable: Throwable, callback: Sync.Callback<FleetOrderAPIModel>?) {
        callback?.let { retryDeliveryConnectError(throwable, it) }
    }

    /**
     * Posts merchant and number to check the OVO payment. On success, onComplete gets the body. On
     * HTTP failure, the error body's error string is split into lines, each line is logged with
     * the status code, and the list goes to onError.
     */
    suspend fun checkOVOPaymentStatus(
        merchant: Int,
        callback: Sync.Callback<OVOCheckStatusAPIModel>?,
    ) {

        try {

            val body = JSONObject().apply {
                put("merchant", merchant)
                put("number", number)
            }

            val response = RetrofitInstance.ordersApiService().checkOVOPaymentStatus(OmniNetwork.toRequestBody(body))

            if (response.isSuccessful) {
                response.body()?.let {

                    withContext(Dispatchers.Main) {
                        callback?.onComplete(it)
                    }
                }

            } else {

                withContext(Dispatchers.Main) {

                    // An error body of {"error":"a\nb"} with code 400 logs "400: a" and "400: b"
                    // and passes [a, b].
                    val errors = JSONObject(response.errorBody()!!.string()).getString("error").split("\n")

                    errors.forEachIndexed { index, msg ->
                        logger("${response.code()}: $msg")
                    }

                    callback?.onError(errors)
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {

                // A thrown error with no message reaches no callback and is not logged.
                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }
    }

    /**
     * Same reply handling as checkOVOPaymentStatus, for a ShopeePay request that carries only the
     * order number; nothing is stored locally.
     */
    suspend fun payWithShopee(callback: Sync.Callback<ShopeePayAPIModel>?) {

        try {

            // data request
            val body = JSONObject().apply {
                put("order", number)
            }

            val response = RetrofitInstance.ordersApiService().payWithShopee(OmniNetwork.toRequestBody(body))

            if (response.isSuccessful) {
                response.body()?.let {

                    withContext(Dispatchers.Main) {
                        callback?.onComplete(it)
                    }
                }

            } else {

                withContext(Dispatchers.Main) {

                    val errors = JSONObject(response.errorBody()!!.string()).getString("error").split("\n")

                    errors.forEachIndexed { index, msg ->
                        logger("${response.code()}: $msg")
                    }

                    callback?.onError(errors)
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {

                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }

    }

    /**
     * Passes the number straight to getOrderStatus instead of a JSON body. The reply is handed on
     * without being written to Realm.
     */
    suspend fun getStatusOrder(callback: Sync.Callback<OrderStatusAPIModel>?) {

        try {

            val response = RetrofitInstance.ordersApiService().getOrderStatus(number)

            if (response.isSuccessful) {
                response.body()?.let {

                    withContext(Dispatchers.Main) {
                        callback?.onComplete(it)
                    }
                }

            } else {

                withContext(Dispatchers.Main) {

                    val errors = JSONObject(response.errorBody()!!.string()).getString("error").split("\n")

                    errors.forEachIndexed { index, msg ->
                        logger("${response.code()}: $msg")
                    }

                    callback?.onError(errors)
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {

                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }
    }

    /**
     * Writes both codes onto the stored copy of this order in a blocking transaction, then closes
     * the handle.
     */
    fun updatePaymentStatus(paymentStatus: Int, status: Int) {

        val realm = openMeldaBex()

        realm.writeBlocking {

            // findLatest returns the stored copy inside this write; the !! throws a
            // NullPointerException when none is found.
            findLatest(this@Order)!!
                .let {
                    it.paymentStatusValue = paymentStatus
                    it.status = status
                }
        }

        realm.close()
    }

    /**
     * Asks the Midtrans service for a BCA virtual account and stores only the first returned VA
     * number.
     */
    suspend fun createMidtransBCAVAPayment(callback: Sync.Callback<MidtransVAAPIModel>?) {

        try {

            // data request
            val body = JSONObject().apply {
                put("order", number)
            }

            val response = RetrofitInstance.midtransAPIService()
                .midtransChargeBCAVA(OmniNetwork.toRequestBody(body))

            if (response.isSuccessful) {
                response.body()?.let { res ->

                    val realm = openMeldaBex()

                    realm.writeBlocking {

                        // When findLatest returns null, or the reply holds no VA number, vaNumber
                        // keeps its old value, but onComplete still receives the reply.
                        val latest = findLatest(this@Order)

                        res.vaNumbers?.firstOrNull()?.vaNumber?.let { vaNumber ->
                            latest?.vaNumber = vaNumber
                        }
                    }

                    realm.close()

                    withContext(Dispatchers.Main) {
                        callback?.onComplete(res)
                    }
                }

            } else {

                withContext(Dispatchers.Main) {

                    val errors = JSONObject(response.errorBody()!!.string()).getString("error").split("\n")

                    errors.forEachIndexed { index, msg ->
                        logger("${response.code()}: $msg")
                    }

                    callback?.onError(errors)
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {

                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }
    }



   
    /**
     * get payment settings
     * @param orderType is of type OrderType
     * @param callback is of type Callback
     */
    suspend fun getPaymentSettings(
        orderType: OrderType, callback: Sync.Callback<PaymentSettingsAPIModel>?
    ) {
        // Settings are fetched by this order's store code, the id of the orderType argument rather
        // than this order's own type, and the Android channel id.
        try {
            val response =
                RetrofitInstance.ordersApiService().getPaymentSettings(storeCode, orderType.id, Channel.ANDROID.id)

            if (response.isSuccessful) {
                response.body()?.let {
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
            if (throwable is CancellationException) throw throwable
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
        // Sends this order's id, not its number, to the fleet service. The tracking URL and driver
        // name, phone and photo are copied into the stored order before the callback runs.
        try {
            val payload = JSONObject().apply {
                put("order", id)
            }

            val response = RetrofitInstance.fleetAPIService(true)
                .fetchDeliveryInfo(OmniNetwork.toRequestBody(payload))

            if (response.isSuccessful) {
                response.body()?.let { apiModel ->
                    val realm = openMeldaBex()
                    realm.writeBlocking {
                        val latest = findLatest(this@Order)
                        latest?.let {
                            // Each missing value becomes an empty string, so earlier driver
                            // details are cleared rather than kept.
                            it.liveTrackingUrl = apiModel.liveTrackingUrl ?: ""
                        }
                        latest?.let {
                            it.driverName = apiModel.driverName ?: ""
                        }
                        latest?.let {
                            it.driverPhone = apiModel.driverPhone ?: ""
                        }
                        latest?.let {
                            it.driverPhotoUrl = apiModel.driverPictureUrl ?: ""
                        }
                    }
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
            if (throwable is CancellationException) throw throwable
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
        // Sends the id to the fleet retry endpoint and only forwards the reply; nothing is written
        // to Realm.
        try {
            val payload = JSONObject().apply {
                put("order", id)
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
            if (throwable is CancellationException) throw throwable
            withContext(Dispatchers.Main) {
                handleRetryDeliveryError( throwable, callback)
            }
        }
    }

    /**
     * Queries and API-to-Realm mapping that need no order instance. The instance methods call its
     * MutableRealm.from extension inside their own writes.
     */
    companion object {

        /**
         * by type of order
         * @param orderType is of type OrderType
         * @return list of orders
         */
        fun byType(orderType: OrderType): RealmResults<Order> {
            // The type id is bound as $0, not pasted into the query text.
            val realm = openMeldaBex()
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
            // Joins one equality test per channel with OR; for channel ids 3 and 5 the text
            // becomes " channel == 3 OR channel == 5 ".
            var str = ""
            for ((i, channel) in channels.withIndex()) {
                if (i != 0) {
                    str += "OR"
                }
                str += " channel == ${channel.id} "
            }
            val realm = openMeldaBex()
            // Sorted in memory by channel id, highest first, so a plain List comes back instead of
            // RealmResults.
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
            // For ids 4 and 9 the query reads id IN {4, 9}.
            val str = "id IN {" + ids.joinToString(", ") + "}"
            return realm.query<Order>(str).find()
        }

      

        /**
         * search by order number
         * @return order
         */
        fun byNumber(orderNumber: String, realm: Realm? = null): Order? =
            (realm ?: openMeldaBex()).query<Order>("number == $0", orderNumber).first().find()

    /**
     * Downloads the order list and upserts every order without its items. The main-thread step
     * reports success, HTTP failure or a thrown error through Sync's helpers.
     */
    public suspend fun sync(callback: Sync.Callback<FetchOrdersAPIModel>) {
      try {
        val api = RetrofitInstance.ordersApiService()
        val response = api.fetch()
        if (response.isSuccessful) {
          val data = response.body()
          if (data != null) {
            val realm = openMeldaBex()
            // Passing the handle makes from reuse it and leave closing to this method, which
            // closes it on the next line.
            from(apiModels = data.orders, realm = realm, includeItems = false)
            realm.close()
            withContext(Dispatchers.Main) {
              Sync.onSuccess(callback, data)
            }
          }
        } else {
          withContext(Dispatchers.Main) {
            Sync.onResponseFailure(callback, response)
          }
        }
      } catch (e: Throwable) {
          if (e is CancellationException) throw e
        withContext(Dispatchers.Main) {
          Sync.onFailure(e, callback)
        }
      }
    }

    /**
     * Fetches one order's details and stores it with its items in a single blocking write before
     * reporting through Sync's detail helpers.
     */
    public suspend fun sync(number: String, callback: Sync.Callback<OrderDetailAPIModel>) {
      try {
        val api = RetrofitInstance.ordersApiService()
        val response = api.fetchDetails(number = number)
        if (response.isSuccessful) {
          val data = response.body()
          if (data != null) {
            val realm = openMeldaBex()
            realm.writeBlocking {
              from(realm = this, apiModel = data.order, includeItems = true)
            }
            realm.close()
            withContext(Dispatchers.Main) {
              Sync.onDetailSuccess(callback, data)
            }
          }
        } else {
          withContext(Dispatchers.Main) {
            Sync.onDetailResponseFailure(callback, response)
          }
        }
      } catch (e: Throwable) {
          if (e is CancellationException) throw e
        withContext(Dispatchers.Main) {
          Sync.onDetailFailure(e, callback)
        }
      }
    }

    /**
     * Upserts a batch of API orders in one write transaction. Stored rows are read with one IN
     * query before the write and passed on as a map, so the per-order step runs no lookup of its
     * own. For API ids 1 and 2 where only 1 is stored, order 1 is updated and order 2 is inserted.
     */
    public fun from(
      apiModels: List<OrderAPIModel>,
      realm: Realm? = null,
      includeItems: Boolean = false,
    ): List<Order> {
      val result = mutableListOf<Order>()
      // Tracks whether the handle was opened here; only then is it closed at the end.
      val realmManager = realm ?: openMeldaBex()
      val orderIds = mutableSetOf<Int>()
      for (orderApiModel in apiModels) {
        orderIds.add(orderApiModel.id)
      }
      val dbOrders = byIds(realm = realmManager, ids = orderIds)
      val orderMapping = mutableMapOf<Int, Order>()
      for (dbOrder in dbOrders) {
        orderMapping[dbOrder.id] = dbOrder
      }

      realmManager.writeBlocking {
        for (orderApiModel in apiModels) {
          val order = from(
            realm = this,
            apiModel = orderApiModel,
            includeItems = includeItems,
            orderMapping = orderMapping,
          )
          result.add(order)
        }
      }

      if (realm == null) {
        realmManager.close()
      }

      return result
    }

    /**
     * Fills one order from its API model inside an open write transaction and returns the stored
     * instance. When orderMapping is given, an id missing from it counts as new without a query,
     * so the map must hold every stored order among the inputs.
     */
    public fun from(
      realm: MutableRealm,
      apiModel: OrderAPIModel,
      includeItems: Boolean = false,
      orderMapping: Map<Int, Order>? = null,
      ovoPhoneNumber: String = "",
    ): Order {
      var isNew = false
      // Without a mapping, each order is looked up in this transaction's realm.
      val dbOrder = if (orderMapping != null) {
        orderMapping[apiModel.id]
      } else {
        realm.query<Order>("id == $0", apiModel.id).first().find()
      }
      // findLatest turns a row read outside the transaction into its writable copy. A new order
      // stays unmanaged until copyToRealm below.
      val order = if (dbOrder != null) {
        realm.findLatest(dbOrder)!!
      } else {
        Order().apply {
          isNew = true
          id = apiModel.id
        }
      }

      with(order) {
        number = apiModel.number
        total = apiModel.total
        grandTotal = apiModel.grandTotal
        // Optional amounts default to 0.0 and optional codes to 0; the other fields are copied as
        // sent.
        discountValue = apiModel.discountValue ?: 0.0
        tax = apiModel.tax
        serviceCharge = apiModel.serviceCharge
        deliveryFee = apiModel.deliveryFee
        deliverySurcharge = apiModel.deliverySurcharge ?: 0.0
        takeawayFee = apiModel.takeawayFee ?: 0.0
        tableNumber = apiModel.tableNumber
        notes = apiModel.notes
        deliveryStatusValue = apiModel.deliveryStatus ?: 0
        tenderAmount = apiModel.expectedTenderAmount
        createdTimestamp = apiModel.created
        paymentMethodValue = apiModel.paymentMethod
        paymentStatusValue = apiModel.paymentStatus
        stampsEarned = apiModel.stampsEarned
        type = apiModel.type
        channel = apiModel.channel ?: 0
        storeName = apiModel.storeName
        storeCode = apiModel.storeCode
        storePhone = apiModel.storePhone
        storeAddress = apiModel.storeAddress
        status = apiModel.status

        // When pickupInfo or deliveryInfo is missing, the values stored by earlier syncs stay as
        // they are.
        if (apiModel.pickupInfo != null) {
          pickupTimestamp = apiModel.pickupInfo.scheduledPickupTime
        }
        if (apiModel.deliveryInfo != null) {
          deliveryTimestamp = apiModel.deliveryInfo.estimatedArrivalTime
          recipientName = apiModel.deliveryInfo.recipientName ?: ""
          recipientPhone = apiModel.deliveryInfo.recipientPhone ?: ""
          deliveryNotes = apiModel.deliveryInfo.notes
          deliveryInfoLatitude = apiModel.deliveryInfo.latitude ?: 0.0
          deliveryInfoLongitude = apiModel.deliveryInfo.longitude ?: 0.0
          deliveryInfoAddress = apiModel.deliveryInfo.address
        }

        if (ovoPhoneNumber.isNotEmpty()) {
          this.ovoPhoneNumber = ovoPhoneNumber
        }

        // The last COMPLETED log in the list wins, so its notes and time end up in reciverName and
        // receiverTimestamp.
        val logs = apiModel.logs
        if (logs != null) {
          for (log in logs) {
            if (log.action == OrderLogStatus.COMPLETED.id) {
              reciverName = log.notes ?: ""
              receiverTimestamp = log.created
            }
          }
        }

        // Only one promotion is kept: each pass overwrites the three fields, leaving the last
        // entry's values.
        val promotions = apiModel.promotions
        if (promotions != null && promotions.isNotEmpty()) {
          for (promotion in apiModel.promotions) {
            promotionCode = promotion.promotion?.code
            promotionName = promotion.promotion?.name
            promotionValue = promotion.value ?: 0.0
          }
        }

        // The last payment's expiration is used, and a metadata value below overrides it. A
        // payment expiring at 1000 with metadata 2000 stores 2000.
        val payments = apiModel.payments
        if (payments != null && payments.isNotEmpty()) {
          apiModel.payments.last().expirationTime?.let { paymentExpirationTimestamp = it }
        }

        apiModel.metadata?.expirationTimestamp?.let { paymentExpirationTimestamp = it }
      }

      // New orders are inserted only after every field is set; existing ones were edited in place.
      val orderCopy = if (isNew) {
        realm.copyToRealm(order)
      } else {
        order
      }

      // Items are linked to orderCopy, the stored instance, and not to the unmanaged object built
      // above.
      if (includeItems) {
        val items = apiModel.items
        if (items != null) {
          OrderItem.from(realm, apiModels = items, order = orderCopy)
        }
      }

      return orderCopy
    }

    /** Stores an order that a payment call returned, marked as paid by OVO or not. */
    fun MutableRealm.from(order: OrderAPIModel, isOvo: Boolean): Order =
      from(realm = this, apiModel = order).also { it.isOvo = isOvo }
    }
}
