/*
 * Keeps the menu's variants in Realm and fetches the menu from the inventories API. Each sync call
 * asks the service for data. When a successful response has a body, the call stores it and then
 * reports to the callback on the main dispatcher. An HTTP failure or a thrown error goes to a
 * separate report, and coroutine cancellation is rethrown. save first marks every group, product,
 * modifier group, modifier and variant inactive, then stores the response, so rows absent from it
 * stay inactive. from reads lookup maps first and then, in one blocking write, creates or updates
 * each variant and links it to its product, groups and upsized version.
 */
package com.meldaBex.models

import com.OmniCore
import com.OrderType
import com.api.RetrofitInstance
import com.api.Sync
import com.api.models.InventoriesAPIModel
import com.api.models.ProductDetailsApiModel
import com.api.models.VariantAPIModel
import com.meldaBex.utils.all
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A product's orderable variant, with the groups it is listed in and its modifiers' ids. */
class Variant : RealmObject {
    /**
     * The primary key is the API's id, so a response updates the row with the same id.
     */
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var code: String = ""
    var displayName: String = ""
    var sku: String = ""
    var description: String = ""
    /**
     * from never sets markdownDescription.
     */
    var markdownDescription: String = ""
    var price: Double = 0.0
    /**
     * A null discountedPrice means effectivePrice falls back to price.
     */
    var discountedPrice: Double? = null
    var outOfStock: Boolean = false
    var availableForDelivery: Boolean = false
    var availableForDineIn: Boolean = false
    /**
     * The dimensions change only when the response has a dimension; a missing value inside it
     * becomes 0.0, and a missing dimension keeps the old values.
     */
    var length: Double = 0.0
    var width: Double = 0.0
    var height: Double = 0.0
    var weight: Double = 0.0
    var merchantId: Int = 0
    /**
     * deactivate sets this to false and from sets it back to true.
     */
    var isActive: Boolean = true
    /**
     * Holds the upsized id as received, even when no variant with that id is found to link.
     */
    var upsizedVersionValue: Int? = null
    var upsizedVersion: Variant? = null
    var product: Product? = null
    var groups: RealmList<Group> = realmListOf()
    /**
     * These are plain ids, replaced on every store, not links to modifier rows.
     */
    var modifierIds: RealmList<Int> = realmListOf()
    var photos: RealmList<VariantPhoto> = realmListOf()

    /** The discounted price when there is one, else the price. */
    val effectivePrice: Double
        get() = discountedPrice ?: price

