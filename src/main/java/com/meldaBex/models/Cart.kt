/*
 * Keeps a shopping cart as a Realm object and turns it into order requests. Cart rows, their
 * CartItem and CartItemModifier children, and an optional CartInfo holding recipient and delivery
 * details are linked by cart id and read through live queries. Most lookups consider only rows
 * whose isActive flag is true. toJSON builds the shared request body from those rows. The preview
 * and order methods send that body through the orders API service and hand the result to a
 * callback on the main dispatcher. Companion functions find or create a cart per merchant and
 * store, wipe all carts and look up promotion codes.
 */
package com.meldaBex.models

import com.ANDROID_ORDER_CHANNEL
import com.Channel
import com.OmniCore
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.ScheduleType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PaymentsSettingsAPIModel
import com.api.models.PromotionAPIModel
import com.meldaBex.utils.openMeldaBex
import com.meldaBex.utils.refreshFromMeldaBex
import com.utils.OmniNetwork
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.util.UUID

/**
 * A cart for one merchant and store. Its items and info are not stored as fields; they are queried
 * by this cart's id each time they are read, so they match what is stored at that moment.
 */
open class Cart : RealmObject {
    /**
     * Random UUID by default. CartItem, CartInfo and CartItemModifier queries match on this value
     * through their cart link.
     */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    /**
     * Sent as the store in toJSON and used to fetch payment settings. getOrCreate and the
     * three-argument by match on it together with merchantId.
     */
    var storeCode: String = ""
    /**
     * Sent as merchant in toJSON. Every companion lookup except by(id) filters on it.
     */
    var merchantId: Int = 0
    /**
     * Every companion lookup except by(id) skips carts where this is false. cartInfo also returns
     * null for an inactive cart.
     */
    var isActive: Boolean = true
    /**
     * An empty or blank code leaves the promotion key out of the body built by toJSON.
     */
    var promotionCode: String = ""
    var promotionName: String = ""
    var notes: String = ""

    /**
     * Holds only items whose isActive is true, so items switched off after a merge drop out of
     * totals and toJSON.
     */
    val items: RealmResults<CartItem>
        get() {
            val realm = openMeldaBex()
            return realm.query<CartItem>(
                "cart.id == $0 AND isActive=$1", id, true
            ).find()
        }
    /**
     * Returns the first active CartInfo linked to this cart. It is null when there is none or when
     * the cart itself is inactive. clearCartInfo relies on this isActive filter to hide the old
     * record.
     */
    val cartInfo: CartInfo?
        get() {
            val realm = openMeldaBex()
            return realm.query<CartInfo>(
                "cart.id == $0 AND cart.isActive == $1 AND " +
                        "isActive == $2", id, true, true
            ).first().find()
        }

    /**
     * Forwards every argument unchanged, together with this cart, to CartInfo.updateOrCreate and
     * returns its result. Null defaults are passed on as null.
     */
    fun addCartInfo(
        address: String? = null,
        recipientName: String? = null,
        recipientPhone: String? = null,
        notes: String? = null,
        deliveryDate: String? = null,
        deliveryTime: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        bufferTime: Int? = null,
        deliveryNotes: String? = null,
        deliveryType: Int? = null,
        scheduleType: Int? = null,
        tableNumber: String? = null,
    ): CartInfo {
        return CartInfo.updateOrCreate(
            this,
            address,
            recipientName,
            recipientPhone,
            notes,
            deliveryDate,
            deliveryTime,
            latitude,
            longitude,
            bufferTime,
            deliveryNotes,
            deliveryType,
            scheduleType,
            tableNumber,
        )
    }

    /**
     * Re-reads this cart first, then resolves the live copy inside the write so the change lands
     * on the managed object. Both lookups throw if the cart has been deleted. A Realm passed in is
     * left open for the caller, while one opened here is closed afterwards.
     */
    fun updateStore(storeCode: String, realm: Realm? = null) {
        val cart = this.refreshFromMeldaBex()!!
        val useRealm = realm ?: openMeldaBex()
        useRealm.writeBlocking {
            val cart = this.findLatest(cart)!!
            cart.storeCode = storeCode
            copyToRealm(cart)
        }
        if (realm == null) {
            useRealm.close()
        }
    }

