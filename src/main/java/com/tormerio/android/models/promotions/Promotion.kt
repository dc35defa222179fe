/*
 * Downloads a merchant's promotions from the remote promotion API, maps each API model to a
 * Promotion and saves the batch through the local database's promotion DAO. Both fetch paths call
 * a Retrofit service and turn an unsuccessful response, or one with no body, into Response.Error
 * without touching the database. Otherwise they pass the promotions list to the bulk mapper and
 * then wrap the whole body in Response.Success. The write therefore finishes before the caller
 * sees success. The caller's merchantId, not the payload, is set on each stored row.
 */
package com.tormerio.android.models.promotions

import android.content.Context

import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Response
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.models.PromotionApiModelV2
import com.tormerio.android.api.models.PromotionApiModels
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.toDate

import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Plain model built by the mappers below; the day flags and canBeCombined default to false, and
 * usageType defaults to 1 when constructed directly.
 */
@Deprecated(message = "Move to omni core")
data class Promotion(
    var id: Int = 0,
    var code: String,
    var name: String? = null,
    var description: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var usageType: Int = 1,
    var usageFrequency: Int? = null,
    var validOnMonday: Boolean = false,
    var validonTuesday: Boolean = false,
    var validOnWednesday: Boolean = false,
    var validOnThursday: Boolean = false,
    var validOnFriday: Boolean = false,
    var validOnSaturday: Boolean = false,
    var validOnSunday: Boolean = false,
    var minOrderQuantity: Int? = null,
    var minOrderValue: Double? = null,
    var discountValue: Double? = null,
    var discountPercentage: Double? = null,
    var type: Int = 0,
    var voucherCode: String? = null,
    var isActive: Boolean = false,
    var canBeCombined: Boolean = false,
    var merchantId: Int = 0,
    var imageUrl: String? = null,
) {
    companion object {
        val KEY = "promotion-sync"

        /**
         * Uses the authenticated promotion service; a suspended bulkCreate delays the returned
         * Success until the rows are written.
         */
        suspend fun fetch(room: TormeRioDatabase, context: Context, merchantId: Int): Response<PromotionApiModels> {
            val response = RetrofitInstance.promotionApiService(context).fetch(merchantId)

            val data = response.body()
            if (!response.isSuccessful || data == null) {
                // A missing error body is replaced by an empty one, so handleErrorResponse still
                // gets a body to read, for example on a 500 reply without content.
                val error = NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody())
                return Response.Error(message = error, response, null)
            }
            // A null promotions list skips the database step, but the call still returns Success
            // with that body.
            data.promotions?.let { from(room, it, merchantId) }
            return Response.Success(data)
        }

        /**
         * Same flow as fetch, but it goes through the unauthenticated service's unAuthFetch
         * endpoint.
         */
        suspend fun noAuthFetch(
            room: TormeRioDatabase,
            context: Context,
            merchantId: Int
        ): Response<PromotionApiModels> {
            val response =
                RetrofitInstance.unAuthPromotionApiService(context).unAuthFetch(merchantId)

            val data = response.body()
            if (!response.isSuccessful || data == null) {
                val error = NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody())
                return Response.Error(message = error, response, null)
            }
            data.promotions?.let { from(room, it, merchantId) }
            return Response.Success(data)
        }

        /**
         * Maps the items in input order and writes them with one bulkCreate call; three API models
         * give three rows in a single write. An empty input skips the DAO and returns an empty
         * list.
         */
        suspend fun from(
            room: TormeRioDatabase,
            apiModels: List<PromotionApiModelV2>,
            merchantId: Int
        ): ArrayList<Promotion> {
            val list = arrayListOf<Promotion>()
            apiModels.forEach {
                list.add(from(apiModel = it, merchantId))
            }
            if (list.isNotEmpty())
                room.promotionDao().bulkCreate(list)
            return list
        }

        /**
         * Null day flags and canBeCombined become false, and null start or end dates stay null
         * rather than going through toDate. The API's image field feeds imageUrl, and merchantId
         * comes from the argument.
         */
        fun from(apiModel: PromotionApiModelV2, merchantId: Int): Promotion {
            return Promotion(
                id = apiModel.id,
                code = apiModel.code,
                name = apiModel.name,
                description = apiModel.description,
                startDate = apiModel.startDate?.toDate(),
                endDate = apiModel.endDate?.toDate(),
                usageType = apiModel.usageType,
                usageFrequency = apiModel.usageFrequency,
                validOnMonday = apiModel.validOnMonday ?: false,
                validonTuesday = apiModel.validOnTuesday ?: false,
                validOnWednesday = apiModel.validOnWednesday ?: false,
                validOnThursday = apiModel.validOnThursday ?: false,
                validOnFriday = apiModel.validOnFriday ?: false,
                validOnSaturday = apiModel.validOnSaturday ?: false,
                validOnSunday = apiModel.validOnSunday ?: false,
                minOrderQuantity = apiModel.minOrderQuantity,
                minOrderValue = apiModel.minOrderValue,
                discountValue = apiModel.discountValue,
                discountPercentage = apiModel.discountPercentage,
                type = apiModel.type,
                voucherCode = apiModel.voucherCode,
                isActive = apiModel.isActive,
                canBeCombined = apiModel.canBeCombined ?: false,
                merchantId = merchantId,
                imageUrl = apiModel.image
            )
        }

    }
}
