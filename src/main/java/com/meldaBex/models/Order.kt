package com.meldaBex.models

import com.Channel
import com.OrderStatus
import com.OrderType
import com.PaymentMethod
import com.PaymentStatus
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.OrderDetailAPIModel
import com.meldaBex.utils.openMeldaBex
import com.utils.OmniNetwork
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

open class Order: RealmObject {
    /** Order number */
    @PrimaryKey
    var number: String = ""

    /** Order date */
    open var date: String? = null

    /** Order user */
    open var user: String = ""

    /** Order status */
    var status: Int = 0

    open var isSelfOrder: Boolean = false
    open var isOvo: Boolean = false

    /** Order rider */
    open var rider: String? = null

    /** Order type */
    var type: Int = 0

    /** Payment method */
    open var paymentMethodCode: Int = 0

    var ovoPhoneNumber: String = ""

    var storePhone: String = ""

    @Ignore
    val chargeKey: String
        get() = "charge:$number"

    @Ignore
    val usesVirtualAccount: Boolean
        get() = when (paymentMethod) {
            PaymentMethod.BCA_VA, PaymentMethod.BNI_VA, PaymentMethod.MANDIRI_VA -> true
            else -> false
        }

    @Ignore
    val orderStatus: OrderStatus
        get() = OrderStatus.byValue(status)


    /**
     * Cash orders never count, even when unpaid.
     */
    fun isUnpaidDigitalPayment(): Boolean =
        paymentStatus == PaymentStatus.UNPAID && paymentMethod != PaymentMethod.CASH

    @Ignore
    val orderType: OrderType
        get() = OrderType.byValue(type)

    suspend fun cancel(callback: Sync.Callback<OrderDetailAPIModel>) {
        try {
            val params = JSONObject()
            params.put("order", number)

            val response = RetrofitInstance.ordersApiService().cancel(OmniNetwork.toRequestBody(params))
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val realm = openMeldaBex()
                    // writeBlocking returns after the write commits, so the stored order is
                    // current before the callback runs on Main.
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
            withContext(Dispatchers.Main) { callback.onError(error) }
        }
    }

    suspend fun changePaymentMethod(
        data: JSONObject,
        ovoPhoneNumber: String,
        callback: Sync.Callback<OrderDetailAPIModel>
    ) {
        try {
            // Delivery orders use their own endpoint; every other order type uses the order
            // endpoint.
            val response = if (orderType == OrderType.DELIVERY)
                RetrofitInstance.ordersApiService().deliveryChangePaymentMethod(OmniNetwork.toRequestBody(data))
            else
                RetrofitInstance.ordersApiService().orderChangePaymentMethod(OmniNetwork.toRequestBody(data))

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // The phone number is only passed to the callback; this method does not store
                    // it or write the order.
                    withContext(Dispatchers.Main) { callback.onSuccess(body, ovoPhoneNumber) }
                }
            } else {
                // Unlike cancel, an HTTP error goes to onError with its error body, and no
                // callback runs when that body is null.
                response.errorBody()?.let {
                    withContext(Dispatchers.Main) { callback.onError(response, it) }
                }
            }
        } catch (error: Throwable) {
            // Here a thrown error goes to onFailure, the reverse of cancel and
            // createOVORequestPayment.
            withContext(Dispatchers.Main) { callback.onFailure(error) }
        }
    }

    suspend fun createOVORequestPayment(merchant: Int, callback: Sync.Callback<OrderDetailAPIModel>) {
        try {
            val params = JSONObject()
            params.put("merchant", merchant)
            params.put("number", number)
            // mobile_number is sent only when a number is stored; an empty number leaves the field
            // out.
            if (!ovoPhoneNumber.isNullOrEmpty()) {
                params.put("mobile_number", ovoPhoneNumber)
            }

            val response = RetrofitInstance.ordersApiService().createOvoRequestPayment(OmniNetwork.toRequestBody(params))
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val realm = openMeldaBex()
                    realm.writeBlocking {
                        // Marks the stored order as OVO, where cancel stores it with isOvo false.
                        from(order = body.order, isOvo = true)
                    }
                    realm.close()
                    withContext(Dispatchers.Main) { callback.onSuccess(body) }
                }
            } else {
                withContext(Dispatchers.Main) { callback.onFailure(response) }
            }
        } catch (error: Throwable) {
            withContext(Dispatchers.Main) { callback.onError(error) }
        }
    }

    /** Order channel */
    var channel: Int = 0
    @Ignore
    val orderChannel: Channel
        get() = Channel.values().associateBy(Channel::id)[channel] ?: Channel.NULL
}
