/*
 * Stores a merchant's promotions as Room rows and loads them from the promotion API, reporting
 * every outcome through a Sync.Callback. Both fetch paths run the same way: call the service, then
 * map the response body's promotions through from(), bulk-insert them with the DAO, and finally
 * call onSuccess. Thrown errors go to onErrorToConnect and non-2xx responses go to onFailed.
 * searchPromotionCode only reports its result and writes nothing to the database. Coroutine
 * cancellation is always rethrown rather than reported.
 */
package com.jalraNix.models.promotions

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.OmniSearchPromotionApiModel
import com.api.models.PromotionApiModelV2
import com.api.models.PromotionApiModels
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils.toDate
import com.utils.OmniNetwork
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/**
 * One row per promotion, keyed by the server-side id, so re-inserting the same id addresses the
 * same row.
 */
@Entity(tableName = "promotions")
data class Promotion(
    @PrimaryKey var id: Int = 0,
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
        const val KEY = "omni-core-promotion-fetch"

        suspend fun fetch(
            room: OmniDB,
            merchantId: Int,
            callback: Sync.Callback<PromotionApiModels>
        ) {
            // The try is an expression whose value is the Response; the catch branch returns
            // early, so run only ever receives a response object.
            try {
                RetrofitInstance.promotionApiService().fetch(merchantId)
            } catch (t: Throwable) {
                // Rethrowing keeps structured cancellation working; without it a cancelled
                // coroutine would be reported to the callback as a network error.
                if (t is CancellationException) throw t
                callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
                return
            }.run {
                try {
                    if (!isSuccessful) {
                        // If errorBody() is null, the !! throws, and the inner catch reports that
                        // through onErrorToConnect instead of onFailed.
                        callback.onFailed(code(), errorBody()!!)
                        return
                    }

                    // When the body is null, the method returns without calling any callback
                    // method.
                    body()?.let {
                        // Promotions are written before onSuccess fires, so the callback can read
                        // them from Room; a null promotions list skips the write but still reports
                        // success.
                        it.promotions?.let { promotions ->
                            from(room, promotions, merchantId)
                        }
                        callback.onSuccess(it)
                    }
                } catch (t: Throwable) {
                    if (t is CancellationException) throw t
                    callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
                }
            }
        }

        /**
         * Same flow as fetch, but it uses the unauthenticated service and its unAuthFetch call.
         */
        suspend fun noAuthFetch(
            room: OmniDB,
            merchantId: Int,
            callback: Sync.Callback<PromotionApiModels>
        ) {
            try {
                RetrofitInstance.unAuthPromotionApiService().unAuthFetch(merchantId)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
                return
            }.run {
                try {
                    if (!isSuccessful) {
                        callback.onFailed(code(), errorBody()!!)
                        return
                    }

                    body()?.let {
                        it.promotions?.let { promotions -> from(room, promotions, merchantId) }
                        callback.onSuccess(it)
                    }
                } catch (t: Throwable) {
                    if (t is CancellationException) throw t
                    callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
                }
            }
        }

        /**
         * One try covers both the request and its handling; a successful response with a null body
         * calls no callback method.
         */
        suspend fun searchPromotionCode(
            merchantId: Int,
            storeCode: String,
            promotionCode: String,
            callback: Sync.Callback<OmniSearchPromotionApiModel>
        ) {
            try {
                val service = RetrofitInstance.promotionApiService()
                val response = service.search(merchantId, storeCode, promotionCode)
                if (response.isSuccessful) {
                    response.body()?.let {
                        callback.onSuccess(it)
                    }
                } else {
                    callback.onFailed(response.code(), response.errorBody()!!)
                }
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
            }
        }

        /**
         * Maps the models in order and returns the resulting list. For example, three models give
         * three Promotions and one bulkCreate call, while an empty input returns an empty list
         * without touching the database.
         */
        suspend fun from(
            room: OmniDB,
            apiModels: List<PromotionApiModelV2>,
            merchantId: Int
        ) =
            ArrayList<Promotion>().apply {
                apiModels.forEach {
                    add(from(it, merchantId))
                }

                if (isNotEmpty()) {
                    room.promotionDao().bulkCreate(this)
                }
            }

        /**
         * Arguments are positional, so their order must follow the constructor's property order.
         * Null day flags and canBeCombined become false, dates are parsed only when present,
         * merchantId comes from the caller, and image fills imageUrl.
         */
        fun from(apiModel: PromotionApiModelV2, merchantId: Int) = Promotion(
            apiModel.id,
            apiModel.code,
            apiModel.name,
            apiModel.description,
            apiModel.startDate?.toDate(),
            apiModel.endDate?.toDate(),
            apiModel.usageType,
            apiModel.usageFrequency,
            apiModel.validOnMonday ?: false,
            apiModel.validOnTuesday ?: false,
            apiModel.validOnWednesday ?: false,
            apiModel.validOnThursday ?: false,
            apiModel.validOnFriday ?: false,
            apiModel.validOnSaturday ?: false,
            apiModel.validOnSunday ?: false,
            apiModel.minOrderQuantity,
            apiModel.minOrderValue,
            apiModel.discountValue,
            apiModel.discountPercentage,
            apiModel.type,
            apiModel.voucherCode,
            apiModel.isActive,
            apiModel.canBeCombined ?: false,
            merchantId,
            apiModel.image
        )
    }
}