    /**
     * Works like updateStore but sets the promotion code and name in one write, so they change
     * together. Passing empty strings makes toJSON drop the promotion.
     */
    fun setPromotion(code: String, name: String, realm: Realm? = null) {
        val cart = this.refreshFromMeldaBex()!!
        val useRealm = realm ?: openMeldaBex()
        useRealm.writeBlocking {
            val cart = this.findLatest(cart)!!
            cart.promotionCode = code
            cart.promotionName = name
            copyToRealm(cart)
        }
    }

    /**
     * Soft-deletes the current info by setting its isActive to false instead of removing it.
     * Afterwards cartInfo returns null until another active record exists. Does nothing when the
     * cart has no active info.
     */
    fun clearCartInfo() {
        val innerCart = this
        openMeldaBex().writeBlocking {
            innerCart.cartInfo?.let {
                findLatest(it)?.apply {
                    isActive = false
                }
            }
        }
    }

    /**
     * Sums quantity over active items: quantities 2 and 3 give 5, and an empty cart gives 0.
     */
    val totalQuantity: Int
        get() {
            var totalQuantity = 0
            items.forEach { item ->
                totalQuantity += item.quantity
            }
            return totalQuantity
        }

    /**
     * Adds up each active item's getSubtotal, so pricing rules live in CartItem. An empty cart
     * gives 0.0.
     */
    val subtotal: Double
        get() {
            var subtotal = 0.0
            items.forEach { item ->
                subtotal += item.getSubtotal()
            }
            return subtotal
        }

    /**
     * Hard-deletes this cart with its info, item modifiers and items in one write transaction, so
     * if the write fails none of them are removed. Throws if the cart can no longer be found.
     * CartInfo is reached through the cartInfo getter, so an info record already marked inactive
     * is not removed here.
     */
    fun clear(realm: Realm? = null) {
        val cart = this.refreshFromMeldaBex()!!
        val useRealm = realm ?: openMeldaBex()
        useRealm.writeBlocking {
            cart.cartInfo?.let {
                this.findLatest<CartInfo>(it)?.let { cartInfo ->
                    delete(cartInfo)
                }
            }
            // Only this cart's item modifiers and items are deleted; other carts keep theirs.
            this.query<CartItemModifier>("cartItem.cart.id == $0", cart.id).find().let {
                delete(it)
            }
            // Unlike the items getter, this query ignores isActive, so merged and inactive items
            // are deleted too.
            this.query<CartItem>("cart.id == $0", cart.id).find().let {
                delete(it)
            }
            // The cart row goes last, after every row that links to it.
            this.findLatest<Cart>(cart)?.let {
                delete(it)
            }
        }
    }

    /**
     * Always creates a new line item, even when an identical one exists. getItem or find can
     * detect a match beforehand. The item is written with links to the latest cart and variant.
     * Its modifiers are added afterwards through CartItemModifier.add, and that result is stored
     * on the returned item.
     */
    fun createItem(
        variant: Variant,
        quantity: Int,
        modifiers: List<Pair<Modifier, Int>> = ArrayList(),
        notes: String = "",
    ): CartItem {
        // findLatest swaps the passed objects for their live versions in this transaction. A cart
        // or variant that no longer exists leaves its link null.
        val item = openMeldaBex().writeBlocking {
            val item = CartItem()
            item.id = UUID.randomUUID().toString()
            item.quantity = quantity
            item.notes = notes
            item.cart = findLatest(this@Cart)
            item.variant = findLatest(variant)
            copyToRealm(item)
        }

        /* create modifiers */
        item.modifiers = CartItemModifier.add(item, modifiers)
        return item
    }

    /**
     * Looks for another active item with the same variant, notes and modifier counts. It skips
     * excludedCartItem so an item never matches itself. The modifiers map must equal the item's
     * modifierMap exactly, keys and counts alike, in any order. Returns the first match or null.
     */
    fun find(
        variant: Variant,
        modifiers: Map<String, Int>,
        notes: String = "",
        excludedCartItem: CartItem,
    ): CartItem? {
        val items = this.items
            .query("variant.id == $0 AND cart.id == $1 AND notes == $2 AND " +
                    "isActive == $3 AND id != $4",
                variant.id,
                this.id,
                notes,
                true,
                excludedCartItem.id,
            )
            .find()

        items.forEach {
            val itemMods = it.modifierMap
            if (itemMods == modifiers) {
                return it
            }
        }

        return null
    }

