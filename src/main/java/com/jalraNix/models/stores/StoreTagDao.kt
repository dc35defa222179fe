/*
 * Upserts store tags and lists a store's tags by joining through store_tag_cross_ref on store_id.
 */
package com.jalraNix.models.stores

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface StoreTagDao : BaseDao<StoreTag> {

    /** The tags of a store. */
    @Query("SELECT store_tags.* FROM store_tags INNER JOIN store_tag_cross_ref ON store_tag_cross_ref.store_tag_id = store_tags.id WHERE store_tag_cross_ref.store_id = :storeId")
    fun filter(storeId: Int): List<StoreTag>
}
