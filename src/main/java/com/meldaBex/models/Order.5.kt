package com.meldaBex.models

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.types.RealmObject

// Realm model for an order. The companion object builds the schema description
// for the Order realm class: its class info and its persisted property definitions.
class Order() : RealmObject {
    /**
     * This is the primary key. Every object that is saved while still at the default 0 gets the
     * same key, so a second such insert collides with the first.
     */
    var id: Int = 0
    /**
     * Non-null strings default to "", so an empty string is the only "absent" value for these
     * fields. Switching one to String? also means flipping its nullable flag in the schema.
     */
    var number: String = ""
    var total: Double = 0.0
    var grandTotal: Double = 0.0
    /**
     * Nullable Kotlin types here must match a true nullable flag in the schema list, and non-null
     * types a false one. tenderAmount, promotionCode, promotionName, paymentMethodValue,
     * ovoPhoneNumber and the five timestamps below, plus receiverTimestamp, are the nullable set.
     */
    var tenderAmount: Double? = null
    var discountValue: Double = 0.0
    var promotionCode: String? = null
    var promotionName: String? = null
    var promotionValue: Double = 0.0
    var paymentMethodValue: Int? = null
    /**
     * Unlike paymentMethodValue, this is non-null and defaults to 0, so an unset value reads the
     * same as a stored 0.
     */
    var paymentStatusValue: Int = 0
    var deliveryStatusValue: Int = 0
    var deliveryType: Int = 0
    var type: Int = 0
    var channel: Int = 0
    var status: Int = 0
    var tax: Double = 0.0
    var serviceCharge: Double = 0.0
    var notes: String = ""
    var stampsEarned: Int = 0
    var deliveryFee: Double = 0.0
    var deliverySurcharge: Double = 0.0
    var takeawayFee: Double = 0.0
    var vaNumber: String = ""
    var ovoPhoneNumber: String? = null
    /**
     * These timestamps are Kotlin Int, capped at 2,147,483,647, although the schema declares them
     * as RLM INT columns. Any value has to fit in 32 bits on the Kotlin side.
     */
    var expirationTimestamp: Int? = null
    var paymentExpirationTimestamp: Int? = null
    var deliveryTimestamp: Int? = null
    var pickupTimestamp: Int? = null
    var createdTimestamp: Int? = null
    var recipientName: String = ""
    var recipientPhone: String = ""
    /**
     * Defaults to false, so a new order is inactive until set otherwise.
     */
    var isActive: Boolean = false
    var tableNumber: String = ""
    var merchantId: Int = 0
    var deliveryNotes: String = ""
    /**
     * With a default of 0.0, an unset coordinate reads the same as a stored latitude or longitude
     * of 0.
     */
    var deliveryInfoLatitude: Double = 0.0
    var deliveryInfoLongitude: Double = 0.0
    var deliveryInfoAddress: String = ""
    var liveTrackingUrl: String = ""
    var driverName: String = ""
    var driverPhone: String = ""
    var driverPhotoUrl: String = ""
    /**
     * The schema entry uses this exact spelling as the stored property name. Renaming the var
     * requires renaming the string in createPropertyInfo to match.
     */
    var reciverName: String = ""
    var receiverTimestamp: Int? = null
    var storeName: String = ""
    var storeCode: String = ""
    var storeAddress: String = ""
    var storePhone: String = ""

    /**
     * The 49L passed to ClassInfo.create is the property count, and it equals the 49 fields
     * declared above and the 49 entries in the list. Adding, removing or renaming a field means
     * changing the var, its createPropertyInfo entry and this count together, or the schema no
     * longer describes the class. The "id" argument names the primary key and must agree with the
     * one entry whose primary-key flag is true.
     */
    companion object : RealmObjectCompanion {
        // Arguments per property: name, public name, type, collection type, link target,
        // link origin property, nullable, primary key, indexed, full-text indexed.
        override fun io_realm_kotlin_schema(): Any =
            RealmClassImpl(
                ClassInfo.create("Order", "id", 49L, false, false),
                listOf(
                    createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false, false),
                    createPropertyInfo("number", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("total", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("grandTotal", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("tenderAmount", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("discountValue", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("promotionCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("promotionName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("promotionValue", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("paymentMethodValue", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("paymentStatusValue", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryStatusValue", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryType", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("type", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("channel", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("status", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("tax", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("serviceCharge", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("notes", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("stampsEarned", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryFee", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliverySurcharge", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("takeawayFee", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("vaNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("ovoPhoneNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("expirationTimestamp", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("paymentExpirationTimestamp", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("deliveryTimestamp", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("pickupTimestamp", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("createdTimestamp", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("recipientName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("recipientPhone", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("isActive", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("tableNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("merchantId", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryNotes", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryInfoLatitude", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryInfoLongitude", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("deliveryInfoAddress", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("liveTrackingUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("driverName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("driverPhone", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("driverPhotoUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("reciverName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("receiverTimestamp", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                    createPropertyInfo("storeName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("storeCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("storeAddress", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                    createPropertyInfo("storePhone", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                )
            )
    }

}