    /**
     * Applies the same match as find but with no excluded item. Modifiers arrive as pairs and are
     * keyed by each modifier's code: pairs (A,1) and (B,2) become {A=1, B=2}, and a repeated code
     * keeps its last count. An empty list matches only items whose modifierMap is empty.
     */
    fun getItem(
        variant: Variant,
        modifiers: List<Pair<Modifier, Int>> = ArrayList(),
        notes: String? = "",
    ): CartItem? {
        val items = this.items.query(
            "variant.id == $0 AND cart.id == $1 AND notes == $2 AND isActive == $3",
            variant.id,
            this.id,
            notes,
            true,
        ).find()

        items.forEach {
            val mods1 = it.modifierMap
            val mods2 = modifiers.associate { mod -> Pair(mod.first.code, mod.second) }
            if (mods1 == mods2) {
                return it
            }
        }
        return null
    }

    /**
     * Builds the request body from active items, notes, order type, channel and an optional
     * promotion. PICKUP, DELIVERY and DINE_IN dereference cartInfo with !! and throw
     * NullPointerException when no active CartInfo exists. Other order types send only the common
     * fields.
     */
    fun toJSON(orderType: OrderType, paymentMethod: PaymentMethod? = null): JSONObject {
        val json = JSONObject()
        json.put("merchant", merchantId)
        json.put("store", storeCode)
        val itemsArray = JSONArray()
        items.filter { it.isActive }.forEach {
            itemsArray.put(it.toJSON())
        }
        json.put("items", itemsArray)
        json.put("notes", notes)
        json.put("type", orderType.id)
        json.put("channel", ANDROID_ORDER_CHANNEL)
        if (promotionCode.isNotBlank())
            json.put("promotion", promotionCode)
        // Previews call toJSON without a payment method, so their bodies never carry payment
        // fields.
        paymentMethod?.let {
            json.put("payment_status", OrderStatus.NEW)
            json.put("payment_method", it.value)
        }
        // Recipient fields are added for any order type whenever active info exists.
        cartInfo?.let {
            json.put("recipient_name", it.recipientName)
            json.put("recipient_phone", it.recipientPhone)
        }
        when (orderType) {
            OrderType.PICKUP -> {
                cartInfo!!.apply {
                    json.put("schedule_type", deliveryMethod)
                    // Scheduled orders ask the server to ignore operating hours. Any other
                    // schedule value sends false and no pickup time.
                    json.put("ignore_operating_hours", deliveryMethod == ScheduleType.SCHEDULED.value)
                    if (deliveryMethod == ScheduleType.SCHEDULED.value) {
                        // Date and time are joined with a single space.
                        json.put("pickup_time", "$deliveryDate $deliveryTime")
                    }
                }
            }
            OrderType.DELIVERY -> {
                cartInfo!!.apply {
                    // Coordinates are sent only when both are non-zero. A record with either value
                    // at 0.0 sends only the address.
                    if (latitude != 0.0 && longitude !=0.0) {
                        json.put("latitude", latitude)
                        json.put("longitude", longitude)
                    }
                    json.put("address", address)
                    json.put("delivery_type", deliveryType)
                    json.put("delivery_fee", deliveryFee)
                    json.put("delivery_notes", deliveryNotes)
                    json.put("schedule_type", deliveryMethod)
                    json.put("ignore_operating_hours", deliveryMethod == ScheduleType.SCHEDULED.value)
                    if (deliveryMethod == ScheduleType.SCHEDULED.value) {
                        json.put("requested_arrival_time", "$deliveryDate $deliveryTime")
                    }
                }
            }
            OrderType.DINE_IN -> {
                cartInfo!!.apply {
                    json.put("table_number", tableNumber)
                }
            }
            else -> {}
        }
        return json
    }

    /* each item is refreshed first so that items already merged
           into another one (no longer active) are skipped */
    fun mergeIdenticalItems() {
        this.items.forEach { item ->
            val item = item.refreshFromMeldaBex<CartItem>()
            if (item != null && item.isActive) {
                item.mergeIdentical()
            }
        }
    }

