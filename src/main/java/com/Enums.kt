package com

import com.tormerio.android.R

/** Channel id sent with every order the app creates. */
val ANDROID_ORDER_CHANNEL: Int = Channel.ANDROID.id

/** Default search radius of nearby stores, in kilometres. */
const val MAX_ORDER_RADIUS: Double = 10.0

/** Channels of orders placed through an app, and of orders placed at a store. */
val onlineChannels: List<Channel> = listOf(Channel.ANDROID)
val offlineChannels: List<Channel> = listOf(Channel.POS)

/**
 * The order type; stored in Room by constant name, sent to the API as id. displayResource is a
 * string resource; getDisplayResource() is the same value for callers that use the getter form.
 */
enum class OrderType(val id: Int, @get:JvmName("displayRes") val displayResource: Int) {
    NULL(0, R.string.order_type_none),
    DELIVERY(1, R.string.order_type_delivery),
    DINE_IN(2, R.string.order_type_dine_in),
    TAKE_OUT(3, R.string.order_type_take_out),
    PICKUP(4, R.string.order_type_pickup);

    fun getDisplayResource(): Int = displayResource

    companion object {
        /** An unknown id gives NULL. */
        fun byValue(id: Int): OrderType = entries.firstOrNull { it.id == id } ?: NULL
    }
}

/** Channel an order came from. Unknown ids are mapped to NULL by the callers. */
enum class Channel(val id: Int) {
    NULL(0),
    POS(1),
    ANDROID(2)
}

/** Order status; displayString is a string resource, also read as getDisplayString(). */
enum class OrderStatus(val value: Int, @get:JvmName("displayStringRes") val displayString: Int) {
    PENDING_PAYMENT(1, R.string.order_status_pending_payment),
    NEW(2, R.string.order_status_new),
    OPEN(3, R.string.order_status_open),
    ACCEPTED(4, R.string.order_status_accepted),
    COMPLETED(5, R.string.order_status_completed),
    CANCELED(6, R.string.order_status_canceled);

    fun getDisplayString(): Int = displayString

    companion object {
        /** Throws NoSuchElementException for an unknown value. */
        fun byValue(value: Int): OrderStatus = entries.first { it.value == value }
    }
}

/** Action of an order log entry; COMPLETED has the number of OrderStatus.COMPLETED. */
enum class OrderLogStatus(val id: Int) {
    COMPLETED(5)
}

enum class PaymentMethod(val value: Int, val display: String) {
    CASH(1, "Cash"),
    OVO(2, "OVO"),
    GOPAY(3, "GoPay"),
    LINK_AJA(4, "LinkAja"),
    SHOPEEPAY(5, "ShopeePay"),
    BCA_VA(6, "BCA Virtual Account"),
    MANDIRI_VA(7, "Mandiri Virtual Account"),
    BNI_VA(8, "BNI Virtual Account"),
    BRI_VA(9, "BRI Virtual Account"),
    CREDIT_CARD(10, "Credit Card"),
    NOT_REQUIRED(11, "Not Required");

    companion object {
        /** Returns null for an unknown value. */
        fun byValue(value: Int): PaymentMethod? = entries.firstOrNull { it.value == value }
    }
}

enum class PaymentStatus(val value: Int) {
    UNPAID(1),
    PAID(2);

    companion object {
        /** Throws NoSuchElementException for an unknown value. */
        fun byValue(value: Int): PaymentStatus = entries.first { it.value == value }
    }
}

/** 0 (a cart or order without schedule type) is not a constant. */
enum class ScheduleType(val value: Int) {
    ASAP(1),
    SCHEDULED(2);

    companion object {
        /** An unknown value, such as 0, gives ASAP. */
        fun byValue(value: Int): ScheduleType = entries.firstOrNull { it.value == value } ?: ASAP
    }
}

/** 0 is stored for orders that are not delivered. */
enum class DeliveryType(val value: Int) {
    NULL(0),
    GOSEND(1);

    companion object {
        /** An unknown value gives NULL. */
        fun byValue(value: Int): DeliveryType = entries.firstOrNull { it.value == value } ?: NULL
    }
}

/** 0 is stored for orders without a delivery status. */
enum class DeliveryStatus(val value: Int) {
    NULL(0);

    companion object {
        /** An unknown value gives NULL. */
        fun byValue(value: Int): DeliveryStatus = entries.firstOrNull { it.value == value } ?: NULL
    }
}

/** Modifier types share their numbers with ModifierGroupType: a NUMBER group holds countable modifiers. */
enum class ModifierType(val value: Int) {
    NUMBER(3);

    companion object {
        /** Throws NoSuchElementException for an unknown value. */
        fun byValue(value: Int): ModifierType = entries.first { it.value == value }
    }
}

enum class ModifierGroupType(val value: Int) {
    CHOICES(1),
    OTHER(2),
    NUMBER(3);

    companion object {
        /** Throws NoSuchElementException for an unknown value. */
        fun byValue(value: Int): ModifierGroupType = entries.first { it.value == value }
    }
}

/** Any other value shows the modifier name only. */
enum class ModifierGroupDisplayType(val value: Int) {
    IMAGE_AND_NAME(1),
    COMPACT_IMAGE_AND_NAME(2)
}

enum class ProductGroupType(val value: Int) {
    REGULAR(1),
    RECOMMENDATION(2)
}

/** Unit of a distance. */
enum class Metric {
    METER,
    KILOMETER
}
