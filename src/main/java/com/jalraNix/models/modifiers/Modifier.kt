package com.jalraNix.models.modifiers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.api.models.ModifierAPIModel
import com.jalraNix.utils.OmniDB

/**
 * An option that can be added to a variant, such as a topping. typeValue holds a ModifierType
 * value; groupId is its ModifierGroup.
 */
@Entity(tableName = "modifiers")
data class Modifier(
    @PrimaryKey @ColumnInfo("modifier_id") var id: Int,
    var name: String,
    var code: String,
    var price: Float? = null,
    @ColumnInfo("discounted_price") var discountedPrice: Float? = null,
    @ColumnInfo("photo_url") var photoUrl: String? = null,
    @ColumnInfo("type_value") var typeValue: Int = 0,
    var position: Int = 0,
    @ColumnInfo("upsized_version_value") var upsizedVersionValue: Int? = null,
    @ColumnInfo("out_of_stock") var outOfStock: Boolean = false,
    @ColumnInfo("is_active") var isActive: Boolean = true,
    @ColumnInfo("variant_id") var variantId: Int? = null,
    @ColumnInfo("merchant_id") var merchantId: Int = 0,
    @ColumnInfo("group_id") var groupId: Int? = null
) {

    /** The discounted price when there is one (a null or 0 discount means none), else the price. */
    val effectivePrice: Float
        get() = discountedPrice?.takeIf { it != 0f } ?: price ?: 0f

    companion object {

        /** Stores every modifier of the response, active, for this merchant. */
        suspend fun from(apiModels: List<ModifierAPIModel>, merchantId: Int, db: OmniDB) {
            val modifiers = apiModels.map {
                Modifier(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    price = it.price.toFloat(),
                    discountedPrice = it.discountedPrice?.toFloat(),
                    photoUrl = it.photo,
                    typeValue = it.type,
                    position = it.position,
                    upsizedVersionValue = it.upsizedVersion,
                    outOfStock = it.outOfStock,
                    variantId = it.variantId,
                    merchantId = merchantId,
                    groupId = it.groupId
                )
            }
            if (modifiers.isNotEmpty()) db.modifierDao().bulkCreate(modifiers)
        }
    }
}
