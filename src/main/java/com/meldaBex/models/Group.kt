/*
 * Keeps menu groups in a Realm database and builds them from API responses. Product lists come
 * from Variant lookups by group id, and getActive narrows groups by type, flags, order type and
 * whether a product has a default variant. The batch from() prefetches the existing groups and
 * parents, then updates or creates every response in one write transaction. When no realm is
 * passed in, a default one is opened, and deactivate and the batch from() close only a realm they
 * opened.
 */
package com.meldaBex.models

import com.OmniCore
import com.OrderType
import com.api.models.GroupAPIModel
import com.meldaBex.utils.all
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

class Group : RealmObject {
    var id = 0
    var name: String? = ""
    var code: String = ""
    var position = 0
    var parent: Group? = null

    var level = 0
    var image: String? = null
    var merchantId = 0
    var isActive: Boolean = true

    var description: String = ""

    /**
     * The raw int is what gets stored; type maps it back and treats an unknown id as REGULAR.
     */
    var typeValue: Int = GroupType.REGULAR.value
    var availableForDelivery: Boolean = false
    var availableForDineIn: Boolean = false

    val type: GroupType
        get() = GroupType.byId(typeValue) ?: GroupType.REGULAR

    /**
     * Takes variants for every order type (null), skips variants without a product and keeps one
     * product per id, sorted by id.
     */
    val products: List<Product>
        get() = Variant.byGroup(this.id, null)
            .filter { it.product != null }
            .map { it.product!! }
            .distinctBy { it.id }.sortedBy { it.id }


    /**
     * A product passes only through its own default variant and only when active: variants 5 and 7
     * with defaultVariant 7 give the product once. Products with packagedProduct set are dropped.
     */
    fun availableProducts(orderType: OrderType): List<Product> = Variant.byGroup(this.id, orderType)
        .asSequence()
        .filter { variant ->
            variant.product?.isActive == true && variant.product?.defaultVariant == variant.id
        }
        .map { it.product!! }
        .filter { item ->
            item.packagedProduct == null
        }
        .distinctBy { it.id }.sortedBy { it.id }
        .toList()


    companion object {
        fun byId(id: Int, realm: Realm? = null): Group? {
            val database = realm ?: openMeldaBex()
            return database.query(Group::class, "id == $id").first().find()
        }

        fun byIds(ids: List<Int>, realm: Realm? = null): RealmResults<Group> {
            val database = realm ?: openMeldaBex()
            val idList = ids.joinToString(", ")
            // For ids [3, 8] this builds the filter "id IN {3, 8}".
            return database.query(Group::class, "id IN {$idList}").find()
        }

        // Only active REGULAR groups pass. DELIVERY checks the delivery flag and every other order
        // type checks the dine-in flag. Groups with no product that has a default variant are
        // dropped, and the rest are sorted by position.
        fun getActive(realm: Realm? = null, orderType: OrderType): List<Group> {
            val database = realm ?: openMeldaBex()
            val query =
                database.query(Group::class, "isActive == true AND typeValue == {${GroupType.REGULAR.value}}")
                    .find()
            val filteredQuery = when (orderType) {
                OrderType.DELIVERY -> query.query("availableForDelivery == $0", true).find()
                else -> query.query("availableForDineIn == $0", true).find()
            }

            return filteredQuery.filter { item ->
                item.products.any { it.defaultVariant != null }
            }.sortedBy { it.position }
        }


        fun deactivate(realm: Realm? = null) {
            val database = realm ?: openMeldaBex()
            database.writeBlocking {
                for (group in all(Group(), database)) {
                    // findLatest gives the writable copy inside this transaction, and a null
                    // result is skipped.
                    findLatest(group)?.isActive = false
                }
            }
            if (realm == null) {
                database.close()
            }
        }


        fun from(
            responses: List<GroupAPIModel>,
            merchantId: Int,
            realm: Realm? = null
        ): ArrayList<Group> {
            val savedGroup = ArrayList<Group>()

            // Ids and parent ids go into one query, so the lookup map holds existing groups and
            // their parents before any write.
            val groupIdsSet = mutableListOf<Int>()
            for (i in responses) {
                groupIdsSet.add(i.id)
                if (i.parentId != null) {
                    groupIdsSet.add(i.parentId)
                }
            }

            val localRealm = realm ?: openMeldaBex()
            val groupMapping = byIds(groupIdsSet.distinct(), localRealm).associateBy { it.id }
            localRealm.writeBlocking {
                for (i in responses) {
                    savedGroup.add(from(this, i, merchantId, groupMapping))
                }
            }

            if (realm == null) {
                localRealm.close()
            }
            return savedGroup
        }


        fun from(
            realm: MutableRealm,
            response: GroupAPIModel,
            merchantId: Int,
            groupMapping: Map<Int, Group>
        ): Group {
            val omni = OmniCore.getInstance()
            // A found group is live only in the transaction through findLatest. A new one stays
            // unmanaged until copyToRealm after its fields are set.
            var group: Group? = groupMapping[response.id]
            var create = false
            if (group == null) {
                create = true
                group = Group()
                group.id = response.id
            } else {
                group = realm.findLatest(group)!!
            }

            group?.apply {
                this.code = response.code
                this.name = response.name
                this.position = response.position
                this.level = response.level
                // Running deactivate first leaves active only the groups in the latest response.
                this.isActive = true
                this.merchantId = merchantId

                // Relative image paths are prefixed with the base URL minus its last five characters
                if (response.image != null) {
                    // A null image in the response keeps the stored image.
                    this.image = when {
                        response.image.startsWith("http") -> response.image
                        else -> omni.baseUrl.dropLast(5) + response.image
                    }
                }

                if (response.parentId != null) {
                    // The parent is set only when it was already stored before this batch, because
                    // the map is built before the writes.
                    val parentGroup = groupMapping[response.parentId]
                    if (parentGroup != null) {
                        this.parent = realm.findLatest(parentGroup)
                    }
                }

                this.availableForDelivery = response.availableForDelivery
                this.availableForDineIn = response.availableForDineIn
                // A missing description is stored as an empty string.
                this.description = response.description ?: ""
                this.typeValue = response.type
            }

            if (create && group != null) {
                realm.copyToRealm(group)
            }
            return group!!
        }

    }
}
