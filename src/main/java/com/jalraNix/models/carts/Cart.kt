/*
 * Keeps a shopping cart as a Room row and turns it, together with its cart items and their
 * modifiers, into order requests. Items are added, merged and deleted through the DAOs of an
 * OmniDB that is either passed in or fetched from a Context, mostly looked up by this cart's id.
 * toJSON(orderType, ...) builds the shared order body from the cart's fields and items. The
 * preview and create-order methods add to that body, send it through RetrofitInstance's order
 * service and report the result through Sync callbacks, rethrowing coroutine cancellation. The
 * fleet methods use the smaller toJSON(omniDB) body, and the companion finds, creates and wipes
 * stored carts.
 */
package com.jalraNix.models.carts

import android.content.Context

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ANDROID_ORDER_CHANNEL
import com.Channel
import com.OmniCore
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.ScheduleType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.FleetDeliveryPreviewAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.PaymentSettingsAPIModel
import com.jalraNix.models.cartItemModifiers.CartItemModifier
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.orders.Order
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.utils.OmniNetwork

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.UUID

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Room entity for one cart row. Every field is mutable, so callers change a field and then write
 * the same instance back through cartDao(), as removePromotion does. orderType has no default, so
 * each construction must pass it, as create does.
 */
@Suppress("UNUSED")
@Entity(tableName = "carts")
data class Cart(
    @PrimaryKey @ColumnInfo("cart_id") var id: String = UUID.randomUUID().toString(),   // For room
    @ColumnInfo("store_code") var storeCode: String = "", // Store code

    @ColumnInfo("merchant_id") var merchantId: Int = 0,   // Merchant ID in int format - for easy reference
    @ColumnInfo("is_active") var isActive: Boolean = true,
    @ColumnInfo("promotion_code") var promotionCode: String = "",
    @ColumnInfo("promotion_came") var promotionName: String = "", // Promotion Name

    var notes: String = "",    // Order notes
    @ColumnInfo("delivery_fee") var deliveryFee: Float = 0f,  // Delivery fee

    @ColumnInfo("scheduled_type_value") var scheduleTypeValue: Int = 0, // Schedule type - "Deliver now / Order now" or "Schedule order"?
    @ColumnInfo("buffer_time") var bufferTime: Int? = null,  // The buffer time
    @ColumnInfo("delivery_notes") var deliveryNotes: String? = null,  // Delivery notes
    var address: String? = "", // Shipping address
    @ColumnInfo("recipient_phone") var recipientPhone: String? = "",  // Recipient phone
    @ColumnInfo("recipient_name") var recipientName: String? = "", // Recipient name

    var latitude: Double = 0.0,   // Latitude
    var longitude: Double = 0.0,  // Longitude
    @ColumnInfo("delivery_date") var deliveryDate: String? = "", // Delivery date
    @ColumnInfo("delivery_time") var deliveryTime: String? = "", // Delivery time

    @ColumnInfo("delivery_type_value") var deliveryTypeValue: Int = 0,   // Delivery type
    @ColumnInfo("delivery_method_value") var deliveryMethodValue: Int = 0, // Delivery method

    @ColumnInfo("order_type") var orderType: OrderType,  // Order type
    @ColumnInfo("table_number") var tableNumber: String? = "",

    @ColumnInfo("is_using_voucher_payment") var isUsingVoucherPayment: Boolean = false // Paying with vouchers
) {

    // Adds up each item's own getSubtotal, converted to Double. For example, items at 10.5 and 4.5
    // give 15.0. If the DAO's filter returns null, the result is 0.0.
    fun getSubtotal(omniDB: OmniDB): Double {
        return omniDB.cartItemDao().filter(id)?.sumOf { it.getSubtotal(omniDB).toDouble() } ?: 0.0
    }

    // Passes the DAO's filter result through as it is, so callers must handle null.
    fun getItems(omniDB: OmniDB): List<CartItem>? {
        return omniDB.cartItemDao().filter(id)
    }

    // Folds each group of identical items into the first one of the group that the loop reaches.
    // For example, if A has quantity 2 and B, identical to A, has 3, A is saved with 5 and B is
    // deleted.
    suspend fun mergeIdenticalItems(omniDB: OmniDB) {

        val cartDao = omniDB.cartItemDao()

        val newCartItems: MutableList<CartItem> = mutableListOf()
        val removedCartItems: MutableSet<CartItem> = mutableSetOf()

        val cartItems = cartDao.filter(id) ?: listOf()
        cartItems.forEach {

            // An item already absorbed into an earlier one is neither merged again nor written
            // back, so only survivors reach updateAll.
            if (removedCartItems.contains(it)) return@forEach

            // Filter out identical items to this cart item
            val identicalCartItems = it.filterIdentical(omniDB)

            // Add them to the final set
            removedCartItems += identicalCartItems

            // Increase their quantity
            identicalCartItems.forEach { duplicateCartItems ->
                it.quantity += duplicateCartItems.quantity
            }

            // The surviving item carries the summed quantity, which is changed in memory and not
            // written until updateAll runs.
            newCartItems.add(it)

        }

        // Update the list of cart items
        cartDao.updateAll(newCartItems)

        // Delete the removed items
        val itemToDelete = removedCartItems.toList()
        // Deletion runs after updateAll. When the loop visits no items, both calls receive empty
        // lists.
        cartDao.deleteAll(itemToDelete)


    }

    // Clears this cart's items together with their modifiers, but leaves the cart row itself in
    // place.
    suspend fun deleteAllItems(db: OmniDB) {

        val allItems = db.cartItemDao().filter(id)
        // The ids are gathered before any row is deleted, because the modifier delete below is
        // keyed by these item ids.
        val allItemsIds = allItems?.map { it.id }

        if (allItemsIds != null) {
            // Modifiers are removed first, while their item ids are still known. If filter returns
            // null, neither delete runs.
            db.cartItemModifierDao().deleteByCartItems(allItemsIds)
        }

        if(allItems != null) {
            db.cartItemDao().deleteAll(allItems)
        }

    }

    // Fetches payment settings for one order type on the Android channel. Unlike the preview
    // methods, it calls the callback without switching dispatcher.
    suspend fun getPaymentSettings(orderType: OrderType, storeCode: String?=null, callback: Sync.Callback<PaymentSettingsAPIModel>) {

        try {

            val ordersService = RetrofitInstance.ordersApiService()
            // The parameter shadows the property, so a null argument falls back to the cart's own
            // storeCode.
            val storeCode = storeCode ?: this.storeCode
            val response = ordersService.getPaymentSettings(
                storeId = storeCode,
                orderTypeId = orderType.id,
                channelId = Channel.ANDROID.id
            )

            if (response.isSuccessful) {
                // On success, only the body's settings field is passed to onSuccess, not the whole
                // body.
                val paymentSettings = response.body()!!
                callback.onSuccess(paymentSettings.settings)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops, instead of being
            // reported as a connection error.
            if (e is CancellationException) throw e

            // Unknown-host and connect failures both map to the same message about the internet
            // connection. Any other error passes its own message, or an empty string when it has
            // none.
            val errorMsg = when(e) {
                is UnknownHostException -> "Please check your internet connection & try again."
                is ConnectException -> "Please check your internet connection & try again."
                else -> e.message ?: ""
            }

            callback.onErrorToConnect(errorMsg)
        }

    }

    // Adds a variant to this cart. An existing row is reused only when its variant, notes and
    // modifiers all match. Otherwise a new CartItem is created with its modifiers.
    suspend fun add(context: Context, variant: Variant, quantity: Int, modifiers: Set<Pair<Modifier, Int>>?=null, notes: String = "") {

        val omniDB = OmniDB.getInstance(context)
        // This first lookup matches on cart id, variant id and notes only. Modifiers are compared
        // below.
        val identicalCartItems = omniDB.cartItemDao().filter(id, variant.id, notes)

        // If the item does not exist
        if (identicalCartItems.isEmpty()) {

            val cartItem = CartItem.create(context, id, quantity, variant.id, notes)
            CartItemModifier.create(omniDB, cartItem, modifiers)

            return

        }

        // The == check needs the stored modifiers to equal the given set. When modifiers is null,
        // only an item whose getModifiers also returns null matches.
        val identicalCartItem = identicalCartItems.firstOrNull { it.getModifiers(omniDB) == modifiers }
        if (identicalCartItem == null) {

            // Same variant and notes but different modifiers gives a separate row, so one variant
            // can appear in several lines.
            val cartItem = CartItem.create(context, id, quantity, variant.id, notes)
            CartItemModifier.create(omniDB, cartItem, modifiers)

            return

        }

        // If item already exists, just add the quantity
        identicalCartItem.quantity += quantity
        // A match only has its quantity raised. For example, 2 already in the cart plus 3 added
        // gives 5, and no modifier rows are written.
        omniDB.cartItemDao().update(identicalCartItem)
    }

    // Builds the order body that the preview and create methods send. Fields are added only when
    // the order type or the cart's state calls for them.
    fun toJSON(orderType: OrderType, omniDB: OmniDB, paymentMethod: PaymentMethod?=null, ignoreOperatingHour: Boolean=false): JSONObject {

        val obj = JSONObject()
        obj.put("merchant", merchantId)
        obj.put("store", storeCode)

        val itemsArray = JSONArray()
        val cartItems = omniDB.cartItemWithVariantDao().filter(id)
        // Each item serializes itself through its own toJson, in the order the DAO returns the
        // items.
        cartItems.forEach { itemsArray.put(it.toJson(omniDB)) }

        obj.put("items", itemsArray)
        obj.put("notes", notes)
        obj.put("type", orderType.id)
        obj.put("channel", ANDROID_ORDER_CHANNEL)

        // promotion and payment_vouchers exclude each other. A non-empty code goes under
        // promotion, unless voucher payment is on, in which case it goes under payment_vouchers.
        // An empty code sends neither key.
        if (promotionCode.isNotEmpty() && !isUsingVoucherPayment) obj.put("promotion", promotionCode)

        // If the user is paying with vouchers, use this JSON field instead
        if (isUsingVoucherPayment && promotionCode.isNotEmpty()) obj.put("payment_vouchers", promotionCode)

        // Payment fields appear only when a method is given, which is true for createOrder and not
        // for the previews. The status is always sent as UNPAID.
        paymentMethod?.let {
            obj.put("payment_status", PaymentStatus.UNPAID)
            obj.put("payment_method", it.value)
        }

        // Null or empty recipient fields are left out entirely rather than sent as empty strings.
        if(recipientName.isNullOrEmpty().not()) obj.put("recipient_name", recipientName)
        if(recipientPhone.isNullOrEmpty().not()) obj.put("recipient_phone", recipientPhone)

        when (orderType) {

            OrderType.DELIVERY -> {

                // Coordinates are sent only when both are non-zero. A cart still holding the
                // default 0.0 therefore sends no latitude or longitude.
                if (latitude != 0.0 && longitude != 0.0) {
                    obj.put("latitude", latitude)
                    obj.put("longitude", longitude)
                }

                // With org.json, putting a null value removes the key, so a null address or null
                // deliveryNotes leaves that key out of the body.
                obj.put("address", address)
                obj.put("delivery_type", deliveryTypeValue)
                obj.put("delivery_fee", deliveryFee)
                obj.put("delivery_notes", deliveryNotes)


                // A scheduleTypeValue of 0 (the default) sends no scheduling keys at all.
                if (scheduleTypeValue != 0) {
                    obj.put("schedule_type", scheduleTypeValue)
                    // ignore_operating_hours is true for a scheduled order, or whenever the caller
                    // asks for it. Otherwise it is false.
                    obj.put("ignore_operating_hours", scheduleTypeValue == ScheduleType.SCHEDULED.value || ignoreOperatingHour)

                    if (scheduleTypeValue == ScheduleType.SCHEDULED.value) {
                        // The arrival time is the stored date and time joined by one space. An
                        // empty part still leaves that space in the string.
                        val deliveryTime = "$deliveryDate $deliveryTime"
                        obj.put("requested_arrival_time", deliveryTime)
                    }
                }

            }


            // Pickup uses the same scheduling rules as delivery, but sends the joined date and
            // time as pickup_time. It sends no address, coordinates or fee.
            OrderType.PICKUP -> {

                if (scheduleTypeValue != 0) {
                    obj.put("schedule_type", scheduleTypeValue)
                    obj.put("ignore_operating_hours", scheduleTypeValue == ScheduleType.SCHEDULED.value || ignoreOperatingHour)

                    if (scheduleTypeValue == ScheduleType.SCHEDULED.value) {
                        val pickupTime = "$deliveryDate $deliveryTime"
                        obj.put("pickup_time", pickupTime)
                    }

                }
            }

            // Dine-in only adds table_number. Any other order type adds nothing beyond the common
            // fields.
            OrderType.DINE_IN -> obj.put("table_number", tableNumber)
            else -> {}
        }


        return obj

    }

    // Previews a delivery order, always built as DELIVERY whatever the cart's orderType is.
    // Success and failure are both reported on the Main dispatcher.
    suspend fun deliveryPreview(context: Context, storeCode: String?=null, latitude: Double?=null, longitude: Double?=null, callback: Sync.PreviewCallback<DeliveryPreviewAPIModel>, ignoreOperatingHour: Boolean=false) {

        // Set the latitude and longitude
        val omniDB = OmniDB.getInstance(context)
        val omniCore = OmniCore.getInstance()
        val orderPreviewObject = toJSON(OrderType.DELIVERY, omniDB, ignoreOperatingHour = ignoreOperatingHour)

        // A non-null storeCode overrides the cart's store in the request only; the cart is not
        // changed.
        storeCode?.let { orderPreviewObject.put("store", it) }

        // If only one coordinate is given, the null one is put as null, which with org.json
        // removes any value toJSON wrote for it.
        if (latitude != null || longitude != null) {
            orderPreviewObject.put("latitude", latitude)
            orderPreviewObject.put("longitude", longitude)
        }

        // Attached the necessary information
        orderPreviewObject.put("app_build_number", omniCore.buildNumber)

        try {

            val ordersService = RetrofitInstance.ordersApiService()
            val response = ordersService.deliveryPreview(OmniNetwork.toRequestBody(orderPreviewObject))

            if (response.isSuccessful) {
                response.body()?.let { withContext(Dispatchers.Main) { callback.onSuccess(it) } }
            } else {
                // Non-success responses go to notifyDeliveryPreviewResponse, which receives the
                // callback and the raw response.
                withContext(Dispatchers.Main) { notifyDeliveryPreviewResponse(callback, response) }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Thrown errors other than cancellation become a message from
            // OmniNetwork.getNetworkErrorMessage, sent to onErrorToConnect.
            withContext(Dispatchers.Main) { callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e)) }
        }

    }

    // Same request as deliveryPreview without app_build_number. It is sent to the V3 endpoint, and
    // failures go to notifyDeliveryPreviewV3Response.
    suspend fun deliveryPreviewV3(context: Context, storeCode: String?=null, latitude: Double?=null, longitude: Double?=null, callback: Sync.PreviewCallback<DeliveryPreviewAPIModel>, ignoreOperatingHour: Boolean=false) {

        // Set the latitude and longitude
        val omniDB = OmniDB.getInstance(context)
        val orderPreviewObject = toJSON(OrderType.DELIVERY, omniDB, ignoreOperatingHour = ignoreOperatingHour)

        storeCode?.let { orderPreviewObject.put("store", it) }

        if (latitude != null || longitude != null) {
            orderPreviewObject.put("latitude", latitude)
            orderPreviewObject.put("longitude", longitude)
        }

        try {

            val ordersService = RetrofitInstance.ordersApiService()
            val response = ordersService.deliveryPreviewV3(OmniNetwork.toRequestBody(orderPreviewObject))

            if (response.isSuccessful) {
                response.body()?.let { withContext(Dispatchers.Main) { callback.onSuccess(it) } }
            } else {
                withContext(Dispatchers.Main) { notifyDeliveryPreviewV3Response(callback, response) }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) { callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e)) }
        }

    }

    // Previews an order of any type using the body from toJSON, plus app_build_number. No payment
    // method is passed, so no payment fields are sent.
    suspend fun orderPreview(context: Context, orderType: OrderType, callback: Sync.PreviewCallback<OrderPreviewAPIModel>, ignoreOperatingHour: Boolean=false) {


        val omniDB = OmniDB.getInstance(context)
        val omniCore = OmniCore.getInstance()
        val orderPreviewObject = toJSON(orderType, omniDB, ignoreOperatingHour = ignoreOperatingHour)

        // Attached the necessary information
        orderPreviewObject.put("app_build_number", omniCore.buildNumber)

        try {

            val ordersService = RetrofitInstance.ordersApiService()
            val response = ordersService.orderPreview(OmniNetwork.toRequestBody(orderPreviewObject))

            if (response.isSuccessful) {
                response.body()?.let { withContext(Dispatchers.Main) { callback.onSuccess(it) } }
            } else {
                // Item and promotion errors go to onErrorData, as the delivery preview's do; a body that is not one, to onFailed.
                val error = runCatching { OmniNetwork.getItemErrorResponse(response.errorBody()!!) }.getOrNull()
                withContext(Dispatchers.Main) {
                    if (error != null) callback.onErrorData(response.code(), error) else callback.onFailed(response.code(), response.errorBody()!!)
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) { callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e)) }
        }

    }

    // Like orderPreview but calls the V3 endpoint. Every non-success response goes straight to
    // onFailed, without trying to parse item errors.
    suspend fun orderPreviewV3(context: Context, orderType: OrderType, callback: Sync.PreviewCallback<OrderPreviewAPIModel>, ignoreOperatingHour: Boolean=false) {


        val omniDB = OmniDB.getInstance(context)
        val omniCore = OmniCore.getInstance()
        val orderPreviewObject = toJSON(orderType, omniDB, ignoreOperatingHour = ignoreOperatingHour)

        // Attached the necessary information
        orderPreviewObject.put("app_build_number", omniCore.buildNumber)

        try {

            val ordersService = RetrofitInstance.ordersApiService()
            val response = ordersService.orderPreviewV3(OmniNetwork.toRequestBody(orderPreviewObject))

            if (response.isSuccessful) {
                response.body()?.let { withContext(Dispatchers.Main) { callback.onSuccess(it) } }
            } else {
                withContext(Dispatchers.Main) { callback.onFailed(response.code(), response.errorBody()!!) }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) { callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e)) }
        }

    }


    // Submits the order. DELIVERY goes to createDeliveryOrder and every other type goes to
    // createOrder. ignoreOperatingHour is not passed, so toJSON uses false.
    suspend fun createOrder(context: Context, orderType: OrderType, paymentMethod: PaymentMethod?, ovoPhoneNumber: String?, fcmKey: String?=null, callback: Sync.Callback<OrderAPIModel>) {

        val omniDB = OmniDB.getInstance(context)
        val omniCore = OmniCore.getInstance()
        // Passing paymentMethod here is what adds payment_status and payment_method to the body.
        val orderPreviewObject = toJSON(orderType, omniDB, paymentMethod)

        // Add the FCM key to the request if provided
        fcmKey?.let { orderPreviewObject.put("fcm_key", fcmKey) }

        // Attached the necessary information
        orderPreviewObject.put("app_build_number", omniCore.buildNumber)

        try {

            val response = if (orderType == OrderType.DELIVERY) {
                val ordersService = RetrofitInstance.ordersApiService()
                ordersService.createDeliveryOrder(OmniNetwork.toRequestBody(orderPreviewObject))
            } else {
                val ordersService = RetrofitInstance.ordersApiService()
                ordersService.createOrder(OmniNetwork.toRequestBody(orderPreviewObject))
            }

            if (response.isSuccessful) {
                response.body()?.let {

                    // Save the created order locally
                    val omniDB = OmniDB.getInstance(context)
                    // ovoPhoneNumber is used only here. Order.from runs before the switch to Main,
                    // so onSuccess fires only after it returns.
                    Order.from(it, omniDB, true, ovoPhoneNumber, true)

                    // A successful response with a null body calls no callback at all.
                    withContext(Dispatchers.Main) { callback.onSuccess(it) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onFailed(response.code(), response.errorBody()!!) }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) { callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e)) }
        }

    }

    // Same flow as createOrder, but sends no app_build_number and calls the V3 create endpoints.
    suspend fun createOrderV3(context: Context, orderType: OrderType, paymentMethod: PaymentMethod?, ovoPhoneNumber: String?, fcmKey: String?=null, callback: Sync.Callback<OrderAPIModel>) {

        val omniDB = OmniDB.getInstance(context)
        val orderPreviewObject = toJSON(orderType, omniDB, paymentMethod)

        // Add the FCM key to the request if provided
        fcmKey?.let { orderPreviewObject.put("fcm_key", fcmKey) }

        try {

            val response = if (orderType == OrderType.DELIVERY) {
                val ordersService = RetrofitInstance.ordersApiService()
                ordersService.createDeliveryOrderV3(OmniNetwork.toRequestBody(orderPreviewObject))
            } else {
                val ordersService = RetrofitInstance.ordersApiService()
                ordersService.createOrderV3(OmniNetwork.toRequestBody(orderPreviewObject))
            }

            if (response.isSuccessful) {
                response.body()?.let {

                    // Save the created order locally
                    val omniDB = OmniDB.getInstance(context)
                    // As in createOrder, the order is handed to Order.from before onSuccess is
                    // called on Main.
                    Order.from(it, omniDB, true, ovoPhoneNumber, true)

                    withContext(Dispatchers.Main) { callback.onSuccess(it) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onFailed(response.code(), response.errorBody()!!) }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) { callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e)) }
        }

    }

    // Smaller body used by the fleet requests: merchant, items and promotion only, with no store,
    // type or channel.
    fun toJSON(omniDB: OmniDB): JSONObject {

        val thisJson = JSONObject()
        thisJson.put("merchant", merchantId)

        val itemsArray = JSONArray()

        val cartItems = omniDB.cartItemWithVariantDao().filter(id)
        cartItems.forEach { itemsArray.put(it.toJson(omniDB)) }

        thisJson.put("items", itemsArray)

        // If not paying with vouchers, apply promo code
        if (!isUsingVoucherPayment) thisJson.put("promotion", promotionCode)

        return thisJson

    }

    // Adds the cart's destination to the toJSON(omniDB) body. Coordinates are sent even when they
    // are 0.0, unlike the delivery order body.
    fun setupFleetRequestBody(omniDB: OmniDB): JSONObject {

        val request = toJSON(omniDB)
        request.put("destination_address", address)
        request.put("destination_latitude", latitude)
        request.put("destination_longitude", longitude)
        // This true is a default; fetchFleetDeliveryInfo overwrites it with its own argument.
        request.put("include_other_stores", true)
        request.put("include_preparation_time", true)

        return  request

    }

    // Requests a fleet delivery preview. Success is passed to onSuccess on the current dispatcher,
    // failure on Main, and connection errors on the current dispatcher.
    suspend fun fetchFleetDeliveryInfo(omniDB: OmniDB, storeCode: String?=null, includeOtherStores: Boolean=true, callback: Sync.Callback<FleetDeliveryPreviewAPIModel>) {

        val request = setupFleetRequestBody(omniDB)
        // pickup_time is always sent, as the stored date and time joined by a space, whatever
        // scheduleTypeValue holds.
        request.put("pickup_time", "$deliveryDate $deliveryTime")
        request.put("include_other_stores", includeOtherStores) // Fetch info for other stores too?
        storeCode?.let { request.put("store", it) }

        try {

            // Uses the fleet service rather than the order service used by the other requests.
            val fleetService = RetrofitInstance.fleetAPIService(true)
            val response = fleetService.preview(OmniNetwork.toRequestBody(request))

            if (response.isSuccessful) {
                response.body()?.let { callback.onSuccess(it) }
            } else {
                withContext(Dispatchers.Main) { callback.onFailed(response.code(), response.errorBody()!!) }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(e))
        }

    }

    // Clears both promotion state fields and saves the row. After this, neither toJSON variant
    // sends a voucher key, and toJSON(omniDB) sends an empty promotion.
    suspend fun removePromotion(omniDB: OmniDB) {
        promotionCode = ""
        isUsingVoucherPayment = false
        omniDB.cartDao().update(this)
    }

    companion object {

        /**
         * Returns the active cart that the DAO finds for this store, merchant and order type, or
         * creates and stores a new one when it finds none.
         */
        suspend fun getOrCreate(context: Context, storeCode: String, merchantId: Int, orderType: OrderType): Cart {

            // Fetch the active cart
            val omniDB = OmniDB.getInstance(context)
            val activeCart = omniDB.cartDao().getActiveByOrderType(storeCode, merchantId, orderType)

            return activeCart ?: create(context, storeCode, merchantId, orderType)

        }

        /**
         * The new cart gets a fresh random UUID as its id, is active by default, and is persisted
         * before the same instance is returned.
         */
        suspend fun create(context: Context, storeCode: String, merchantId: Int, orderType: OrderType): Cart {

            val omniDB = OmniDB.getInstance(context)

            // Create a new active cart
            val cart = Cart(storeCode = storeCode, merchantId = merchantId, orderType = orderType)
            omniDB.cartDao().updateOrCreate(cart)

            return cart

        }

        /**
         * Deletes every row in the carts, cart items and cart item modifiers tables, across all
         * stores, not just one cart's rows.
         */
        suspend fun clear(room: OmniDB) {

            // Remove all the cart
            val allCarts = room.cartDao().all()
            room.cartDao().deleteAll(allCarts)

            // Remove all cart items
            val allCartItems = room.cartItemDao().all()
            room.cartItemDao().deleteAll(allCartItems)

            // Remove all cart item modifiers
            val allCartItemModifiers = room.cartItemModifierDao().all()
            room.cartItemModifierDao().deleteAll(allCartItemModifiers)

        }

        /**
         * Deletes only the cart rows, leaving cart items and their modifiers in their tables.
         */
        suspend fun removeAllCart(context: Context) {
            val omniDB = OmniDB.getInstance(context)
            omniDB.cartDao().deleteAll(omniDB.cartDao().all())
        }

    }

}