    companion object {
        fun byId(id: Int, realm: Realm? = null): Variant? =
            (realm ?: openMeldaBex()).query<Variant>("id == $0", id).first().find()

        /**
         * The ids are written into the query text, e.g. [3, 7] gives "id IN {3, 7}".
         */
        fun byIds(ids: Collection<Int>, realm: Realm? = null): RealmResults<Variant> =
            (realm ?: openMeldaBex()).query<Variant>("id IN {${ids.joinToString(", ")}}").find()

        /** Active variants listed in the group; with an order type, only those available for it. */
        fun byGroup(groupId: Int, orderType: OrderType?, realm: Realm? = null): List<Variant> {
            // ANY matches a variant when any one of its groups has the id.
            val variants = (realm ?: openMeldaBex())
                .query<Variant>("isActive == $0 AND ANY groups.id == $1", true, groupId).find()
            // A null order type keeps every active variant; DELIVERY keeps those available for
            // delivery; any other type keeps those available for dine-in.
            return when (orderType) {
                null -> variants
                OrderType.DELIVERY -> variants.filter { it.availableForDelivery }
                else -> variants.filter { it.availableForDineIn }
            }
        }

        fun deactivate(realm: Realm? = null) {
            val localRealm = realm ?: openMeldaBex()
            localRealm.writeBlocking {
                // The variants are read from localRealm, and each one is turned into its writable
                // version inside the write before being changed.
                Variant().all(localRealm).forEach { findLatest(it)?.isActive = false }
            }
            // Closes the realm only when this call opened it; a realm that was passed in stays
            // open for its caller.
            if (realm == null) localRealm.close()
        }

        /** Stores the variants after their products and groups, which they link to. */
        fun from(apiModels: List<VariantAPIModel>, merchantId: Int, realm: Realm? = null) {
            // The ids include upsized targets, so a variant 5 upsized to 9 looks up [5, 9]. A
            // target stored earlier but absent from the response can still be linked.
            val ids = apiModels.flatMap { listOfNotNull(it.id, it.upsizedVersion) }
            val localRealm = realm ?: openMeldaBex()
            // All lookups happen before the write and are keyed by id for the per-variant from.
            val variantMapping = byIds(ids, localRealm).associateBy { it.id }
            val productMapping = Product.byIds(apiModels.mapNotNull { it.productId }, localRealm).associateBy { it.id }
            val groupMapping = Group.byIds(apiModels.flatMap { it.groups.orEmpty() }.distinct(), localRealm).associateBy { it.id }
            localRealm.writeBlocking {
                // saved maps each response id to the managed variant stored in this transaction.
                val saved = apiModels.associate { it.id to from(this, it, merchantId, variantMapping, productMapping, groupMapping) }
                // Upsized versions link once every variant of the response is stored.
                apiModels.forEach { apiModel ->
                    apiModel.upsizedVersion?.let { upsized ->
                        saved[apiModel.id]?.upsizedVersion =
                            saved[upsized] ?: variantMapping[upsized]?.let { findLatest(it) }
                    }
                }
            }
            if (realm == null) localRealm.close()
        }

        fun from(
            realm: MutableRealm,
            apiModel: VariantAPIModel,
            merchantId: Int,
            variantMapping: Map<Int, Variant>,
            productMapping: Map<Int, Product>,
            groupMapping: Map<Int, Group>,
        ): Variant {
            val oldModel = variantMapping[apiModel.id]
            // An existing row is edited through its latest version; a new one starts unmanaged
            // with only the id set.
            val variant = oldModel?.let { realm.findLatest(it)!! } ?: Variant().apply { id = apiModel.id }
            with(variant) {
                name = apiModel.name
                code = apiModel.code
                // displayName falls back to name, and description falls back to "".
                displayName = apiModel.displayName ?: apiModel.name
                sku = apiModel.sku
                description = apiModel.description ?: ""
                price = apiModel.price
                discountedPrice = apiModel.discountedPrice
                outOfStock = apiModel.outOfStock
                availableForDelivery = apiModel.availableForDelivery
                availableForDineIn = apiModel.availableForDineIn
                apiModel.dimension?.let { dimension ->
                    length = dimension.length ?: 0.0
                    width = dimension.width ?: 0.0
                    height = dimension.height ?: 0.0
                }
                upsizedVersionValue = apiModel.upsizedVersion
                this.merchantId = merchantId
                isActive = true
                // An absent or unknown productId sets product to null, replacing any earlier link.
                product = apiModel.productId?.let { productMapping[it] }?.let { realm.findLatest(it) }
            }
            // A new variant is copied into the realm only after its fields are set; an existing
            // one is already live.
            val managed = if (oldModel == null) realm.copyToRealm(variant) else variant
            // Groups are rebuilt from the response, so dropped groups are unlinked and unknown
            // group ids are skipped.
            managed.groups.clear()
            apiModel.groups.orEmpty().forEach { groupId ->
                groupMapping[groupId]?.let { realm.findLatest(it) }?.let { managed.groups.add(it) }
            }
            managed.modifierIds.clear()
            managed.modifierIds.addAll(apiModel.modifiers.orEmpty())
            // The variant is added to its product's list only if missing, so storing it again
            // makes no duplicate. It is not removed from a previous product's list.
            managed.product?.let { product ->
                if (product.variants.none { it.id == managed.id }) product.variants.add(managed)
            }
            return managed
        }

        /** Replaces the stored menu with the one the response holds: groups, products, variants, modifiers. */
        private fun save(data: InventoriesAPIModel, merchantId: Int) {
            // One realm serves every step and is closed in finally, even when a step throws.
            val realm = openMeldaBex()
            try {
                // Everything is deactivated before anything is stored, so only rows in the
                // response come back active.
                Group.deactivate(realm)
                Product.deactivate(realm)
                ModifierGroup.deactivate(realm)
                Modifier.deactivate(realm)
                deactivate(realm)
                // Groups and products are stored before variants because Variant.from looks them
                // up by id in this realm to link them.
                Group.from(data.groups, merchantId, realm)
                Product.from(data.products, merchantId, realm)
                ModifierGroup.from(data.modifierGroups, merchantId, realm)
                from(data.variants, merchantId, realm)
                Modifier.from(data.modifiers, merchantId, realm)
            } finally {
                realm.close()
            }
        }

        suspend fun sync(
            merchantId: Int,
            storeCode: String,
            orderType: OrderType? = null,
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            modifierPhotoSize: String = "size_480_webp",
            includeModifiers: Boolean = true,
            callback: Sync.Callback<InventoriesAPIModel>,
        ) {
            try {
                // The request and save run in the caller's coroutine context; only the callbacks
                // switch to Dispatchers.Main.
                val response = RetrofitInstance.inventoriesAPIService().noAuthSyncV3(
                    merchantId, storeCode, OmniCore.getInstance().buildNumber, orderType?.id, imageSize,
                    modifierPhotoSize, thumbnailSize, includeFutureVariant = true, includeAvailabilityGroups = false,
                    includeModifiers = includeModifiers, includeComplementaryVariants = true, includeVariant = true,
                    includeGroups = true, includeVariantDimension = true,
                )
                if (response.isSuccessful) {
                    // A successful response with a null body stores nothing and calls no callback.
                    response.body()?.let { data ->
                        save(data, merchantId)
                        withContext(Dispatchers.Main) { notifySyncSuccess(callback, data) }
                    }
                } else {
                    withContext(Dispatchers.Main) { notifySyncFailure(callback, response) }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that it propagates instead of being reported as a
                // connection error.
                if (e is CancellationException) throw e
                // Any other throwable, including one thrown by save after a successful response,
                // is reported as a connection error.
                withContext(Dispatchers.Main) { reportSyncConnectError(e, callback) }
            }
        }

        /**
         * The flow matches sync. save still deactivates every modifier and modifier group, then
         * stores whatever modifiers the response holds.
         */
        suspend fun syncWithOutModifier(
            merchantId: Int,
            storeCode: String,
            orderType: OrderType? = null,
            includedFields: String = "complementary_variants, variant, groups, description, variant_dimension",
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            callback: Sync.Callback<InventoriesAPIModel>,
        ) {
            try {
                val response = RetrofitInstance.inventoriesAPIService().syncWithoutModifier(
                    merchantId, storeCode, OmniCore.getInstance().buildNumber, orderType?.id, includedFields,
                    imageSize, thumbnailSize, true, false,
                )
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        save(data, merchantId)
                        withContext(Dispatchers.Main) { reportNoModifiersSuccess(callback, data) }
                    }
                } else {
                    withContext(Dispatchers.Main) { reportNoModifiersFailure(callback, response) }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                withContext(Dispatchers.Main) { reportNoModifiersConnectError(e, callback) }
            }
        }

        /** One product's details: the product, its variants and, when asked, its modifiers. */
        suspend fun syncDetails(
            code: String,
            merchantId: Int,
            storeCode: String,
            orderType: OrderType,
            imageSize: String = "size_480_webp",
            thumbnailSize: String = "size_480_webp",
            modifierPhotoSize: String = "size_480_webp",
            includeModifier: Boolean = true,
            callback: Sync.Callback<ProductDetailsApiModel>,
        ) {
            // Nothing is deactivated here, so only the rows in this product's response are added
            // or updated; the rest of the menu stays as it was.
            try {
                val response = RetrofitInstance.inventoriesAPIService().syncDetails(
                    code, merchantId, storeCode, OmniCore.getInstance().buildNumber, orderType.id, imageSize,
                    thumbnailSize, modifierPhotoSize, includeModifier,
                )
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        val realm = openMeldaBex()
                        try {
                            Product.from(data.product, merchantId, realm)
                            // Modifier groups and modifiers are optional in this response, and
                            // each is stored only when present.
                            data.modifierGroups?.let { ModifierGroup.from(it, merchantId, realm) }
                            from(data.variants, merchantId, realm)
                            data.modifiers?.let { Modifier.from(it, merchantId, realm) }
                        } finally {
                            realm.close()
                        }
                        // The success callback runs after the realm is closed.
                        withContext(Dispatchers.Main) { reportProductDetailSuccess(callback, data) }
                    }
                } else {
                    withContext(Dispatchers.Main) { reportProductDetailFailure(callback, response) }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                withContext(Dispatchers.Main) { reportProductDetailConnectError(e, callback) }
            }
        }
    }
}
