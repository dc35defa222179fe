/*
 * Forwards a failed sync's HTTP status code and error body to the callback's onFailed method.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.InventoriesAPIModel

import okhttp3.ResponseBody

import retrofit2.Response

internal fun notifySyncFailure(callback: Sync.Callback<InventoriesAPIModel>, response: Response<InventoriesAPIModel>) {
  val code = response.code()
  // Retrofit fills errorBody only for unsuccessful responses, so this must only be called after a
  // failure; otherwise the !! throws before the callback runs.
  val body: ResponseBody = response.errorBody()!!
  callback.onFailed(code, body)
}
