package com.tormerio.android.api.services

import com.tormerio.android.api.models.OmniSearchVoucherApiModel
import com.tormerio.android.api.models.RedeemRewardAPIModel
import com.tormerio.android.api.models.RewardsAPIModel
import com.tormerio.android.api.models.VouchersApiModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// The loyalty and ordering calls of the app's older reward, voucher and promotion copies: the same endpoints that the
// cores call, read into the app's models.

/** The loyalty API's rewards (see com.melmevik.core.api.services.RewardsApiService). */
interface RewardsApiService {

    @GET("rewards/")
    suspend fun fetch(
        @Query("merchant") merchant: Int,
        @Query("image_size") imageSize: String,
        @Query("landscape_image_size") landscapeImageSize: String
    ): Response<RewardsAPIModel>

    @GET("rewards/")
    suspend fun fetch(@Query("merchant_group") merchantGroup: Int): Response<RewardsAPIModel>

    @POST("rewards/redeem/")
    suspend fun redeem(@Body body: RequestBody): Response<RedeemRewardAPIModel>
}

/** The loyalty API's vouchers of the member. */
interface VouchersApiService {

    @GET("vouchers/")
    suspend fun fetch(): Response<VouchersApiModel>
}

/** The ordering API's search of a promotion by its code, at a store. */
interface OmniVoucherApiService {

    @GET("v2/promotions/search/")
    suspend fun search(
        @Query("merchant") merchant: Int,
        @Query("store") store: String?,
        @Query("code") code: String?
    ): Response<OmniSearchVoucherApiModel>
}
