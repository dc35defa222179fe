/*
 * Posts a new sale to the transaction API: the arguments are put into a JSON object, turned into a
 * request body and sent through the service from RetrofitInstance. The Transaction entity itself
 * holds nothing but its id key.
 */
package com.melmevik.core.database.models.transactions

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.models.TransactionAddApiModel
import com.melmevik.core.api.utils.NetworkUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

@Entity(tableName = "transaction")
data class Transaction(
    @PrimaryKey
    val id: Int
) {
    companion object {
        /**
         * JSONObject.put declares JSONException, so the annotation passes it on to Java callers.
         */
        @Throws(JSONException::class)
        suspend fun addTransaction(
            context: Context,
            storeCode: String,
            stampsMerchantId: Int,
            invoiceNumber: String,
            transactionDate: String,
            transactionValue: Int,
            transactionSubtotal: Int
        ): Response<TransactionAddApiModel> {
            // Keys are the field names the request carries; transactionDate is sent as the given
            // string, unparsed.
            val postData = JSONObject().also {
                it.put("merchant", stampsMerchantId)
                it.put("invoice_number", invoiceNumber)
                it.put("store", storeCode)
                it.put("total_value", transactionValue)
                it.put("created", transactionDate)
                it.put("sub_total", transactionSubtotal)
            }

            val service = RetrofitInstance.transactionApiService(context)
            // The Retrofit Response is returned unchanged, so callers must check its status and
            // body themselves.
            return service.add(NetworkUtils.toRequestBody(postData))
        }
    }
}