    /**
     * Requests a delivery preview with the DELIVERY body from toJSON, so an active CartInfo is
     * required. Non-null arguments override the cart's values for this request only; nothing is
     * written to the database.
     */
    suspend fun deliveryPreview(
        storeCode: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        callback: Sync.Callback<DeliveryPreviewAPIModel>,
    ) {
        val omniCore = OmniCore.getInstance()
        val json = toJSON(OrderType.DELIVERY)
        // A null store or coordinate keeps the cart's own value from toJSON.
        storeCode?.let { json.put("store", it) }
        latitude?.let { json.put("latitude", it) }
        longitude?.let { json.put("longitude", it) }
        // Every request built from toJSON also carries the build number.
        json.put("app_build_number", omniCore.buildNumber)

        // Results reach the callback on the main dispatcher in three ways: success with the parsed
        // body, failure with the raw response for unsuccessful codes, and error for thrown
        // exceptions. A successful response with no body triggers no callback.
        try {
            val response = RetrofitInstance.ordersApiService().deliveryPreview(
                OmniNetwork.toRequestBody(json)
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.Main) {
                        deliveryPreviewSuccess(callback, it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    deliveryPreviewFailure(callback, response)
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops instead of reporting an
            // error.
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                deliveryPreviewError(e, callback)
            }
        }
    }

    /**
     * Uses the same flow as deliveryPreview for any order type, with no overrides and no payment
     * fields.
     */
    suspend fun orderPreview(orderType: OrderType, callback: Sync.Callback<OrderPreviewAPIModel>) {
        val omniCore = OmniCore.getInstance()
        val json = toJSON(orderType)
        json.put("app_build_number", omniCore.buildNumber)
        try {
            val response = RetrofitInstance.ordersApiService().orderPreview(
                OmniNetwork.toRequestBody(json)
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.Main) {
                        orderPreviewSuccess(callback, it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    orderPreviewFailure(callback, response)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                orderPreviewError(e, callback)
            }
        }
    }

    /**
     * Needs no cart contents. It queries by this cart's storeCode, the order type id and the
     * Android channel id, and reports through the same three callback paths.
     */
    suspend fun getPaymentSettings(
        orderType: OrderType,
        callback: Sync.Callback<PaymentSettingsAPIModel>,
    ) {
        try {
            val response = RetrofitInstance.ordersApiService().getPaymentSettings(
                storeCode, orderType.id, Channel.ANDROID.id,
            )

            if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.Main) {
                        getPaymentSettingsSuccess(callback, it)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    getPaymentSettingsFailure(callback, response)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                getPaymentSettingsError(e, callback)
            }
        }
    }

    /**
     * Places an order that includes payment data. expected_tender_amount is sent only for CASH,
     * and fcm_key only when non-null. On success the returned order is written locally, and that
     * write finishes before the success callback runs.
     */
    suspend fun createDeliveryOrder(
        orderType: OrderType,
        paymentMethod: PaymentMethod?,
        ovoPhoneNumber: String,
        expectedTenderAmount: Double,
        fcmKey: String? = null,
        callback: Sync.Callback<OrderAPIModel>,
    ) {
        val omniCore = OmniCore.getInstance()
        val json = toJSON(orderType, paymentMethod)
        if (fcmKey !=null)  {
            json.put("fcm_key", fcmKey)
        }

        if (paymentMethod == PaymentMethod.CASH) {
            json.put("expected_tender_amount", expectedTenderAmount)
        }

        json.put("app_build_number", omniCore.buildNumber)

        try {
            val response = RetrofitInstance.ordersApiService().createDeliveryOrder(
                OmniNetwork.toRequestBody(json)
            )
            if (response.isSuccessful) {
                response.body()?.let { order ->
                    /* save local order */
                    val realm = openMeldaBex()
                    realm.writeBlocking {
                        Order.from(this, order, true, ovoPhoneNumber = ovoPhoneNumber)
                    }
                    realm.close()

                    withContext(Dispatchers.Main) {
                        createDeliveryOrderSuccess(callback, order)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    createDeliveryOrderFailure(callback, response)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                createDeliveryOrderError(e, callback)
            }
        }
    }

    /**
     * Does the same as createDeliveryOrder but sends no expected tender amount, even for cash.
     */
    suspend fun createOrder(
        orderType: OrderType,
        paymentMethod: PaymentMethod?,
        ovoPhoneNumber: String,
        fcmKey: String? = null,
        callback: Sync.Callback<OrderAPIModel>,
    ) {
        val omniCore = OmniCore.getInstance()
        val json = toJSON(orderType, paymentMethod)
        if (fcmKey !=null)  {
            json.put("fcm_key", fcmKey)
        }
        json.put("app_build_number", omniCore.buildNumber)

        try {
            val response = RetrofitInstance.ordersApiService().createOrder(
                OmniNetwork.toRequestBody(json)
            )
            if (response.isSuccessful) {
                response.body()?.let { order ->
                    /* save local order */
                    val realm = openMeldaBex()
                    realm.writeBlocking {
                        Order.from(this, order, true, ovoPhoneNumber = ovoPhoneNumber)
                    }
                    realm.close()

                    withContext(Dispatchers.Main) {
                        createOrderSuccess(callback, order)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    createOrderFailure(callback, response)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                createOrderError(e, callback)
            }
        }
    }

    /**
     * Each private handler below forwards to a matching handler. Some build an object from the
     * arguments and invoke it at once; others call a function directly.
     */
    private fun deliveryPreviewSuccess(callback: Sync.Callback<DeliveryPreviewAPIModel>, model: DeliveryPreviewAPIModel) =
        CartDeliveryPreviewSuccess(callback, model)()

    private fun deliveryPreviewFailure(callback: Sync.Callback<DeliveryPreviewAPIModel>, response: Response<DeliveryPreviewAPIModel>) =
        CartDeliveryPreviewFailure(callback, response)()

    private fun deliveryPreviewError(e: Throwable, callback: Sync.Callback<DeliveryPreviewAPIModel>) =
        CartDeliveryPreviewConnectionError(e, callback)()

    private fun orderPreviewSuccess(callback: Sync.Callback<OrderPreviewAPIModel>, model: OrderPreviewAPIModel) =
        CartOrderPreviewSuccess(callback, model)()

    private fun orderPreviewFailure(callback: Sync.Callback<OrderPreviewAPIModel>, response: Response<OrderPreviewAPIModel>) =
        CartOrderPreviewFailure(callback, response)()

    private fun orderPreviewError(e: Throwable, callback: Sync.Callback<OrderPreviewAPIModel>) =
        CartOrderPreviewConnectionError(e, callback)()

    private fun getPaymentSettingsSuccess(callback: Sync.Callback<PaymentSettingsAPIModel>, model: PaymentsSettingsAPIModel) =
        CartPaymentSettingsSuccess(callback, model)()

    private fun getPaymentSettingsFailure(callback: Sync.Callback<PaymentSettingsAPIModel>, response: Response<PaymentsSettingsAPIModel>) =
        CartPaymentSettingsFailure(callback, response)()

    private fun getPaymentSettingsError(e: Throwable, callback: Sync.Callback<PaymentSettingsAPIModel>) =
        CartPaymentSettingsConnectionError(e, callback)()

    private fun createDeliveryOrderSuccess(callback: Sync.Callback<OrderAPIModel>, model: OrderAPIModel) =
        cartDeliveryOrderSuccess(callback, model)

    private fun createDeliveryOrderFailure(callback: Sync.Callback<OrderAPIModel>, response: Response<OrderAPIModel>) =
        cartDeliveryOrderFailure(callback, response)

    private fun createDeliveryOrderError(e: Throwable, callback: Sync.Callback<OrderAPIModel>) =
        cartDeliveryOrderConnectError(e, callback)

    private fun createOrderSuccess(callback: Sync.Callback<OrderAPIModel>, model: OrderAPIModel) =
        cartOrderSuccess(callback, model)

    private fun createOrderFailure(callback: Sync.Callback<OrderAPIModel>, response: Response<OrderAPIModel>) =
        cartOrderFailure(callback, response)

    private fun createOrderError(e: Throwable, callback: Sync.Callback<OrderAPIModel>) =
        CartCreateOrderConnectionError(e, callback)()

    companion object {
        // Finds a cart by id whatever its isActive flag, or returns null when none exists.
        fun by(
            id: String,
            realm: Realm? = null,
        ): Cart? {
            val useRealm = realm ?: openMeldaBex()
            return useRealm.query<Cart>(
                "id == $0", id,
            ).first().find()
        }

        // Returns an active cart of the merchant from any store, or null. The query has no sort,
        // so with several active carts it does not decide which one comes first.
        fun getFirstByMerchant(
            merchantId: Int,
            realm: Realm? = null,
        ): Cart? {
            val useRealm = realm ?: openMeldaBex()
            return useRealm.query<Cart>(
                "isActive == $0 AND merchantId == $1",
                true, merchantId,
            ).first().find()
        }

        // Matches merchant and store among active carts only.
        fun by(
            merchantId: Int,
            storeCode: String,
            realm: Realm? = null,
        ): Cart? {
            val useRealm = realm ?: openMeldaBex()
            return useRealm.query<Cart>(
                "isActive == $0 AND merchantId == $1 AND " +
                        "storeCode == $2", true, merchantId, storeCode,
            ).first().find()
        }

        // Returns the active cart for this merchant and store, or creates and saves a new one when
        // none exists.
        fun getOrCreate(
            merchantId: Int,
            storeCode: String,
            realm: Realm? = null,
        ): Cart {
            val useRealm = realm ?: openMeldaBex()
            val cart = useRealm.query<Cart>(
                "isActive == $0 AND merchantId == $1 AND storeCode == $2",
                true, merchantId, storeCode,
            ).first().find()

            return cart ?: newCart(merchantId, storeCode, useRealm)
        }

        // The search ignores storeCode, which is used only for a new cart. With an active cart for
        // merchant 7 at store X, a call for store Y returns that store-X cart unchanged.
        fun getFirstOrCreate(
            merchantId: Int,
            storeCode: String,
            realm: Realm? = null,
        ): Cart {
            val useRealm = realm ?: openMeldaBex()
            val cart = useRealm.query<Cart>(
                "isActive == $0 AND merchantId == $1", true, merchantId
            ).first().find()

            return cart ?: newCart(merchantId, storeCode, useRealm)
        }

        // Builds an unmanaged cart, copies it in one write and returns it re-read. Throws if the
        // re-read finds nothing.
        private fun newCart(merchantId: Int, storeCode: String, realm: Realm): Cart {
            val cart = Cart()
            cart.id = UUID.randomUUID().toString()
            cart.isActive = true
            cart.storeCode = storeCode
            cart.merchantId = merchantId

            return realm.writeBlocking {
                copyToRealm(cart)
            }.refreshFromMeldaBex()!!
        }

        // Removes every CartInfo, CartItemModifier, CartItem and Cart row for all merchants,
        // active or not, in one transaction.
        fun clear(realm: Realm? = null) {
            val useRealm = realm ?: openMeldaBex()
            useRealm.writeBlocking {
                query<CartInfo>().find().let {
                    delete(it)
                }
                query<CartItemModifier>().find().let {
                    delete(it)
                }
                query<CartItem>().find().let {
                    delete(it)
                }
                query<Cart>().find().let {
                    delete(it)
                }
            }
        }

        // Looks up a promotion by its code, which is sent upper-cased, so "save10" is searched as
        // "SAVE10". It needs no cart instance. Callbacks follow the same success, failure and
        // error paths on the main dispatcher.
        suspend fun searchPromo(
            key: String,
            merchantId: Int,
            storeCode: String,
            callback: Sync.Callback<PromotionAPIModel>,
        ) {
            try {
                val response = RetrofitInstance.ordersApiService().searchPromo(
                    key = key.uppercase(),
                    merchant = merchantId,
                    store = storeCode,
                )
                if (response.isSuccessful) {
                    response.body()?.let {
                        withContext(Dispatchers.Main) {
                            searchPromoSuccess(callback, it)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        searchPromoFailure(callback, response)
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                withContext(Dispatchers.Main) {
                    searchPromoError(e, callback)
                }
            }
        }

        private fun searchPromoSuccess(callback: Sync.Callback<PromotionAPIModel>, model: PromotionAPIModel) =
            cartSearchPromoSuccess(callback, model)

        private fun searchPromoFailure(callback: Sync.Callback<PromotionAPIModel>, response: Response<PromotionAPIModel>) =
            cartSearchPromoFailure(callback, response)

        private fun searchPromoError(e: Throwable, callback: Sync.Callback<PromotionAPIModel>) =
            cartSearchPromoConnectError(e, callback)
    }
}
