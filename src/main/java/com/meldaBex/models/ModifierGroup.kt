/*
 * Stores modifier groups as Realm objects and syncs them from API models. The lookups open a realm
 * when none is passed. deactivate sets every stored group inactive. The list version of from loads
 * the stored groups for the incoming ids, then in one write transaction updates each match or
 * inserts a new group, marking each one active. If deactivate runs first, only groups in the
 * latest API list stay active.
 */
package com.meldaBex.models

import com.ModifierGroupType
import com.api.models.ModifierGroupAPIModel
import com.meldaBex.utils.all
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ModifierGroup: RealmObject {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var code: String = ""
    var minQuantity: Int? = null
    var maxQuantity: Int? = null
    var typeValue: Int = 0
    /**
     * Has no backing field, so Realm does not persist it; it is recomputed from typeValue on every
     * read.
     */
    val type: ModifierGroupType
        get() = ModifierGroupType.byValue(typeValue)
    var position: Int = 0
    var required: Boolean = false
    var isActive: Boolean = true
    var merchantId: Int = 0
    var modifiers: RealmList<Modifier> = realmListOf()


    companion object {
        // A realm opened here is not closed, so the returned object stays tied to it.
        fun byId(id: Int, realm: Realm? = null): ModifierGroup? {
            val opennedRealm = realm ?: openMeldaBex()
            val query = opennedRealm.query<ModifierGroup>("id == $id")
            return query.first().find()
        }

        fun byIds(
            ids: List<Int>,
            realm: Realm? = null,
        ): RealmResults<ModifierGroup> {
            val opennedRealm = realm ?: openMeldaBex()
            // Builds a set literal; for example, ids [3, 7] give "id IN {3, 7}".
            val query = opennedRealm.query<ModifierGroup>("id IN {${ids.joinToString(", ")}}")
            return query.find()
        }

        fun deactivate(realm: Realm? = null) {
            val openedRealm = realm ?: openMeldaBex()
            openedRealm.writeBlocking {
                ModifierGroup().all(openedRealm).forEach {
                    // Query results are frozen, so findLatest fetches the live copy that can be
                    // written inside this transaction.
                    findLatest(it)?.isActive = false
                }
            }

            // Only close the realm if it was opened here
            if (realm == null) openedRealm.close()
        }

        fun from(
            apiModels: List<ModifierGroupAPIModel>,
            merchantId: Int,
            realm: Realm? = null
        ) {
            val modifierGroups = mutableListOf<ModifierGroup>()
            val openedRealm = realm ?: openMeldaBex()
            // Stored groups are read before the write block and keyed by id. A repeated new id is
            // therefore inserted twice, and the second copyToRealm with UpdatePolicy.ALL
            // overwrites the first.
            val modifierGroupsInDB = byIds(apiModels.map { it.id }.distinct(), openedRealm)
            val modifierGroupMapping: MutableMap<Int, ModifierGroup> = modifierGroupsInDB.associateBy { it.id }.toMutableMap()

            openedRealm.writeBlocking {
                apiModels.forEach {
                    val matchingModifierGroup = modifierGroupMapping[it.id]
                    modifierGroups.add(
                            from(
                                this,
                            it,
                            merchantId,
                            matchingModifierGroup
                        )
                    )
                }
            }

            // Only close the realm if it was opened here
            if (realm == null) openedRealm.close()
        }

        fun from(
            realm: MutableRealm,
            apiModel: ModifierGroupAPIModel,
            merchantId: Int,
            existingModifierGroup: ModifierGroup?
        ): ModifierGroup {
            val modifierGroup: ModifierGroup = if (existingModifierGroup != null) {
                // The group was read outside this transaction, so it must be refetched to be
                // mutable; the !! throws if it has been deleted since.
                realm.findLatest(existingModifierGroup)!!
            } else {
                val mg = ModifierGroup()
                mg.id = apiModel.id
                mg
            }

            modifierGroup.name = apiModel.name
            modifierGroup.code = apiModel.code
            modifierGroup.minQuantity = apiModel.minQuantity
            modifierGroup.maxQuantity = apiModel.maxQuantity
            modifierGroup.typeValue = apiModel.type
            modifierGroup.position = apiModel.position
            modifierGroup.required = apiModel.required
            modifierGroup.merchantId = merchantId
            modifierGroup.isActive = true

            // A new group is built unmanaged and inserted only after all fields are set. The value
            // returned for it is that unmanaged instance, not the managed copy.
            if (existingModifierGroup == null) realm.copyToRealm(modifierGroup, UpdatePolicy.ALL)

            return modifierGroup
        }

    }
}
