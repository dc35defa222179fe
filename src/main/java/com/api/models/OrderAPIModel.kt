/*
 * Holds one order as Moshi decodes it from JSON, with nested models for items, payments, delivery,
 * pickup, promotions, logs, metadata, merchant and store.
 */
package com.api.models

import com.squareup.moshi.Json

data class OrderAPIModel(
    val id: Int,
    val number: String,
    @Json(name = "delivery_fee") val deliveryFee: Double,
    @Json(name = "delivery_surcharge") val deliverySurcharge: Double?,
    @Json(name = "takeaway_fee") val takeawayFee: Double?,
    @Json(name = "discount_value") val discountValue: Double?,
    val grandTotal: Double,
    val items: List<OrderItemAPIModel>?,
    val serviceCharge: Double,
    @Json(name = "store_code") val storeCode: String,
    @Json(name = "store_phone") val storePhone: String,
    @Json(name = "store_address") val storeAddress: String,
    val storeName: String,
    val tax: Double,
    val total: Double,
    val tableNumber: String,
    val notes: String,
    val channel: Int?,
    val deliveryStatus: Int?,
    @Json(name = "expected_tender_amount") val expectedTenderAmount: Double?,
    val created: Long,
    val paymentMethod: Int?,
    val paymentStatus: Int,
    @Json(name = "stamps_earned") val stampsEarned: Int,
    @Json(name = "stamps_remaining")  val stampsRemaining: Int?,
    val type: Int,
    val queueNumber: String,
    @Json(name = "delivery_info") val deliveryInfo: OrderDeliveryInfoAPIModel?,
    @Json(name = "pickup_data") val pickupInfo: OrderPickupInfoAPIModel?,
    val payments: List<PaymentDetailAPIModel>?,
    val statusText: String,
    val address: String?,
    val status: Int,
    val promotions: List<OrderPromotionsApiModel>?,
    val logs: List<OrderLogAPIModel>?,
    val metadata: OrderMetadataAPIModel?,
    @Json(name = "payment_error_messages") val paymentErrorMessages: List<OrderPaymentErrorAPIModel>?,
    val merchant: MerchantAPIModel?,
    val store: StoreApiModel?,
    @Json(name = "sequence_number") val sequenceNumber: Int?,
    @Json(name = "delivery_fee_discount_value") val deliveryFeeDiscountValue: Double = 0.0,
    @Json(name = "schedule_type") val scheduleType: Int?,
    @Json(name = "inclusive_tax") val inclusiveTax: Double?
)
