/*
 * Defines the Room row for a product and the code that reads its variants, refreshes its details
 * from the inventories API and turns API models into rows. fetch and fetchV3 request details by
 * the product's code. On a successful response with a body they write modifier groups, modifiers,
 * the product and its variants inside one transaction, and only after that call onSuccess. Error
 * responses go to onFailed, thrown errors to onErrorToConnect, and coroutine cancellation is
 * rethrown. search narrows keyword matches by the availability groups active at a given moment,
 * then by the order type's variant flag.
 */
package com.jalraNix.models.products

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.withTransaction
import com.OmniCore
import com.OrderType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.ProductAPIModel
import com.api.models.ProductDetailsApiModel
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

@Keep
@Entity(tableName = "products")
data class Product (
    /**
     * Unique id of the product.
     */
    @PrimaryKey var id: Int,

    /**
     * The product's name.
     */
    var name: String? = "",

    /**
     * The product's code. SKU.
     */
    var code: String? = "",

    /**
     * The product's custom menu name.
     */
    var displayName: String? = null,

    /**
     * Minimum variant price.
     */
    var minPrice: Float = 0F,

    /**
     * Maximum variant price.
     */
    var maxPrice: Float = 0F,

    /**
     * Full image URL of this product.
     */
    var imageURL: String? = null,

    /**
     * Thumbnail image URL of this product.
     */
    var thumbnailURL: String? = null,

    /**
     * Sort order of this product.
     */
    var position: Int = 0,

    /**
     * Default variant ID of this product.
     */
    var defaultVariant: Int? = null,

    /**
     * Packaged product id of this product
     */
    var packagedProduct: Int? = null,

    /**
     * Description of the product in plain text.
     */
    var description: String = "",

    /**
     * Description of the product in markdown text.
     */
    var markdownDescription: String? = "",

    var merchantId: Int = 0,

    var isActive: Boolean = true
) {
    /**
     * Defaults to active variants only; the id and flag go straight to the variant DAO.
     */
    fun getVariants(room: OmniDB, isActive: Boolean = true): List<Variant> {
        return room.variantDao().filter(this.id, isActive)
    }


    /**
     * True when the out-of-stock count equals the total count: 3 of 3 gives true, 2 of 3 gives
     * false, and a product with no matching variants gives 0 == 0, so true. With includeInactive
     * false, only active variants are counted.
     */
    fun isOutOfStock(room: OmniDB, includeInactive: Boolean = false): Boolean {
        val variants = room.variantDao().filter(this.id, !includeInactive)
        return variants.filter { it.outOfStock }.count() == getVariants(room, !includeInactive).count()
    }

    /**
     * Adds the availability group ids to the DAO filter; how the ids narrow the result is decided
     * by the DAO query.
     */
    fun getAvailableVariants(db: OmniDB, availabilityGroupIds: List<Int>, isActive: Boolean = true): List<Variant> {
        return db.variantDao().filter(this.id, availabilityGroupIds, isActive)
    }

    /**
     * Needs a non-null code. Otherwise the !! below throws inside the try, and the null pointer
     * exception is reported through onErrorToConnect with its message, or "" if it has none.
     */
    suspend fun fetch(
            room: OmniDB,
            merchantId: Int,
            storeCode: String,
            orderTypeValue: Int,
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            modifierPhotoSize: String = "",
            includeModifier: Boolean = true,
            callback: Sync.Callback<ProductDetailsApiModel>
    ) {
        try {
            val omniCore = OmniCore.getInstance()

            val itemApiService = RetrofitInstance.inventoriesAPIService()

            // Unlike fetchV3, this call also sends the app build number from OmniCore.
            val response = itemApiService.syncDetails(
                    code!!,
                    merchantId,
                    storeCode,
                    omniCore.buildNumber,
                    orderTypeValue,
                    imageSize,
                    thumbnailSize,
                    modifierPhotoSize,
                    includeModifier)

            // A non-2xx status reports the code and error body and returns before any database
            // write.
            if (!response.isSuccessful) {
                callback.onFailed(response.code(), response.errorBody()!!)
                return
            }

            // A successful response with a null body skips the transaction and calls neither
            // callback.
            response.body()?.let {
                // One transaction, so the deactivation and all the writes below commit together or
                // not at all.
                room.withTransaction {
                    // Runs before Variant.from, so the variants written from this response come
                    // after the product's existing variants are deactivated.
                    room.variantDao().deactivateByProduct(this.id)
                    // The response may omit modifier groups or modifiers; a null list skips that
                    // write.
                    it.modifierGroups?.let { modifierGroups ->
                        ModifierGroup.from(modifierGroups, merchantId, room)
                    }

                    it.modifiers?.let { modifiers ->
                        Modifier.from(modifiers, merchantId, room)
                    }

                    // Passing room makes the companion from write the product row as well as build
                    // it.
                    Product.from(it.product, merchantId, room)
                    Variant.from(it.variants, merchantId, room)
                }

                // Called only after the transaction has finished without throwing.
                callback.onSuccess(it)
            }
        } catch (t: Throwable) {
            // Rethrows cancellation so the coroutine stops, instead of reporting it as a
            // connection error.
            if (t is CancellationException) throw t
            // Unreachable-host and refused-connection errors get a fixed user message; any other
            // error passes its own message, or "" if it has none.
            val errorMsg = when (t) {
                is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
                else -> t.message ?: ""
            }
            callback.onErrorToConnect(errorMsg)
        }
    }

    /**
     * Same flow and callbacks as fetch, but calls syncDetailsV3 and does not send the build
     * number.
     */
    suspend fun fetchV3(
            room: OmniDB,
            merchantId: Int,
            storeCode: String,
            orderTypeValue: Int,
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            modifierPhotoSize: String = "",
            includeModifier: Boolean = true,
            callback: Sync.Callback<ProductDetailsApiModel>
    ) {
        try {

            val itemApiService = RetrofitInstance.inventoriesAPIService()

            val response = itemApiService.syncDetailsV3(
                    code!!,
                    merchantId,
                    storeCode,
                    orderTypeValue,
                    imageSize,
                    thumbnailSize,
                    modifierPhotoSize,
                    includeModifier)

            if (!response.isSuccessful) {
                callback.onFailed(response.code(), response.errorBody()!!)
                return
            }

            response.body()?.let {
                room.withTransaction {
                    room.variantDao().deactivateByProduct(this.id)
                    it.modifierGroups?.let { modifierGroups ->
                        ModifierGroup.from(modifierGroups, merchantId, room)
                    }

                    it.modifiers?.let { modifiers ->
                        Modifier.from(modifiers, merchantId, room)
                    }

                    // Resolves to the same companion from as Product.from in fetch.
                    from(it.product, merchantId, room)
                    Variant.from(it.variants, merchantId, room)
                }

                callback.onSuccess(it)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            val errorMsg = when (t) {
                is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
                else -> t.message ?: ""
            }
            callback.onErrorToConnect(errorMsg)
        }
    }

    companion object {

        /**
         * Day and time default to now. The filter depends on which availability groups are active
         * at that moment.
         */
        suspend fun search(db: OmniDB,
                           keyword: String,
                           orderType: OrderType,
                           date: Date = Date()): List<ProductWithVariants> {
            // The day becomes an Int and the time a "HH:mm" string, for example "14:05", matching
            // the arguments filterActive takes.
            val dayOfWeek = DateUtils.getDayAsInt(date)
            val time = DateUtils.toDisplayString(date, "HH:mm")

            val activeAvailabilityGroupIds = mutableListOf<Int>()
            val availabilityGroups = db.availabilityGroupDao().filterActive(dayOfWeek, time)
            if (availabilityGroups.isNotEmpty()) {
                availabilityGroups.forEach { activeAvailabilityGroupIds.add(it.id) }
            }

            // If no availability group is active, the search runs without a group restriction,
            // rather than returning nothing.
            var products = if (activeAvailabilityGroupIds.isNotEmpty())
                db.productWithVariantsDao().search(keyword, activeAvailabilityGroupIds)
            else
                db.productWithVariantsDao().search(keyword)

            // Only DELIVERY checks availableForDelivery; every other order type checks
            // availableForDineIn. A product with no variants fails either any() check and is
            // dropped.
            products = if (orderType == OrderType.DELIVERY)
                products.filter { product ->
                    product.variants.any { variant -> variant.availableForDelivery }
                }
            else
                products.filter { product ->
                    product.variants.any { variant -> variant.availableForDineIn }
                }

            return products
        }

        /**
         * Builds every row without a database, then writes them all with one bulkCreate. An empty
         * input returns before touching the DAO.
         */
        suspend fun from(apiModels: List<ProductAPIModel>, merchantId: Int, db: OmniDB) {
            val productsData = mutableListOf<Product>()
            apiModels.forEach { apiModel ->
                productsData.add(from(apiModel, merchantId))
            }

            if (productsData.isEmpty())
                return

            db.productDao().bulkCreate(productsData)
        }

        /**
         * isActive is not copied from the model, so it keeps its default of true. Without db, the
         * row is only built and returned.
         */
        suspend fun from(apiModel: ProductAPIModel, merchantId: Int, db: OmniDB? = null): Product {
            val productData = Product(
                    id = apiModel.id,
                    name = apiModel.name,
                    code = apiModel.code,
                    displayName = apiModel.displayName,
                    minPrice = apiModel.minPrice,
                    maxPrice = apiModel.maxPrice,
                    imageURL = apiModel.image,
                    thumbnailURL = apiModel.thumbnail,
                    position = apiModel.position,
                    defaultVariant = apiModel.defaultVariant,
                    packagedProduct = apiModel.packagedProduct,
                    description = apiModel.description,
                    markdownDescription = apiModel.markdownDescription,
                    merchantId = merchantId
            )

            //Update or create if db instance passed
            if (db != null) {
                // The id returned by updateOrCreate replaces the one from the API model. Narrowing
                // it with toInt assumes it fits in an Int.
                val id = db.productDao().updateOrCreate(productData)
                productData.id = id.toInt()
            }

            return productData
        }
    }
}
