/*
 * Room entity for a single order that stores server order data as columns, with derived properties
 * that turn the stored integer codes into enum values. The companion `from` overloads convert API
 * models into Order rows. They copy a few locally held fields (VA number, OVO phone, e-wallet deep
 * link, payment expiry) over from an existing row, then either write the result at once or return
 * it for a single bulk write. The instance methods call order, fleet and payment endpoints, store
 * refreshed data on success and report results through Sync or Fiserv callbacks, always rethrowing
 * coroutine cancellation. copyToCart rebuilds a cart for the order's store from its stored items
 * and modifiers, clearing that store's previous cart first.
 */
package com.jalraNix.models.orders

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.Channel
import com.DeliveryStatus
import com.DeliveryType
import com.OrderLogStatus
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.ScheduleType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.DeliveryRequestAPIModel
import com.api.models.FetchOrdersAPIModel
import com.api.models.FiservGetPaymentUrlApiModel
import com.api.models.OrderAPIModel
import com.api.models.OrderDetailAPIModel
import com.api.models.PaymentSettingsAPIModel
import com.api.models.RazerPayGetPaymentUrlApiModel
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.payments.Fiserv
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils
import com.utils.OmniNetwork
import com.utils.OmniNetwork.getNetworkErrorMessage
import com.utils.OmniNetwork.toRequestBody
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

/**
 * The primary key is the server's order id, the same value the bulk from() uses to match incoming
 * orders against stored rows.
 */
