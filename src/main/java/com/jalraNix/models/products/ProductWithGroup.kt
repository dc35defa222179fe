package com.jalraNix.models.products

import androidx.room.Embedded
import com.OrderType
import com.jalraNix.utils.OmniDB

/** A product as listed in one of its groups, at displayPosition. */
data class ProductWithGroup(
    @Embedded val product: Product,
    val groupId: Int,
    val displayPosition: Int
) {
    companion object {

        /** Groups of these types that offer the order type (delivery, or dine-in for the others). */
        fun filter(db: OmniDB, productsGroupType: List<Int>, productIds: List<Int>, orderType: OrderType): List<ProductWithGroup> =
            db.productDao().filterWithGroups(productIds, productsGroupType, orderType == OrderType.DELIVERY)
    }
}
