package com.api

import com.OmniCore
import com.api.services.FiservApiService
import com.api.services.FleetApiService
import com.api.services.InventoriesApiService
import com.api.services.MidtransApiService
import com.api.services.OrdersApiService
import com.api.services.PromotionApiService
import com.api.services.RazerPayApiService
import com.api.services.StoreApiService
import com.api.services.XenditApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

/**
 * Retrofit services of the ordering API, at OmniCore's api URL, and of the delivery fleet, at its
 * fleet URL. Each call reads OmniCore anew, so a service made after OmniCore.init uses the new
 * values.
 */
object RetrofitInstance {

    internal val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val client = OkHttpClient()

    /**
     * Every request carries the token: as the "token" query parameter when useToken is set, else
     * as the header "Authorization: Token <token>".
     */
    private fun build(baseUrl: String, token: String, useToken: Boolean): Retrofit {
        val auth = Interceptor { chain ->
            val request = chain.request()
            chain.proceed(
                if (useToken) request.newBuilder().url(request.url.newBuilder().addQueryParameter("token", token).build()).build()
                else request.newBuilder().header("Authorization", "Token $token").build()
            )
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.newBuilder().addInterceptor(auth).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private fun omni(useToken: Boolean = false) = OmniCore.getInstance().let { build(it.baseUrl, it.token, useToken) }

    fun ordersApiService(): OrdersApiService = omni().create()

    fun inventoriesAPIService(): InventoriesApiService = omni().create()

    fun omniStoreAPIServices(useToken: Boolean = false): StoreApiService = omni(useToken).create()

    fun storeAPIService(): StoreApiService = omni().create()

    fun promotionApiService(): PromotionApiService = omni().create()

    fun unAuthPromotionApiService(): PromotionApiService = omni(true).create()

    fun fiservApiService(): FiservApiService = omni().create()

    fun razerPayApiService(): RazerPayApiService = omni().create()

    fun midtransAPIService(): MidtransApiService = omni().create()

    fun xenditApiService(): XenditApiService = omni().create()

    fun fleetAPIService(useToken: Boolean): FleetApiService =
        OmniCore.getInstance().let { build(it.fleetUrl, it.fleetToken, useToken) }.create()
}