@Entity(tableName = "orders")
data class Order(
    @PrimaryKey @ColumnInfo("order_id") val id: Int,
    var number: String,
    var total: Double,
    @ColumnInfo("grand_total") var grandTotal: Double,
    @ColumnInfo("tender_amount") var tenderAmount: Double? = null,
    @ColumnInfo("discount_value") var discountValue: Double = 0.0,
    @ColumnInfo("type_value") var typeValue: Int = 0,
    @ColumnInfo("channel_value") var channelValue: Int = 0,
    @ColumnInfo("status_value") var statusValue: Int = 0,
    var tax: Double = 0.0,
    @ColumnInfo("inclusive_tax") var inclusiveTax: Double = 0.0,
    @ColumnInfo("service_charge") var serviceCharge: Double = 0.0,
    var notes: String = "",
    @ColumnInfo("recipient_name") var recipientName: String? = null,
    @ColumnInfo("recipient_phone") var recipientPhone: String? = null,
    @ColumnInfo("stamps_earned") var stampsEarned: Int = 0,
    @ColumnInfo("expiration_date") var expirationDate: Date? = null,
    @ColumnInfo("merchant_id") var merchantId: Int = 0,
    @ColumnInfo("is_active") var isActive: Boolean = true,
    var created: Date,
    @ColumnInfo("promotion_code") var promotionCode: String? = null,
    @ColumnInfo("promotion_name") var promotionName: String? = null,
    @ColumnInfo("promotion_value") var promotionValue: Double = 0.0,
    @ColumnInfo("payment_method_value") var paymentMethodValue: Int? = null,
    @ColumnInfo("payment_status_value") var paymentStatusValue: Int = 0,
    @ColumnInfo("va_number") var vaNumber: String? = null,
    @ColumnInfo("ovo_phone_number") var ovoPhoneNumber: String? = null,
    @ColumnInfo("payment_expiration_date") var paymentExpirationDate: Date? = null,
    @ColumnInfo("ewallet_deeplink") var eWalletDeeplink: String? = null,
    @ColumnInfo("payment_qr_string") var paymentQrString: String? = null,
    @ColumnInfo("delivery_status_value") var deliveryStatusValue: Int = 0,
    @ColumnInfo("delivery_type_value") var deliveryTypeValue: Int = 0,
    @ColumnInfo("delivery_time") var deliveryTime: Date? = null,
    @ColumnInfo("delivery_fee") var deliveryFee: Double = 0.0,
    @ColumnInfo("delivery_fee_discount_value") var deliveryFeeDiscountValue: Double = 0.0,
    @ColumnInfo("delivery_surcharge") var deliverySurcharge: Double = 0.0,
    @ColumnInfo("delivery_notes") var deliveryNotes: String = "",
    @ColumnInfo("delivery_info_latitude") var deliveryInfoLatitude: Double = 0.0,
    @ColumnInfo("delivery_info_longitude") var deliveryInfoLongitude: Double = 0.0,
    @ColumnInfo("delivery_info_address") var deliveryInfoAddress: String? = null,
    @ColumnInfo("live_tracking_url") var liveTrackingUrl: String? = null,
    @ColumnInfo("driver_name") var driverName: String? = null,
    @ColumnInfo("driver_phone") var driverPhone: String? = null,
    @ColumnInfo("driver_photo_url") var driverPhotoUrl: String? = null,
    @ColumnInfo("receiver_name") var receiverName: String? = null,
    @ColumnInfo("receiver_date") var receiverDate: Date? = null,
    @ColumnInfo("pickup_time") var pickupTime: Date? = null,
    @ColumnInfo("expected_pickup_start_time") var expectedPickupStartTime: Date? = null,
    @ColumnInfo("expected_pickup_end_time") var expectedPickupEndTime: Date? = null,
    @ColumnInfo("takeaway_fee") var takeawayFee: Double = 0.0,
    @ColumnInfo("table_number") var tableNumber: String? = null,
    @ColumnInfo("sequence_number") var sequenceNumber: Int? = null,
    @ColumnInfo("store_name") var storeName: String? = null,
    @ColumnInfo("store_code") var storeCode: String? = null,
    @ColumnInfo("store_address") var storeAddress: String? = null,
    @ColumnInfo("store_phone") var storePhone: String? = null,
    @ColumnInfo("scheduled_type_value") var scheduleTypeValue: Int? = null
) {
    val status: OrderStatus get() = OrderStatus.byValue(statusValue)

    // Nullable: copyToCart, with no override, and getPaymentSettings both assert it is non-null
    // with `!!`.
    val type: OrderType? get() = OrderType.byValue(typeValue)

    // A stored null schedule type is read as code 0.
    val scheduleType: ScheduleType get() = ScheduleType.byValue(scheduleTypeValue ?: 0)

    // A null stored code gives a null method without calling byValue.
    val paymentMethod: PaymentMethod? get() = paymentMethodValue?.let { PaymentMethod.byValue(it) }

    val paymentStatus: PaymentStatus get() = PaymentStatus.byValue(paymentStatusValue)

    val deliveryStatus: DeliveryStatus get() = DeliveryStatus.byValue(deliveryStatusValue)

    // True only for the BCA, BNI and Mandiri virtual-account methods; a null payment method gives
    // false.
    val usesVirtualAccount: Boolean
    get() = when (paymentMethod) {
        PaymentMethod.BCA_VA,
        PaymentMethod.BNI_VA,
        PaymentMethod.MANDIRI_VA -> true
        else -> false
    }

    // Builds an id-to-Channel map on every read; a channelValue with no matching id yields
    // Channel.NULL.
    val channel: Channel get() = Channel.values().associateBy { it.id }[channelValue] ?: Channel.NULL

    val deliveryType: DeliveryType get() = DeliveryType.byValue(deliveryTypeValue)

    fun getItems(room: OmniDB): List<OrderItem> = room.orderItemDao().byOrder(id)

    // Takes item ids rather than this order's id, so callers usually pass the ids of the rows
    // returned by getItems.
    fun getModifiers(room: OmniDB, itemIds: List<Int>): List<OrderItemModifier> = room.orderItemModifierDao().byItems(itemIds)

    fun getPayments(room: OmniDB): List<OrderPayment> = room.orderPaymentDao().byOrder(id)

    // Needs storeCode to be set and either an orderType argument or a non-null stored type. Items
    // whose variant or modifiers are no longer in the local tables are dropped or trimmed.
    suspend fun copyToCart(context: Context, omniDb: OmniDB, orderType: OrderType? = null): Cart {
        val items = omniDb.orderItemWithVariantDao().getItems(id)

        val existingCart = omniDb.cartDao().by(storeCode!!)
        // An explicit orderType overrides the order's own type, so a past order can be reordered
        // as a different type.
        val type = orderType ?: this.type!!

        // Items are deleted by cart id first, then the cart row itself, clearing the store's
        // previous cart before a cart for this order is obtained.
        if (existingCart != null) {
            omniDb.cartItemDao().deleteByCartId(existingCart.id)

            omniDb.cartDao().delete(existingCart)
        }

        val cart = Cart.getOrCreate(
            context = context,
            storeCode = storeCode!!,
            merchantId = merchantId,
            orderType = type
        )

        for (orderItem in items) {

            // Each pair holds the local modifier and the quantity taken from the order item.
            val modifiers = mutableSetOf<Pair<Modifier, Int>>() //modifier, quantity

            val modifierCodes = orderItem.modifiers.map { it.code }
            // One query loads every modifier code of this item, and keying the results by code
            // turns each later lookup into a map read.
            val fetchedModifiers = omniDb.modifierDao().filter(modifierCodes)
            val dictModifier = fetchedModifiers.associateBy { it.code }
            for (orderItemModifier in orderItem.modifiers) {
                // Codes missing from the local modifier table are skipped. For example, with codes
                // A and B where only A is stored, only A is added, with its quantity.
                val modifier = dictModifier[orderItemModifier.code]
                modifier?.let {
                    modifiers.add(Pair(it, orderItemModifier.quantity))
                }
            }
            val variant = orderItem.variant

            // Order items with no local variant are not added to the cart at all.
            variant?.let {
                cart.add(
                    context = context,
                    variant = it,
                    quantity = orderItem.item.quantity,
                    modifiers = modifiers,
                    notes = orderItem.item.notes
                )
            }
        }

        return cart
    }

    // The base body that the other overloads extend. For id 42 and grandTotal 15.5 it gives
    // {"order":42,"value":15.5}.
    fun toJSON(): JSONObject {
        val json = JSONObject()
        json.put("order", id)
        json.put("value", grandTotal)

        return json
    }

    // The default ttl of 900 seconds is 15 minutes. Passing only an Int resolves to this overload,
    // while a call with no arguments resolves to the parameterless one above.
    fun toJSON(ttlInSeconds: Int = 900, ignoreOperatingHour: Boolean = true): JSONObject {
        val json = toJSON()
        json.put("ttl", ttlInSeconds)
        json.put("ignore_operating_hours", ignoreOperatingHour)

        return json
    }

    fun toJSON(
        mobileNumber: String? = null,
        successRedirectUrl: String,
        ignoreOperatingHour: Boolean = true
    ): JSONObject {
        val json = toJSON()
        json.put("ignore_operating_hours", ignoreOperatingHour)
        // Falls back to the stored OVO number. If both are null, org.json's put with a null value
        // leaves the key out of the body.
        json.put("mobile_number", mobileNumber ?: ovoPhoneNumber)
        json.put("success_redirect_url", successRedirectUrl)

        return json
    }

    // Looks the order up by number, not id. The refreshed Order is a new object written through
    // from(); this instance's fields are not changed.
    suspend fun fetch(context: Context, callback: Sync.Callback<OrderDetailAPIModel>) {
        try {
            val apiService = RetrofitInstance.ordersApiService()
            val response = apiService.fetchDetails(number)

            if (response.isSuccessful) {
                val apiModel = response.body() ?: return
                val room = OmniDB.getInstance(context)
                // Passing this as existingOrder keeps the locally held VA number, OVO phone, deep
                // link and, when the response has no payments, the payment expiry.
                from(apiModel.order, room, includeItems = true, commit = true, existingOrder = this)

                callback.onSuccess(apiModel)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported to the
            // callback as a connection error.
            if (ex is CancellationException) throw ex
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }

    suspend fun fetchDeliveryInfo(
        context: Context,
        callback: Sync.Callback<DeliveryRequestAPIModel>
    ) {
        try {
            val body = JSONObject().apply {
                put("order", id)
            }
            val apiService = RetrofitInstance.fleetAPIService(true)
            val requestBody = body.toRequestBody()
            val response = apiService.fetchDeliveryInfo(requestBody)

            if (response.isSuccessful) {
                val apiModel = response.body() ?: return
                // Unlike fetch, this mutates this instance, storing missing values as empty
                // strings, then writes it back with update.
                liveTrackingUrl = apiModel.liveTrackingUrl ?: ""
                driverName = apiModel.driverName ?: ""
                driverPhone = apiModel.driverPhone ?: ""
                driverPhotoUrl = apiModel.driverPictureUrl ?: ""

                val room = OmniDB.getInstance(context)
                room.orderDao().update(this)

                callback.onSuccess(apiModel)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }

    suspend fun changePaymentMethod(
        omniDb: OmniDB,
        paymentMethod: PaymentMethod,
        expectedTenderAmount: Float? = null,
        ovoPhoneNumber: String? = null,
        callback: Sync.Callback<OrderDetailAPIModel>
    ) {
        try {
            val body = JSONObject().apply {
                // Identified by number here, while the delivery-info and payment calls send the
                // numeric id.
                put("order", number)
                put("payment_method", paymentMethod.value)
                // Sent only when a tender amount is given.
                expectedTenderAmount?.let {
                    put("expected_tender_amount", it)
                }
            }

            val apiService = RetrofitInstance.ordersApiService()
            // Delivery orders use a separate endpoint; every other type, including a null type,
            // goes to the order endpoint.
            val response = if (type == OrderType.DELIVERY) {
                apiService.deliveryChangePaymentMethod(body.toRequestBody())
            } else {
                apiService.orderChangePaymentMethod(body.toRequestBody())
            }

            if (response.isSuccessful) {
                val apiModel = response.body() ?: return
                // A supplied ovoPhoneNumber replaces the stored one in the rewritten row; null
                // keeps the existing value.
                from(apiModel.order, omniDb, includeItems = true, commit = true, ovoPhoneNumber = ovoPhoneNumber, existingOrder = this)

                callback.onSuccess(apiModel)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }

    suspend fun getPaymentSettings(callback: Sync.Callback<PaymentSettingsAPIModel>) {
        try {
            val apiService = RetrofitInstance.ordersApiService()
            // Settings are requested for this store, this order type's id and the Android channel.
            val response = apiService.getPaymentSettings(storeCode!!, type!!.id, Channel.ANDROID.id)

            if (response.isSuccessful) {
                callback.onSuccess(response.body()!!.settings)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            // Errors are mapped locally rather than through getNetworkErrorMessage: host and
            // connection failures give a fixed message, and anything else gives the exception
            // message or an empty string.
            val message = when (ex) {
                is UnknownHostException,
                is ConnectException -> {
                    "Please check your internet connection & try again."
                }
                else -> {
                    ex.message ?: ""
                }
            }
            callback.onErrorToConnect(message)
        }
    }

    suspend fun chargeFiservCreditCard(
        token: String,
        value: Double? = null,
        ignoreOperatingHours: Boolean = false,
        callback: Fiserv.Callback
    ) {
        val body = JSONObject().apply {
            put("token", token)
            // Charges the given amount when one is passed, otherwise the full grand total.
            put("value", value ?: grandTotal)
            put("ignore_operating_hours", ignoreOperatingHours)
            put("order", id)
        }

        try {
            val apiService = RetrofitInstance.fiservApiService()
            val response = apiService.chargeCreditCard(body.toRequestBody())

            if (response.isSuccessful) {
                callback.onSuccessChargeCreditCard(response.body()!!)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }

    suspend fun getFiservPaymentUrl(
        ignoreOperatingHours: Boolean = false,
        callback: Sync.Callback<FiservGetPaymentUrlApiModel>
    ) {
        // Always requests the full grand total; no partial amount is accepted.
        val body = JSONObject().apply {
            put("value", grandTotal)
            put("order", id)
            put("ignore_operating_hours", ignoreOperatingHours)
        }

        try {
            val apiService = RetrofitInstance.fiservApiService()
            val response = apiService.getPaymentUrl(body.toRequestBody())

            if (response.isSuccessful) {
                callback.onSuccess(response.body()!!)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }

    suspend fun getRazerpayPaymentUrl(
        ignoreOperatingHours: Boolean = false,
        callback: Sync.Callback<RazerPayGetPaymentUrlApiModel>
    ) {
        // Same body as the Fiserv payment-URL request, but sent to the RazerPay service.
        val body = JSONObject().apply {
            put("value", grandTotal)
            put("order", id)
            put("ignore_operating_hours", ignoreOperatingHours)
        }

        try {
            val apiService = RetrofitInstance.razerPayApiService()
            val response = apiService.getPaymentUrl(body.toRequestBody())

            if (response.isSuccessful) {
                callback.onSuccess(response.body()!!)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }

    companion object {
        /**
         * Bulk import: builds every order with commit set to false, then writes all orders, items
         * and modifiers in one bulkCreateOrder call.
         */
        suspend fun from(
            apiModelList: FetchOrdersAPIModel,
            omniDb: OmniDB,
            includeItems: Boolean = false
        ): List<Order> {
            // All stored orders are loaded once and keyed by id, so each incoming order can reuse
            // its existing row's local fields without a query per order.
            val orders = omniDb.orderDao().all().associateBy { it.id }
            val toBeInsertedOrders = mutableListOf<Order>()
            val toBeInsertedItems = mutableListOf<OrderItem>()
            val toBeInsertedModifier = mutableListOf<OrderItemModifier>()

            apiModelList.orders.forEach {
                val existingOrder = orders[it.id]
                val (order, orderItems, modifiers) = from(
                    apiModel = it,
                    omniDb = omniDb,
                    includeItems = includeItems,
                    commit = false,
                    existingOrder = existingOrder
                )

                toBeInsertedOrders.add(order)
                orderItems?.let { items ->
                    toBeInsertedItems.addAll(items)
                }
                modifiers?.let { modifier ->
                    toBeInsertedModifier.addAll(modifier)
                }
            }
            omniDb.orderDao().bulkCreateOrder(toBeInsertedOrders, toBeInsertedItems, toBeInsertedModifier)
            // Returns the orders as built in memory, not rows read back from the database.
            return toBeInsertedOrders
        }

        /**
         * Builds an Order from one API model. It returns the order plus its items and modifiers,
         * which are null unless includeItems is set and the model has items. With commit set it
         * also writes to the database.
         */
        suspend fun from(
            apiModel: OrderAPIModel,
            omniDb: OmniDB,
            includeItems: Boolean = false,
            ovoPhoneNumber: String? = null,
            commit: Boolean = false,
            existingOrder: Order? = null,
        ): Triple<Order, List<OrderItem>?, List<OrderItemModifier>?> {
            // Fields the API model does not carry (VA number, deep link, OVO phone) come from
            // existingOrder, so they survive a refresh. Other local-only fields such as
            // paymentQrString start at their defaults.
            val order = Order(
                id = apiModel.id,
                number = apiModel.number,
                total = apiModel.total,
                grandTotal = apiModel.grandTotal,
                tenderAmount = apiModel.expectedTenderAmount,
                discountValue = apiModel.discountValue ?: 0.0,
                typeValue = apiModel.type,
                channelValue = apiModel.channel ?: 0,
                statusValue = apiModel.status,
                tax = apiModel.tax,
                inclusiveTax = apiModel.inclusiveTax ?: 0.0,
                serviceCharge = apiModel.serviceCharge,
                notes = apiModel.notes,
                stampsEarned = apiModel.stampsEarned,
                created = DateUtils.fromUnixTime(apiModel.created),
                paymentMethodValue = apiModel.paymentMethod,
                paymentStatusValue = apiModel.paymentStatus,
                vaNumber = existingOrder?.vaNumber,
                ovoPhoneNumber = ovoPhoneNumber ?: existingOrder?.ovoPhoneNumber,
                eWalletDeeplink = existingOrder?.eWalletDeeplink,
                deliveryStatusValue = apiModel.deliveryStatus ?: 0,
                deliveryFee = apiModel.deliveryFee,
                deliveryFeeDiscountValue = apiModel.deliveryFeeDiscountValue,
                deliverySurcharge = apiModel.deliverySurcharge ?: 0.0,
                takeawayFee = apiModel.takeawayFee ?: 0.0,
                tableNumber = apiModel.tableNumber,
                sequenceNumber = apiModel.sequenceNumber,
                storeName = apiModel.storeName,
                storeCode = apiModel.storeCode,
                storeAddress = apiModel.storeAddress,
                storePhone = apiModel.storePhone,
                scheduleTypeValue = apiModel.scheduleType
            )

            if (apiModel.merchant != null) {
                order.merchantId = apiModel.merchant.id
            }
            // The store's merchant takes precedence when both are present
            if (apiModel.store != null) {
                order.merchantId = apiModel.store.merchantId ?: 0
            }

            // The pickup times stay null when pickupInfo or the individual timestamp is absent.
            order.pickupTime = apiModel.pickupInfo?.scheduledPickupTime?.let {
                DateUtils.fromUnixTime(
                    it
                )
            }
            order.expectedPickupStartTime =
                apiModel.pickupInfo?.expectedStartPickupTime?.let { DateUtils.fromUnixTime(it) }
            order.expectedPickupEndTime =
                apiModel.pickupInfo?.expectedEndPickupTime?.let { DateUtils.fromUnixTime(it) }

            apiModel.deliveryInfo?.let {
                // Recipient name and phone become empty strings when missing, while the address
                // may stay null.
                order.deliveryTime = it.estimatedArrivalTime?.let { DateUtils.fromUnixTime(it) }
                order.recipientName = it.recipientName ?: ""
                order.recipientPhone = it.recipientPhone ?: ""
                order.deliveryNotes = it.notes
                order.deliveryInfoLatitude = it.latitude ?: 0.0
                order.deliveryInfoLongitude = it.longitude ?: 0.0
                order.deliveryInfoAddress = it.address
            }

            // Receiver or pick up by
            apiModel.logs?.let {
                // Each COMPLETED log overwrites the receiver fields, so the last matching log in
                // the list wins. Its notes are stored as the receiver name.
                it.forEach { log ->
                    if (log.action == OrderLogStatus.COMPLETED.id) {
                        order.receiverName = log.notes ?: ""
                        order.receiverDate = DateUtils.fromUnixTime(log.created)
                    }
                }
            }

            apiModel.promotions?.let {
                if (it.isNotEmpty()) {
                    // Every promotion overwrites the same three fields, so only the last promotion
                    // in the list is kept. For example, with promotions P1 then P2 the row holds
                    // P2's code, name and value.
                    it.forEach { promotionAPIModel ->
                        order.promotionCode = promotionAPIModel.promotion?.code
                        order.promotionName = promotionAPIModel.promotion?.name
                        order.promotionValue = promotionAPIModel.value ?: 0.0
                    }
                }
            }

            val orderPayments = mutableListOf<OrderPayment>()

            // The expiry is taken from the last payment. If that payment has no expirationTime,
            // the field stays null. With no payments at all, the existing row's expiry is kept.
            if (!apiModel.payments.isNullOrEmpty()) {
                apiModel.payments.last().expirationTime?.also {
                    order.paymentExpirationDate = DateUtils.fromUnixTime(it)
                }
            } else {
                order.paymentExpirationDate = existingOrder?.paymentExpirationDate
            }

            apiModel.metadata?.also {
                it.expirationTimestamp?.let { expiryTimestamp ->
                    order.expirationDate = DateUtils.fromUnixTime(expiryTimestamp)
                }
            }

            // Items are converted only when they were requested and the model actually has some.
            val orderItemWithModifiers = if (includeItems && !apiModel.items.isNullOrEmpty()) {
                OrderItem.from(apiModel.items, apiModel.id)
            } else {
                null
            }

            // With items, createOrder writes the order together with its items and modifiers,
            // using an empty modifier list when there are none. Without items, only the order row
            // goes through updateOrCreate.
            if (commit) {
                orderItemWithModifiers?.also {
                    val orderItems = it.items
                    val itemModifiers = it.modifiers ?: listOf()
                    omniDb.orderDao().createOrder(order, orderItems, itemModifiers)
                } ?: run {
                    omniDb.orderDao().updateOrCreate(order)
                }

                // Payments are converted only on a committing call; the bulk path skips them.
                if (!apiModel.payments.isNullOrEmpty()) {
                    orderPayments.addAll(OrderPayment.from(apiModel.payments, omniDb, apiModel.id))
                }
            }

            // The returned item and modifier lists are null when no items were converted, which is
            // why the bulk caller null-checks both.
            return Triple(order, orderItemWithModifiers?.items, orderItemWithModifiers?.modifiers)
        }

        /**
         * Fetches every order of the given merchant and stores them through the bulk from(). The
         * callback receives the raw API model, not the stored rows.
         */
        suspend fun fetch(
            context: Context,
            merchant: Int,
            includeItems: Boolean = false,
            callback: Sync.Callback<FetchOrdersAPIModel>
        ) {
            try {
                val apiService = RetrofitInstance.ordersApiService()
                val response = apiService.fetch(merchant = merchant)

                if (response.isSuccessful) {
                    val apiModel = response.body() ?: return
                    val room = OmniDB.getInstance(context)
                    from(apiModel, room, includeItems)

                    callback.onSuccess(apiModel)
                } else {
                    callback.onFailed(response.code(), response.errorBody()!!)
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                callback.onErrorToConnect(getNetworkErrorMessage(ex))
            }
        }
    }
}
