/*
 * Sends a stamps transaction to the CRM service and reports the outcome through two LiveData
 * streams. addTransaction builds a JSON body from the store, invoice, date and amounts, then posts
 * it through the CRM transaction service inside viewModelScope. On success it records a sync time
 * keyed by the invoice number and posts the parsed body; otherwise it posts an error message.
 * reset clears both streams so observers stop seeing the last result.
 */
package com.tormerio.android.activities.tabs.qr.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.Server
import com.tormerio.android.api.models.StampsTransactionAddApiModel
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.launchWithException
import org.json.JSONObject

class QRFragmentViewModel : ViewModel() {

    private val _addTransactionResponse = MutableLiveData<StampsTransactionAddApiModel>()
    val addTransactionResponse: LiveData<StampsTransactionAddApiModel> get() = _addTransactionResponse

    private val _errorResponse = MutableLiveData<String>()
    val errorResponse: LiveData<String> get() = _errorResponse

    fun addTransaction(context: Context, storeCode: String, invoiceNumber: String, transactionDate: String, transactionValue: Int, transactionSubtotal: Int) {
        viewModelScope.launchWithException {
            val transactionObject = JSONObject().apply {
                put("merchant", Server.CRM_MERCHANT_ID)
                put("invoice_number", invoiceNumber)
                put("store", storeCode)
                put("total_value", transactionValue)
                put("created", transactionDate)
                put("sub_total", transactionSubtotal)
            }

            val service = RetrofitInstance.CRMTransactionAPIService(context)

            val body = NetworkUtils.toRequestBody(transactionObject)
            val response = service.add(body)

            if (response.isSuccessful) {
                // The sync time is stored under the invoice number itself, so each invoice gets
                // its own timestamp.
                Sync.setSyncTime(context, invoiceNumber)
                _addTransactionResponse.postValue(response.body())
            } else {
                // A non-success status is turned into a readable message from its code and error
                // body.
                val message = NetworkUtils.handleErrorResponse(response.code(), response.errorBody()!!)
                _errorResponse.postValue(message)
            }
        }
    }

    fun reset() {
        // postValue delivers later on the main thread, so observers receive null here and must
        // treat it as no result.
        _addTransactionResponse.postValue(null)
        _errorResponse.postValue(null)
    }
}
