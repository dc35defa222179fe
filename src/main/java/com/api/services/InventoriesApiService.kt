/*
 * Declares the Retrofit GET calls that pull a store's menu and a single product's details. Every
 * argument becomes a query parameter: Booleans go as true or false, and Retrofit URL-encodes the
 * strings. The v3 sync names each part to include with its own flag, while the unversioned sync
 * takes one included_fields list and no modifier photo size. Results come back as Retrofit
 * Response objects, so an error status arrives as a Response with a null body rather than as an
 * exception.
 */
package com.api.services

import com.api.models.InventoriesAPIModel
import com.api.models.ProductDetailsApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A store's menu: groups, products, variants, modifiers and availability. A null order type
 * leaves the filter out.
 */
interface InventoriesApiService {

    /**
     * Each of the seven include_* flags is sent on every call, true or false, and
     * modifier_photo_size is sent even when includeModifiers is false.
     */
    @GET("v3/inventories/no-auth/sync/")
    suspend fun noAuthSyncV3(
        @Query("merchant") merchantId: Int,
        @Query("store") storeCode: String,
        @Query("app_build_number") buildNumber: Long,
        @Query("order_type") orderType: Int?,
        @Query("image_size") imageSize: String,
        @Query("modifier_photo_size") modifierPhotoSize: String,
        @Query("thumbnail_size") thumbnailSize: String,
        @Query("include_future_variant") includeFutureVariant: Boolean,
        @Query("include_availability_groups") includeAvailabilityGroups: Boolean,
        @Query("include_modifiers") includeModifiers: Boolean,
        @Query("include_complementary_variants") includeComplementaryVariants: Boolean,
        @Query("include_variant") includeVariant: Boolean,
        @Query("include_groups") includeGroups: Boolean,
        @Query("include_variant_dimension") includeVariantDimension: Boolean
    ): Response<InventoriesAPIModel>

    /** includedFields is a comma-separated list, such as "variant, groups". */
    @GET("inventories/sync/")
    suspend fun syncWithoutModifier(
        @Query("merchant") merchantId: Int,
        @Query("store") storeCode: String,
        @Query("app_build_number") buildNumber: Long,
        @Query("order_type") orderType: Int?,
        @Query("included_fields") includedFields: String,
        @Query("image_size") imageSize: String,
        @Query("thumbnail_size") thumbnailSize: String,
        @Query("include_future_variant") includeFutureVariant: Boolean,
        @Query("include_availability_groups") includeAvailabilityGroups: Boolean
    ): Response<InventoriesAPIModel>

    /**
     * Takes a non-null orderType, so the order_type filter is always sent here, unlike in the sync
     * calls.
     */
    @GET("inventories/products/details/")
    suspend fun syncDetails(
        @Query("code") code: String,
        @Query("merchant") merchantId: Int,
        @Query("store") storeCode: String,
        @Query("app_build_number") buildNumber: Long,
        @Query("order_type") orderType: Int,
        @Query("image_size") imageSize: String,
        @Query("thumbnail_size") thumbnailSize: String,
        @Query("modifier_photo_size") modifierPhotoSize: String,
        @Query("include_modifier") includeModifier: Boolean
    ): Response<ProductDetailsApiModel>

    /**
     * Same query as syncDetails, except that app_build_number is not sent.
     */
    @GET("v3/inventories/products/details/")
    suspend fun syncDetailsV3(
        @Query("code") code: String,
        @Query("merchant") merchantId: Int,
        @Query("store") storeCode: String,
        @Query("order_type") orderType: Int,
        @Query("image_size") imageSize: String,
        @Query("thumbnail_size") thumbnailSize: String,
        @Query("modifier_photo_size") modifierPhotoSize: String,
        @Query("include_modifier") includeModifier: Boolean
    ): Response<ProductDetailsApiModel>
}
