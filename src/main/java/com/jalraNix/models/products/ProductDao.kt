package com.jalraNix.models.products

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface ProductDao : BaseDao<Product> {

    @Query("UPDATE products SET isActive = 0")
    fun deactivateAll()

    @Query("SELECT * FROM products WHERE id = :id")
    fun find(id: Int): Product?

    /** isActive false also gives inactive products. */
    @Query("SELECT * FROM products WHERE id IN (:ids) AND (isActive = 1 OR NOT :isActive)")
    fun byIds(ids: List<Int>, isActive: Boolean = true): List<Product>

    /** Active products of these variants, each once. */
    @Query("SELECT DISTINCT products.* FROM products INNER JOIN variants ON variants.product_id = products.id WHERE variants.variant_id IN (:variantIds) AND products.isActive = 1")
    fun filterByVariants(variantIds: List<Int>): List<Product>

    /**
     * Each active product of productIds in each active group of these types that its active
     * variants belong to. displayPosition is the lowest position of its variants in that group, or
     * the product's position when none is given.
     */
    @Query(
        "SELECT products.*, groups.id AS groupId, MIN(COALESCE(variant_group_position_cross_ref.position, products.position)) AS displayPosition " +
            "FROM products INNER JOIN variants ON variants.product_id = products.id " +
            "INNER JOIN variant_group_cross_ref ON variant_group_cross_ref.variant_id = variants.variant_id " +
            "INNER JOIN groups ON groups.id = variant_group_cross_ref.group_id " +
            "LEFT JOIN variant_group_position_cross_ref ON variant_group_position_cross_ref.variant_id = variants.variant_id AND variant_group_position_cross_ref.group_id = groups.id " +
            "WHERE products.id IN (:productIds) AND products.isActive = 1 AND variants.is_active = 1 AND groups.isActive = 1 AND groups.typeValue IN (:groupTypes) " +
            "AND ((:delivery AND groups.availableForDelivery) OR (NOT :delivery AND groups.availableForDineIn)) " +
            "GROUP BY products.id, groups.id"
    )
    fun filterWithGroups(productIds: List<Int>, groupTypes: List<Int>, delivery: Boolean): List<ProductWithGroup>
}
