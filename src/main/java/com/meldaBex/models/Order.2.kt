package com.meldaBex.models

import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.MidtransVAAPIModel
import com.api.models.OVOCheckStatusAPIModel
import com.api.models.OrderStatusAPIModel
import com.api.models.ShopeePayAPIModel
import com.meldaBex.utils.openMeldaBex
import com.utils.OmniNetwork
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Order() : RealmObject {

    var number: String = ""
    var vaNumber: String = ""

    suspend fun checkOVOPaymentStatus(
        merchant: Int,
        callback: Sync.Callback<OVOCheckStatusAPIModel>?,
    ) {

        try {

            val body = JSONObject().apply {
                // The body sends the merchant together with this order's number.
                put("merchant", merchant)
                put("number", number)
            }

            val response = RetrofitInstance.ordersApiService().checkOVOPaymentStatus(OmniNetwork.toRequestBody(body))

            if (response.isSuccessful) {
                // A successful response with an empty body calls neither onComplete nor onError.
                response.body()?.let {

                    withContext(Dispatchers.Main) {
                        callback?.onComplete(it)
                    }
                }

            } else {

                withContext(Dispatchers.Main) {

                    // The error field is split per line, so "a\nb" gives two messages. A body that
                    // is not JSON or has no "error" key throws here, and the catch below reports
                    // that exception's message instead.
                    val errors = JSONObject(response.errorBody()!!.string()).getString("error").split("\n")

                    errors.forEachIndexed { index, msg ->
                        logger("${response.code()}: $msg")
                    }

                    callback?.onError(errors)
                }
            }

        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {

                // An exception without a message reaches neither the callback nor the log.
                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }
    }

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
            withContext(Dispatchers.Main) {

                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }

    }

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
            withContext(Dispatchers.Main) {

                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }
    }

    fun updatePaymentStatus(paymentStatus: Int, status: Int) {

        val realm = openMeldaBex()

        realm.writeBlocking {

            // findLatest fetches the live copy of this object inside the write; a frozen or
            // unmanaged instance cannot be edited here. The !! throws if the object no longer
            // exists in the realm.
            findLatest(this@Order)!!
                .let {
                    it.paymentStatusValue = paymentStatus
                    it.status = status
                }
        }

        realm.close()
    }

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

                        // A null result, meaning the order was deleted, skips the update without
                        // error, while the callback still runs.
                        val latest = findLatest(this@Order)

                        // Only the first VA number is stored; an empty or missing list leaves
                        // vaNumber unchanged.
                        res.vaNumbers?.firstOrNull()?.vaNumber?.let { vaNumber ->
                            latest?.vaNumber = vaNumber
                        }
                    }

                    // The write finishes before onComplete, so the callback already sees the
                    // stored vaNumber.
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
            withContext(Dispatchers.Main) {

                e.message?.let { msg ->
                    callback?.onError(listOf(msg))
                    logger("FAILURE: $msg")
                }
            }
        }
    }

}
