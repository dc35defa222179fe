package com.melmevik.core.api.services

import com.melmevik.core.api.models.RedeemRewardAPIModel
import com.melmevik.core.api.models.RewardsAPIModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardsApiService {

    /** The merchant's rewards and reward groups, with the image sizes asked for. */
    @GET("rewards/")
    suspend fun fetch(
        @Query("merchant") merchant: Int,
        @Query("image_size") imageSize: String,
        @Query("landscape_image_size") landscapeImageSize: String
    ): Response<RewardsAPIModel>

    /** The rewards of a merchant group, for guests. */
    @GET("rewards/")
    suspend fun fetch(@Query("merchant_group") merchantGroup: Int): Response<RewardsAPIModel>

    /**
     * Spends the member's stamps on a reward and issues its voucher. Body: reward, store,
     * use_html_terms_and_conditions, require_email_notification.
     */
    @POST("rewards/redeem/")
    suspend fun redeem(@Body body: RequestBody): Response<RedeemRewardAPIModel>
}
