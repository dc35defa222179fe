/*
 * Stores menu modifiers as Realm objects and syncs them from API models. The batch `from` collects
 * every referenced modifier, variant and group id first, then fetches the rows that already exist
 * in one lookup per type, and finally creates or updates every modifier inside a single blocking
 * write. `deactivate` marks all modifiers inactive, and a later sync sets the modifiers it
 * receives back to active. Each companion method uses the Realm it is given, or opens one itself
 * when none is passed.
 */
package com.meldaBex.models

import com.ModifierType
import com.OmniCore
import com.api.models.ModifierAPIModel
import com.meldaBex.utils.all
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmObject

class Modifier : RealmObject {
    var id = 0
    var name = ""
    var code = ""
    var price = 0.0
    var discountedPrice = 0.0
    var typeValue = 0
    var position = 0
    var photo: String? = null
    var outOfStock = false
    var merchantId = 0
    var isActive = true

    var variant: Variant? = null
    var group: ModifierGroup? = null
    var upsizedVersion: Modifier? = null
    /**
     * A discountedPrice of 0.0 means there is no discount: with price 5.0 and discountedPrice 0.0
     * this gives 5.0, and with discountedPrice 4.0 it gives 4.0.
     */
    val effectivePrice: Double
        get() = if (discountedPrice == 0.0) price else discountedPrice
    val type: ModifierType
        get() = ModifierType.byValue(typeValue)

    companion object {
        fun byId(id: Int, realm: Realm? = null): Modifier? = (realm ?: openMeldaBex())
            .query<Modifier>("id == $id")
            .first().find()

        // The ids are written into the query's IN list as literal text, and the results come back
        // ordered by position.
        fun byIds(ids: List<Int>, realm: Realm? = null): RealmResults<Modifier> = (realm ?: openMeldaBex())
            .query<Modifier>("id IN {${ids.joinToString(", ")}}")
            .sort("position", Sort.ASCENDING)
            .find()

        // The Realm is closed only when this method opened it, so a Realm passed in by the caller
        // stays open.
        fun deactivate(realm: Realm? = null) {
            val instance = realm ?: openMeldaBex()
            instance.writeBlocking {
                // findLatest gives the live version of each object inside the write transaction,
                // since only that version can be changed.
                Modifier().all(instance).forEach { findLatest(it as Modifier)?.isActive = false }
            }
            if (realm === null) instance.close()
        }

        fun from(
            apiModels: List<ModifierAPIModel>,
            merchantId: Int,
            realm: Realm? = null
        ) {
            val modifiers: MutableList<Modifier> = mutableListOf()
            val modifierIds: MutableList<Int> = mutableListOf()
            val variantIds: MutableList<Int> = mutableListOf()
            val modifierGroupIds: MutableList<Int> = mutableListOf()
            // Upsized-version ids are gathered along with the modifier ids, so existing upsized
            // rows are found by the same byIds lookup.
            apiModels.forEach { item ->
                modifierIds.add(item.id)
                if (item.upsizedVersion != null) modifierIds.add(item.upsizedVersion)
                if (item.variantId != null) variantIds.add(item.variantId)
                if (item.groupId != null) modifierGroupIds.add(item.groupId)
            }

            // Collect Data From Caches
            val instance = realm ?: openMeldaBex()
            // These maps hold only rows that existed before this call, so a missing key tells the
            // single-item `from` to create a new row.
            val modifierMapping: Map<Int, Modifier> = byIds(modifierIds, instance).associateBy(Modifier::id)
            val variantMapping: Map<Int, Variant> = Variant.byIds(variantIds, instance).associateBy(Variant::id)
            val modifierGroupMapping: Map<Int, ModifierGroup> = ModifierGroup.byIds(modifierGroupIds, instance).associateBy(ModifierGroup::id)
            instance.writeBlocking {
                apiModels.forEach { item ->
                    modifiers.add(
                        from(
                            this,
                            item,
                            merchantId,
                            modifierMapping,
                            variantMapping,
                            modifierGroupMapping
                        )
                    )
                }
                // Upsized versions created in this batch are linked once every row is stored.
                apiModels.forEach { item ->
                    if (item.upsizedVersion != null && modifierMapping[item.upsizedVersion] === null) {
                        // This pass is needed because the first pass links an upsized version only
                        // when it was already in modifierMapping. Once every row of the batch is
                        // stored, both ends can be read back from the live transaction and linked.
                        val stored = query<Modifier>("id == $0", item.id).first().find()
                        query<Modifier>("id == $0", item.upsizedVersion).first().find()
                            ?.let { stored?.upsizedVersion = it }
                    }
                }
            }
            if (realm === null) instance.close()
        }

        fun from(
            realm: MutableRealm,
            apiModel: ModifierAPIModel,
            merchantId: Int,
            modifierMapping: Map<Int, Modifier>,
            variantMapping: Map<Int, Variant>,
            modifierGroupMapping: Map<Int, ModifierGroup>
        ): Modifier {
            val instance = OmniCore.getInstance()
            // This check must run before the lookup below, because a new object is created only
            // when the id was not found in the prefetched map.
            val shouldCreate = modifierMapping[apiModel.id] === null
            val modifier = modifierMapping[apiModel.id]?.let { realm.findLatest(it)!! }
                ?: Modifier().apply {  this.id = apiModel.id }

            modifier.name = apiModel.name
            modifier.code = apiModel.code
            modifier.price = apiModel.price
            modifier.discountedPrice = apiModel.discountedPrice ?: 0.0
            modifier.typeValue = apiModel.type
            modifier.position = apiModel.position
            modifier.outOfStock = apiModel.outOfStock
            modifier.merchantId = merchantId
            // Every synced modifier is set active again, which undoes an earlier deactivate.
            modifier.isActive = true
            // A null or empty photo leaves the stored photo as it is. A value starting with "http"
            // is stored unchanged; any other value gets the base URL prefixed, minus that URL's
            // last five characters.
            if (!apiModel.photo.isNullOrEmpty()) modifier.photo =
                if (apiModel.photo.startsWith("http")) apiModel.photo
                else instance.baseUrl.dropLast(5) + apiModel.photo

            // linked objects
            if (apiModel.variantId != null) {
                // A link is set only when the referenced variant, group or upsized modifier was
                // prefetched, and otherwise the old link stays in place.
                variantMapping[apiModel.variantId]?.let { modifier.variant = realm.findLatest(it) }
            }
            if (apiModel.groupId != null) {
                modifierGroupMapping[apiModel.groupId]?.let { modifier.group = realm.findLatest(it) }
            }
            if (apiModel.upsizedVersion != null) {
                modifierMapping[apiModel.upsizedVersion]?.let { modifier.upsizedVersion = realm.findLatest(it) }
            }

            // Only new objects are copied into the Realm, while existing ones were already changed
            // through their live findLatest handle.
            if (shouldCreate) realm.copyToRealm(modifier)
            return modifier
        }
    }
}
