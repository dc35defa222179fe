/*
 * Each service function builds a new Retrofit on every call, so the token and session key in use
 * are whatever Server and Session hold at that moment. The app's own services share one Moshi
 * instance and one base OkHttp client, and each build adds only an Authorization interceptor.
 * Loyalty services come from the loyalty core's init, and promotion services from the promotion
 * library's own instance. Nothing is cached, so a caller that keeps a service also keeps its
 * credentials.
 */
package com.tormerio.android.api

import android.content.Context
import com.api.services.PromotionApiService
import com.melmevik.core.api.services.TransactionApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tormerio.android.api.services.AuthenticationApiService
import com.tormerio.android.api.services.BannerApiService
import com.tormerio.android.api.services.MembershipApiService
import com.tormerio.android.api.services.OmniVoucherApiService
import com.tormerio.android.api.services.RewardsApiService
import com.tormerio.android.api.services.VouchersApiService
import com.tormerio.android.core.Session
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

/**
 * Retrofit services of the app's own API at Server.BASE_API_URL: with the app's token ("Authorization: Token
 * <Server.TIMS_TOKEN>"), or as the signed-in member ("Authorization: Session <key>"). The loyalty and ordering calls of
 * the app's older models go through the cores' clients (StampsCore's session or token, OmniCore's token). Each call
 * reads Server and the session anew.
 */
object RetrofitInstance {

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, without generated
     * adapters.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val client = OkHttpClient()

    /**
     * newBuilder shares the base client's connection pool and dispatcher, so each build adds an
     * interceptor without opening new pools. The header replaces any Authorization already on the
     * request.
     */
    private fun build(baseUrl: String, authorization: String): Retrofit {
        val auth = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.newBuilder().addInterceptor(auth).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private fun app(): Retrofit = build(Server.BASE_API_URL, "Token ${Server.TIMS_TOKEN}")

    /**
     * The key is read at build time, so a service built before sign-in keeps the key that existed
     * then.
     */
    private fun member(context: Context): Retrofit = build(Server.BASE_API_URL, "Session ${Session.getSessionKey(context)}")

    /**
     * guest turns on the core's useQueryInterceptor, which only the unauthorized rewards service
     * asks for.
     */
    private fun stamps(context: Context, guest: Boolean = false): Retrofit =
        com.melmevik.core.api.RetrofitInstance.init(context, useQueryInterceptor = guest)

    fun authenticationApiService(context: Context): AuthenticationApiService = app().create()

    fun authenticationSessionApiService(context: Context): AuthenticationApiService = member(context).create()

    fun membershipApiService(context: Context): MembershipApiService = member(context).create()

    fun bannerApiService(context: Context): BannerApiService = app().create()

    fun promotionApiService(context: Context): PromotionApiService = com.api.RetrofitInstance.promotionApiService()

    fun unAuthPromotionApiService(context: Context): PromotionApiService =
        com.api.RetrofitInstance.unAuthPromotionApiService()

    /**
     * Calls the ordering API rather than BASE_API_URL, authorised with the ordering token.
     */
    fun omniVoucherApiService(context: Context): OmniVoucherApiService =
        build(Server.OMNI_API_URL, "Token ${Server.OMNI_TOKEN}").create()

    fun rewardsApiService(context: Context): RewardsApiService = stamps(context).create()

    fun unauthorizedRewardApiService(context: Context): RewardsApiService = stamps(context, guest = true).create()

    fun voucherApiService(context: Context): VouchersApiService = stamps(context).create()

    fun CRMTransactionAPIService(context: Context): TransactionApiService = stamps(context).create()
}
