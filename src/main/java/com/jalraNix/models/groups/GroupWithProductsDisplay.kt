/*
 * Builds a list of product groups, each with the products to show in it, for a given day, time and
 * order type. The init factory chains database reads: it finds the active availability groups,
 * then their variants, then the products that are linked to groups, and then the full product
 * records. Products keep their display-position order inside each group. Groups are sorted by
 * position and then name, and a featured group can be moved to the front.
 */
package com.jalraNix.models.groups

import com.OrderType
import com.ProductGroupType
import com.jalraNix.models.productAvailabilityGroup.AvailabilityGroup
import com.jalraNix.models.products.ProductWithGroup
import com.jalraNix.models.products.ProductWithVariants
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB

data class GroupWithProductsDisplay(
    val group: Group,
    val products: List<ProductWithVariants>,
) {
    companion object {
        suspend fun init(
            omniDB: OmniDB,
            day: Int,
            time: String,
            orderType: OrderType,
            productGroupType: List<Int> = listOf(ProductGroupType.REGULAR.value),
            featuredGroupCode: String? = null,
            isDefaultVariantRequired: Boolean = true,
        ): List<GroupWithProductsDisplay> {
            // Ids of the availability groups that are active for this day and time string.
            val groups = omniDB
                .availabilityGroupDao()
                .filterActive(day = day, current = time)
                .map { it.id }
            val variants =
                Variant.filter(
                    db = omniDB,
                    orderType = orderType,
                    availabilityGroupIds = groups,
                )
            // Variants without a product id are dropped, so only products that have a matching
            // variant are considered.
            val productsWithGroups =
                ProductWithGroup.filter(
                    db = omniDB,
                    productsGroupType = productGroupType,
                    productIds = variants.mapNotNull { it.productId },
                    orderType = orderType,
                )
            val filteredProducts = productsWithGroups.run {
                // When the flag is on, products with a null defaultVariant are removed before any
                // ordering or lookup.
                if (isDefaultVariantRequired) {
                    filter { it.product.defaultVariant != null }
                } else {
                    this
                }
            }
            val ids = filteredProducts
                .sortedBy { it.displayPosition }
                .map { it.product.id }
            // Indexes the loaded products by id, so a group link whose product was not returned is
            // skipped by the mapNotNull below.
            val map = omniDB.productWithVariantsDao().byIds(ids).associateBy { it.product.id }
            val productsByGroupId = filteredProducts.sortedBy { it.displayPosition }.groupBy { it.groupId }.mapValues {
                // Pairs each loaded product with the display position from its group link, then
                // orders that group's list by it.
                it.value.mapNotNull { productWithGroup ->
                    map[productWithGroup.product.id]?.let { product ->
                        productWithGroup.displayPosition.let { displayPosition ->
                            product to displayPosition
                        }
                    }
                }.sortedBy { it.second }.map { it.first }
            }
            // Groups are fetched only for ids that occur among the filtered product links.
            return omniDB.groupDao().by(productsByGroupId.keys.toList())
                .sortedWith(compareBy(Group::position).thenBy(Group::name)).run {
                    // Move the featured group, when present, to the front
                    if (featuredGroupCode != null) {
                        // Example: [A, B] with B featured becomes [B, A, B], and distinctBy turns
                        // it into [B, A]. If no group has the code, the order stays as it is.
                        find { it.code == featuredGroupCode }?.let { listOf(it) + this }?.distinctBy { it.id } ?: this
                    } else {
                        this
                    }
                }
                .mapNotNull { group ->
                    productsByGroupId[group.id]
                        ?.let { GroupWithProductsDisplay(group, it) }
                }
        }
    }
}
