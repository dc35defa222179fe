/*
 * Declares the Retrofit calls of the order flow: listing and reading orders, previews, creation,
 * payment changes, cancellation and e-wallet payments. Most write routes come in pairs, an
 * unversioned path and a v3/ path, that take the same RequestBody and return the same model, so
 * choosing a version only changes the URL. Reads pass their keys as query parameters. Every call
 * yields Retrofit's Response, which holds error statuses without throwing, so callers check
 * isSuccessful before using body().
 */
package com.api.services

import com.api.models.DeliveryPreviewAPIModel
import com.api.models.FetchOrdersAPIModel
import com.api.models.OVOCheckStatusAPIModel
import com.api.models.OrderAPIModel
import com.api.models.OrderDetailAPIModel
import com.api.models.OrderPreviewAPIModel
import com.api.models.OrderStatusAPIModel
import com.api.models.PaymentsSettingsAPIModel
import com.api.models.PromotionAPIModel
import com.api.models.ShopeePayAPIModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Orders of the ordering API. Every body is the JSON object that its caller builds.
 */
interface OrdersApiService {

    /** A null merchant lists the orders of every merchant. */
    @GET("orders/")
    suspend fun fetch(@Query("merchant") merchant: Int? = null): Response<FetchOrdersAPIModel>

    /**
     * Details and status are both looked up by the order number string, not by a numeric id.
     */
    @GET("orders/details/")
    suspend fun fetchDetails(@Query("number") number: String): Response<OrderDetailAPIModel>

    @GET("orders/status/")
    suspend fun getOrderStatus(@Query("number") number: String): Response<OrderStatusAPIModel>

    /**
     * storeId is a string sent as store, while order type and channel go as integers.
     */
    @GET("orders/payment-settings/")
    suspend fun getPaymentSettings(
        @Query("store") storeId: String,
        @Query("order_type") orderTypeId: Int,
        @Query("channel") channelId: Int
    ): Response<PaymentsSettingsAPIModel>

    /**
     * Looks up one promotion key for a merchant at a store; PromotionApiService.search takes a
     * code parameter instead.
     */
    @GET("orders/promotions/search/")
    suspend fun searchPromo(
        @Query("key") key: String,
        @Query("merchant") merchant: Int,
        @Query("store") store: String
    ): Response<PromotionAPIModel>

    @POST("orders/preview/")
    suspend fun orderPreview(@Body body: RequestBody): Response<OrderPreviewAPIModel>

    @POST("v3/orders/preview/")
    suspend fun orderPreviewV3(@Body body: RequestBody): Response<OrderPreviewAPIModel>

    /**
     * Delivery previews and creations use their own orders/delivery/ paths rather than the plain
     * order ones.
     */
    @POST("orders/delivery/preview/")
    suspend fun deliveryPreview(@Body body: RequestBody): Response<DeliveryPreviewAPIModel>

    @POST("v3/orders/delivery/preview/")
    suspend fun deliveryPreviewV3(@Body body: RequestBody): Response<DeliveryPreviewAPIModel>

    @POST("orders/create/")
    suspend fun createOrder(@Body body: RequestBody): Response<OrderAPIModel>

    @POST("v3/orders/create/")
    suspend fun createOrderV3(@Body body: RequestBody): Response<OrderAPIModel>

    @POST("orders/delivery/create/")
    suspend fun createDeliveryOrder(@Body body: RequestBody): Response<OrderAPIModel>

    @POST("v3/orders/delivery/create/")
    suspend fun createDeliveryOrderV3(@Body body: RequestBody): Response<OrderAPIModel>

    /**
     * Both payment-method changes and cancel answer with the order's details model.
     */
    @POST("orders/change-payment-method/")
    suspend fun orderChangePaymentMethod(@Body body: RequestBody): Response<OrderDetailAPIModel>

    @POST("orders/delivery/change-payment-method/")
    suspend fun deliveryChangePaymentMethod(@Body body: RequestBody): Response<OrderDetailAPIModel>

    @POST("orders/cancel/")
    suspend fun cancel(@Body body: RequestBody): Response<OrderDetailAPIModel>

    @POST("orders/ovo/request-payment/")
    suspend fun createOvoRequestPayment(@Body body: RequestBody): Response<OrderDetailAPIModel>

    /**
     * Returns its own status model, unlike the OVO request call, which answers with order details.
     */
    @POST("orders/ovo/check-status/")
    suspend fun checkOVOPaymentStatus(@Body body: RequestBody): Response<OVOCheckStatusAPIModel>

    @POST("orders/shopee-pay/")
    suspend fun payWithShopee(@Body body: RequestBody): Response<ShopeePayAPIModel>
}
