/*
 * Stores where and when a cart's order goes as a Realm object that points at its cart.
 * updateOrCreate writes it: it reads cart.cartInfo before the transaction, then inside one
 * blocking write it either takes the latest version of that row or stores a new row linked to the
 * cart. It then copies in only the arguments that are not null. A null argument therefore leaves
 * the stored value as it was, and no field can be cleared through this call.
 */
package com.meldaBex.models

import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

/** Where and when a cart's order goes: recipient, delivery address and time, table. */
class CartInfo : RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var cart: Cart? = null
    var isActive: Boolean = true
    var address: String? = null
    var recipientName: String? = null
    var recipientPhone: String? = null
    var notes: String? = null
    var deliveryDate: String? = null
    var deliveryTime: String? = null
    /**
     * Latitude and longitude default to 0.0 rather than null, so a new row whose coordinates are
     * passed as null keeps 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var bufferTime: Int? = null
    var deliveryNotes: String? = null
    var deliveryType: Int? = null
    /**
     * updateOrCreate never sets deliveryFee or isActive.
     */
    var deliveryFee: Double = 0.0
    /** The schedule type (ScheduleType's value). */
    var deliveryMethod: Int = 0
    var tableNumber: String? = null

    companion object {
        /** Sets the given values on the cart's active info, creating it first when there is none. */
        fun updateOrCreate(
            cart: Cart,
            address: String?,
            recipientName: String?,
            recipientPhone: String?,
            notes: String?,
            deliveryDate: String?,
            deliveryTime: String?,
            latitude: Double?,
            longitude: Double?,
            bufferTime: Int?,
            deliveryNotes: String?,
            deliveryType: Int?,
            scheduleType: Int?,
            tableNumber: String?,
        ): CartInfo {
            // The cart's info is read outside the write; findLatest inside the transaction turns
            // it into the writable version.
            val existing = cart.cartInfo
            return openMeldaBex().writeBlocking {
                // With no existing info, a new row is linked to the transaction's version of the
                // cart and copied into the realm before any field is set.
                val info = existing?.let { findLatest(it) } ?: copyToRealm(CartInfo().apply { this.cart = findLatest(cart) })
                address?.let { info.address = it }
                recipientName?.let { info.recipientName = it }
                recipientPhone?.let { info.recipientPhone = it }
                notes?.let { info.notes = it }
                deliveryDate?.let { info.deliveryDate = it }
                deliveryTime?.let { info.deliveryTime = it }
                latitude?.let { info.latitude = it }
                longitude?.let { info.longitude = it }
                bufferTime?.let { info.bufferTime = it }
                deliveryNotes?.let { info.deliveryNotes = it }
                deliveryType?.let { info.deliveryType = it }
                // The scheduleType argument lands in deliveryMethod.
                scheduleType?.let { info.deliveryMethod = it }
                tableNumber?.let { info.tableNumber = it }
                info
            }
        }
    }
}
