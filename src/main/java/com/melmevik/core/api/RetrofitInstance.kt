/*
 * Builds Retrofit clients for the StampsCore base URL and hands out typed API service proxies.
 * Each service getter goes through one of two private helpers into init, which builds a new
 * OkHttpClient and Retrofit on every call. The client authenticates either with a session
 * Authorization header or with a token query parameter. Credentials and base URL are read from
 * StampsCore when the service is created, so a service made before the session key or token is set
 * keeps the older value. The one Moshi instance is the only state shared between clients.
 */
package com.melmevik.core.api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melmevik.core.StampsCore
import com.melmevik.core.api.interceptors.HeaderInterceptor
import com.melmevik.core.api.interceptors.QueryInterceptor
import com.melmevik.core.api.services.ActivityApiService
import com.melmevik.core.api.services.AuthApiService
import com.melmevik.core.api.services.BannerApiService
import com.melmevik.core.api.services.MembershipApiService
import com.melmevik.core.api.services.MissionApiService
import com.melmevik.core.api.services.NotificationApiService
import com.melmevik.core.api.services.RewardsApiService
import com.melmevik.core.api.services.TransactionApiService
import com.melmevik.core.api.services.VouchersApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitInstance {

    companion object {

        private val moshi: Moshi =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        fun init(context: Context, useQueryInterceptor : Boolean = false): Retrofit {
            val core = StampsCore.getInstance()

            // Only the header branch below uses this, so with a session key of abc the header
            // value is "session abc".
            val authHeader = if (!useQueryInterceptor) "session ${core.sessionKey}" else "token ${core.token}"

            // Read and write get five minutes each; the connect timeout stays at the OkHttp
            // default.
            val builder = OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)

            // Exactly one interceptor is added, so a request carries either the header or the
            // query parameter, never both.
            if(useQueryInterceptor) {
                builder.addInterceptor(QueryInterceptor(key = "token", value = core.token))
            } else {
                builder.addInterceptor(HeaderInterceptor().apply { header = authHeader })
            }

            val okHttpClient = builder.build()
            // Retrofit rejects a base URL whose path does not end in a slash, so core.baseUrl must
            // be set correctly before any service is requested.
            return Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .baseUrl(core.baseUrl)
                .client(okHttpClient)
                .build()
        }

        /**
         * Session variant: requests get an Authorization header built from the session key.
         */
        private fun CRMSessionAPI(context: Context) : Retrofit {
            return init(context = context, useQueryInterceptor = false)
        }

        /**
         * Despite the name, this variant appends the token as a query parameter and sends no
         * Authorization header.
         */
        private fun CRMTokenHeaderAPI(context: Context): Retrofit {
            return init(context = context, useQueryInterceptor = true)
        }

        // Banners
        fun bannerApiService(context: Context): BannerApiService {
            // Every getter builds a fresh client, so a caller that keeps a service keeps the
            // credentials captured at that moment.
            return CRMSessionAPI(context)
                .create(BannerApiService::class.java)
        }

        // Membership
        fun membershipApiService(context: Context): MembershipApiService {
            return CRMSessionAPI(context)
                .create(MembershipApiService::class.java)
        }

        // Notifications
        fun notificationAPIService(context: Context): NotificationApiService {
            return CRMSessionAPI(context)
                .create(NotificationApiService::class.java)
        }

        // Rewards
        fun rewardsApiService(context: Context): RewardsApiService {
            return CRMSessionAPI(context)
                .create(RewardsApiService::class.java)
        }

        // Transactions
        fun transactionApiService(context: Context): TransactionApiService {
            return CRMSessionAPI(context)
                .create(TransactionApiService::class.java)
        }

        /**
         * UNAUTHORISED CALL
         * The token is sent as the 'token' query parameter instead of a session header
         */
        fun unauthorizedRewardApiService(context: Context): RewardsApiService {
            return CRMTokenHeaderAPI(context)
                .create(RewardsApiService::class.java)
        }

        // Vouchers
        fun voucherApiService(context: Context): VouchersApiService {
            return CRMSessionAPI(context)
                .create(VouchersApiService::class.java)
        }

        // Missions
        fun missionApiService(context: Context): MissionApiService {
            return CRMSessionAPI(context).create(MissionApiService::class.java)
        }

        /**
         * UNAUTHORISED CALL
         * The token is sent as the 'token' query parameter instead of a session header
         */
        fun unauthorizedMissionApiService(context: Context): MissionApiService  {
            return CRMTokenHeaderAPI(context).create(MissionApiService::class.java)
        }

        /**
         * Auth calls also use the session header, so they read the session key at creation time
         * too.
         */
        fun authApiService(context: Context): AuthApiService {
            return CRMSessionAPI(context).create(AuthApiService::class.java)
        }

        fun activityApiServices(context: Context): ActivityApiService {
            return CRMSessionAPI(context).create(ActivityApiService::class.java)
        }
    }

}
