/*
 * Maps the variants table in Room and keeps it in step with the inventories API. The two sync
 * functions fetch a store's catalogue, deactivate stored groups, products, modifiers and variants,
 * and clear link tables. They then import the response in dependency order and report through a
 * Sync.Callback. The batch from builds Variant rows and their group, modifier and
 * availability-group link rows through the single-item from with commit off, then writes each list
 * in one bulk insert. Instance helpers read related groups, modifiers and the product through the
 * OmniDB DAOs, and derive the price and stock state callers see.
 */
package com.jalraNix.models.variants

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.OmniCore
import com.OrderType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.InventoriesAPIModel
import com.api.models.VariantAPIModel
import com.jalraNix.models.groups.Group
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.productAvailabilityGroup.AvailabilityGroup
import com.jalraNix.models.products.Product
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each index covers one column, so lookups by id, code, name, product or merchant each get their
 * own index; the product_id index comes from this list, not from its column annotation.
 */
@Entity(
    tableName = "variants",
    indices = [
        Index(value = ["variant_id"], name = "index_variants_id"),
        Index(value = ["code"], name = "index_variants_code"),
        Index(value = ["name"], name = "index_variants_name"),
        Index(value = ["product_id"], name = "index_variants_product_id"),
        Index(value = ["merchant_id"], name = "index_variants_merchant_id")
    ]
)
/**
 * The id is not generated by Room; from copies it from the API model, so the same variant keeps
 * the same key from one sync to the next.
 */
