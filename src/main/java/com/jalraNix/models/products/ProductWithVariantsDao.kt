package com.jalraNix.models.products

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ProductWithVariantsDao {

    @Transaction
    @Query("SELECT * FROM products WHERE id IN (:ids)")
    fun byIds(ids: List<Int>): List<ProductWithVariants>

    @Transaction
    @Query("SELECT DISTINCT products.* FROM products INNER JOIN variants ON variants.product_id = products.id WHERE variants.code IN (:codes)")
    fun byVariantCodes(codes: List<String>): List<ProductWithVariants>

    /** Active products whose name or display name holds the keyword, ignoring case. */
    @Transaction
    @Query("SELECT * FROM products WHERE isActive = 1 AND (name LIKE '%' || :keyword || '%' OR displayName LIKE '%' || :keyword || '%') ORDER BY position")
    fun search(keyword: String): List<ProductWithVariants>

    /** As search(keyword), limited to products with an active variant available at all times or in one of the groups. */
    @Transaction
    @Query(
        "SELECT DISTINCT products.* FROM products INNER JOIN variants ON variants.product_id = products.id " +
            "LEFT JOIN variant_availability_group_cross_ref ON variant_availability_group_cross_ref.variant_id = variants.variant_id " +
            "WHERE products.isActive = 1 AND variants.is_active = 1 AND (products.name LIKE '%' || :keyword || '%' OR products.displayName LIKE '%' || :keyword || '%') " +
            "AND (variants.available_at_all_times = 1 OR variant_availability_group_cross_ref.availability_group_id IN (:availabilityGroupIds)) ORDER BY products.position"
    )
    fun search(keyword: String, availabilityGroupIds: List<Int>): List<ProductWithVariants>
}