data class Variant(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo("variant_id")
    var id: Int,

    @ColumnInfo("name")
    var name: String = "",

    @ColumnInfo("code")
    var code: String,

    @ColumnInfo("display_name")
    var displayName: String? = null,

    @ColumnInfo("upsized_version")
    var upsizedVersionValue: Int? = null,

    @ColumnInfo("sku")
    var sku: String = "",

    @ColumnInfo("description")
    var description: String,

    @ColumnInfo("merchant_id")
    var merchantId: Int = 0,

    @ColumnInfo("is_active")
    var isActive: Boolean = true,

    @ColumnInfo("price")
    var price: Float = 0f,
    @ColumnInfo("discounted_price")
    var discountedPrice: Float? = 0f,
    @ColumnInfo("main_photo_url")
    var mainPhotoUrl: String = "",

    @ColumnInfo("out_of_stock")
    var outOfStock: Boolean = false,

    @ColumnInfo("out_of_stock_until")
    var outOfStockUntil: Date? = null,

    @ColumnInfo("available_for_delivery")
    var availableForDelivery: Boolean = false,

    @ColumnInfo("available_for_dine_in")
    var availableForDineIn: Boolean = false,

    @ColumnInfo("min_order_quantity")
    var minOrderQuantity: Int? = null,

    @ColumnInfo("max_order_quantity")
    var maxOrderQuantity: Int? = null,
    @ColumnInfo("length")
    var length: Float? = 0f,
    @ColumnInfo("width")
    var width: Float? = 0f,
    @ColumnInfo("height")
    var height: Float? = 0f,
    @ColumnInfo("weight")
    var weight: Float? = 0f,

    @ColumnInfo("size")
    var size: Int = 0,

    @ColumnInfo("product_id", index = false)
    var productId: Int? = null,

    @ColumnInfo("available_at_all_times")
    var availableAtAllTimes: Boolean = true,

    @ColumnInfo("order_types")
    var orderTypes: List<Int> = emptyList()

) {

    // Codes stored in size run from 1 to 4, and 0 stands for no size.
    enum class SIZE(val value: Int) {
        SMALL(1), MEDIUM(2), LARGE(3), EXTRA_LARGE(4)
    }

    // Returns null both for 0 and for any code outside 1..4; for example, size 5 finds no match in
    // firstOrNull.
    fun getSizeEnum(): SIZE? {
        if(size == 0)return null
        return SIZE.values().firstOrNull { it.value == size }
    }
    // A discount applies only when it is non-null and non-zero: price 10 with discountedPrice 8
    // gives 8, while a discountedPrice of 0 or null gives 10. The !! is needed because
    // discountedPrice is a mutable property, which Kotlin won't smart-cast after the null check.
    val effectivePrice: Float get() {
        if(discountedPrice != null && discountedPrice != 0f) {
            return discountedPrice!!
        } else return price
    }

    // The flag wins outright. Otherwise a stock-out date still in the future counts as out of
    // stock, and a null or past date does not. The date is checked against the clock on each read,
    // so the result changes with time without any write.
    val effectiveOutOfStock: Boolean
        get() {
            if (outOfStock) return true
            val outOfStockUntil = outOfStockUntil ?: return false
            return outOfStockUntil > Date()
        }

    // A null result from the DAO becomes an empty list, so callers can iterate without a null
    // check.
    fun getVariantGroups(room: OmniDB): List<Group> {
        return room.groupDao().byVariant(id) ?: emptyList()
    }

    // The isActive flag goes straight to the DAO filter along with this variant's id; it defaults
    // to true.
    fun getModifiers(room: OmniDB, isActive: Boolean = true): List<Modifier> {
        return room.modifierDao().filter(id, isActive)
    }

    // A missing product id is looked up as 0 rather than skipped, so the result depends on what
    // find returns for that id.
    fun getProduct(room: OmniDB): Product? {
        return room.productDao().find(this.productId ?: 0)
    }

    companion object {
        /**
         * The DAO first narrows variants to the given availability group ids. Then DELIVERY keeps
         * rows available for delivery, and every other order type keeps rows available for
         * dine-in.
         */
        suspend fun filter(db: OmniDB, orderType: OrderType, availabilityGroupIds: List<Int> = emptyList()): List<Variant> {
            val variants = db.variantDao().filterWithAvailability(availabilityGroupIds)
            return if (orderType == OrderType.DELIVERY) variants.filter { it.availableForDelivery } else variants.filter { it.availableForDineIn }
        }

        /**
         * Same order-type split as the overload above, but over all stored variants with no
         * availability limit.
         */
        suspend fun filter(db: OmniDB, orderType: OrderType): List<Variant> {
            val variants = db.variantDao().all()
            return if (orderType == OrderType.DELIVERY) variants.filter { it.availableForDelivery } else variants.filter { it.availableForDineIn }
        }

        /**
         * The parameters go straight into the noAuthSyncV3 request; orderType is sent as its id,
         * or as null when none is given.
         */
        suspend fun sync(
            room: OmniDB,
            merchantId: Int,
            storeCode: String,
            orderType: OrderType? = null,
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            modifierPhotoSize: String = "size_480_webp",
            includeFutureVariant: Boolean = true,
            includeAvailabilityGroups: Boolean = false,
            includeComplementaryVariants: Boolean = true,
            includeVariant: Boolean = true,
            includeGroups: Boolean = true,
            includeVariantDimension: Boolean = false,
            includeModifiers: Boolean = false,
            callback: Sync.Callback<InventoriesAPIModel>
        ) {
            try {
                val omniCore = OmniCore.getInstance()
                // The arguments up to includeModifiers are positional, so their order must match
                // the service method's parameter order; here modifierPhotoSize comes before
                // thumbnailSize.
                val response = RetrofitInstance.inventoriesAPIService().noAuthSyncV3(
                    merchantId,
                    storeCode,
                    omniCore.buildNumber,
                    orderType?.id,
                    imageSize,
                    modifierPhotoSize,
                    thumbnailSize,
                    includeFutureVariant,
                    includeAvailabilityGroups,
                    includeModifiers,
                    includeComplementaryVariants = includeComplementaryVariants,
                    includeVariant = includeVariant,
                    includeGroups = includeGroups,
                    includeVariantDimension = includeVariantDimension
                )
                // A non-success HTTP status is reported with its code and error body, and nothing
                // in the database is touched.
                if (!response.isSuccessful) callback.onFailed(response.code(), response.errorBody()!!)
                else {
                    // Everything is deactivated before the import, so a group, product, modifier
                    // or variant stays inactive after the sync unless the import below writes it
                    // again.
                    response.body()?.let { data ->
                        room.groupDao().deactivateAll()
                        room.productDao().deactivateAll()
                        room.modifierGroupDao().deactivateAll()
                        room.modifierDao().deactivateAll()
                        room.variantDao().deactivateAll()
                        // Link rows are deleted outright rather than deactivated, because
                        // Variant.from rebuilds the variant-group and variant-modifier links from
                        // the response.
                        room.variantWithGroupsDao().deleteAll(room.variantWithGroupsDao().all())
                        room.variantWithModifierDao().deleteAll(room.variantWithModifierDao().all())
                        // Availability slots and groups are reset only when the response carries
                        // availability groups; a null field leaves the stored ones as they were.
                        data.availabilityGroups?.let {
                            room.availabilitySlotDao().deactivateAll()
                            room.availabilityGroupDao().deactivateAll()
                            AvailabilityGroup.from(it, room)
                        }
                        // Variants must be imported after products, because the batch from checks
                        // each product id against the products table and drops ids it can't find
                        // there. Importing products later would null out the ids of newly added
                        // products.
                        Group.from(data.groups, merchantId, room)
                        Product.from(data.products, merchantId, room)
                        ModifierGroup.from(data.modifierGroups, merchantId, room)
                        Modifier.from(data.modifiers, merchantId, room)

                        Variant.from(data.variants, merchantId, room)

                        // Group positions are replaced as a whole, and only when the response
                        // includes them.
                        data.variantPositionData?.let { positionData ->
                            room.variantGroupPositionDao().deleteAll(room.variantGroupPositionDao().all())
                            VariantGroupPositionCrossRef.from(positionData, room)
                        }
                        // onSuccess runs only after every write above has finished.
                        callback.onSuccess(data)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops normally instead of being
                // reported as a connection error.
                if (e is CancellationException) throw e
                // Host lookup and connect failures get a fixed message; any other error passes its
                // own message, or an empty string when it has none.
                callback.onErrorToConnect(
                    when (e) {
                        is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
                        else -> e.message ?: ""
                    }
                )
            }
        }

        /**
         * This follows the same steps as sync but uses a different endpoint and does not touch
         * variant group positions. Modifiers are deactivated and re-imported only when the
         * response holds some; otherwise the stored ones stay as they were.
         */
        suspend fun syncWithOutModifier(
            room: OmniDB,
            merchantId: Int,
            storeCode: String,
            orderType: OrderType? = null,
            includedFields: String = "complementary_variants, variant, groups, description, variant_dimension",
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            includeFutureVariant: Boolean = true,
            includeAvailabilityGroups: Boolean = false,
            callback: Sync.Callback<InventoriesAPIModel>
        ) {
            try {
                val omniCore = OmniCore.getInstance()
                // This endpoint takes the included sections as one comma-separated string rather
                // than separate include flags.
                val response = RetrofitInstance.inventoriesAPIService().syncWithoutModifier(
                    merchantId, storeCode, omniCore.buildNumber, orderType?.id, includedFields, imageSize, thumbnailSize, includeFutureVariant, includeAvailabilityGroups
                )
                if (!response.isSuccessful) callback.onFailed(response.code(), response.errorBody()!!)
                else {
                    response.body()?.let { data ->
                        room.groupDao().deactivateAll()
                        room.productDao().deactivateAll()
                        // Modifier groups are still imported below even when this check skips
                        // their deactivation, so a response with modifier groups but no modifiers
                        // adds to the existing rows.
                        if (data.modifiers.isNotEmpty()) {
                            room.modifierGroupDao().deactivateAll()
                            room.modifierDao().deactivateAll()
                            room.variantWithModifierDao().deleteAll(room.variantWithModifierDao().all())
                        }
                        // Unlike the modifier links, the variant-group links are always cleared
                        // before Variant.from writes them again.
                        room.variantDao().deactivateAll()
                        room.variantWithGroupsDao().deleteAll(room.variantWithGroupsDao().all())
                        data.availabilityGroups?.let {
                            room.availabilitySlotDao().deactivateAll()
                            room.availabilityGroupDao().deactivateAll()
                            AvailabilityGroup.from(it, room)
                        }
                        Group.from(data.groups, merchantId, room)
                        Product.from(data.products, merchantId, room)
                        ModifierGroup.from(data.modifierGroups, merchantId, room)
                        Modifier.from(data.modifiers, merchantId, room)

                        Variant.from(data.variants, merchantId, room)
                        callback.onSuccess(data)
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                callback.onErrorToConnect(
                    when (e) {
                        is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
                        else -> e.message ?: ""
                    }
                )
            }
        }

        /**
         * Builds every row in memory through the single-item from with commit off, then writes
         * each kind in one bulk call. A sync therefore makes at most four insert calls here
         * instead of several per variant.
         */
        suspend fun from(apiModels: List<VariantAPIModel>, merchantId: Int, db: OmniDB) {
            val modifierRefs = arrayListOf<VariantModifierCrossRef>()
            val variantGroupRefs = arrayListOf<VariantGroupCrossRef>()
            val variantList = arrayListOf<Variant>()
            val variantAvailableWithGroupRefs = arrayListOf<VariantAvailabilityGroupCrossRef>()

            // If none of these product ids exist in the products table, dbProductIds is empty and
            // every product id is set to null below. With ids 5 and 7 and only 5 stored, 7 becomes
            // null; with neither stored, both become null.
            val productIds = apiModels.mapNotNull { it.productId }
            val dbProductIds = db.productDao().byIds(productIds).map { it.id }

            apiModels.forEach { apiModel ->
                val variantData = from(apiModel, merchantId, db, commit = false, validProductIds = dbProductIds)
                // This step is needed because the single-item from treats an empty valid-id list
                // as "no check" and would keep the API's product id.
                if (dbProductIds.isEmpty()) variantData.variant.productId = null
                variantList.add(variantData.variant)
                modifierRefs.addAll(variantData.variantModifiers)
                variantGroupRefs.addAll(variantData.variantGroups)
                variantAvailableWithGroupRefs.addAll(variantData.variantWithAvailableGroups)
            }

            // Each bulk insert is skipped when its list is empty.
            if (variantList.isNotEmpty()) {
                db.variantDao().bulkCreate(variantList)
            }

            if (variantGroupRefs.isNotEmpty()) {
                db.variantWithGroupsDao().bulkCreate(variantGroupRefs)
            }

            if (modifierRefs.isNotEmpty()) {
                db.variantWithModifierDao().bulkCreate(modifierRefs)
            }

            if (variantAvailableWithGroupRefs.isNotEmpty()) {
                db.variantWithAvailabilityGroupDao().bulkCreate(variantAvailableWithGroupRefs)
            }
        }

        /**
         * With commit true and a db given, the variant and its group and modifier links are
         * written at once. Availability-group links are only returned, so only the batch caller
         * stores them. With commit false or a null db, nothing is written.
         */
        suspend fun from(
            apiModel: VariantAPIModel,
            merchantId: Int,
            db: OmniDB? = null,
            commit: Boolean = true,
            validProductIds: List<Int> = emptyList()
        ): VariantData {
            val modifierRefs = arrayListOf<VariantModifierCrossRef>()
            apiModel.modifiers?.forEach {
                modifierRefs.add(
                    VariantModifierCrossRef(variantId = apiModel.id, modifierId = it)
                )
            }

            val variantGroupRefs = arrayListOf<VariantGroupCrossRef>()
            apiModel.groups?.forEach {
                variantGroupRefs.add(
                    VariantGroupCrossRef(variantId = apiModel.id, groupId = it)
                )
            }

            val variantAvailableWithGroupRefs = arrayListOf<VariantAvailabilityGroupCrossRef>()
            apiModel.availabilityGroupIds?.forEach {
                variantAvailableWithGroupRefs.add(
                    VariantAvailabilityGroupCrossRef(variantId = apiModel.id, availabilityGroupId = it)
                )
            }

            // Keep the product id only if it is among the given valid ids (or no ids were given)
            val validatedProductId = if (validProductIds.isNotEmpty() && apiModel.productId !in validProductIds) {
                null
            } else {
                apiModel.productId
            }

            // Null API fields fall back: description and photo URL to an empty string, size to 0,
            // and availableAtAllTimes to true. weight is not mapped and keeps its default. A null
            // discountedPrice stays null, so effectivePrice falls back to price.
            val variant = Variant(
                id = apiModel.id,
                name = apiModel.name,
                code = apiModel.code,
                displayName = apiModel.displayName,
                upsizedVersionValue = apiModel.upsizedVersion,
                sku = apiModel.sku,
                price = apiModel.price.toFloat(),
                description = apiModel.description ?: "",
                merchantId = merchantId,
                discountedPrice = apiModel.discountedPrice?.toFloat(),
                mainPhotoUrl = apiModel.mainPhotoUrl ?: "",
                size = apiModel.size ?: 0,
                outOfStock = apiModel.outOfStock,
                outOfStockUntil = apiModel.outOfStockUntil?.let { DateUtils.fromUnixTime(it.toLong()) },
                availableForDelivery = apiModel.availableForDelivery,
                availableForDineIn = apiModel.availableForDineIn,
                minOrderQuantity = apiModel.minOrderQuantity,
                maxOrderQuantity = apiModel.maxOrderQuantity,
                length = apiModel.dimension?.length?.toFloat(),
                width = apiModel.dimension?.width?.toFloat(),
                height = apiModel.dimension?.height?.toFloat(),
                productId = validatedProductId,
                availableAtAllTimes = apiModel.availableAtAllTimes ?: true,
                orderTypes = apiModel.orderTypes
            )

            if (commit) {
                db?.also {
                    // updateOrCreate returns a Long, which is narrowed to Int and stored back as
                    // the variant's id; the link rows were built earlier from apiModel.id.
                    variant.id = it.variantDao().updateOrCreate(variant).toInt()
                    it.variantWithGroupsDao().bulkCreate(variantGroupRefs)
                    it.variantWithModifierDao().bulkCreate(modifierRefs)
                }
            }

            // VariantData bundles the variant with its three link lists so the batch from can
            // gather them into its bulk inserts.
            return VariantData(
                variant, variantGroupRefs, modifierRefs, variantAvailableWithGroupRefs
            )
        }

    }
}
