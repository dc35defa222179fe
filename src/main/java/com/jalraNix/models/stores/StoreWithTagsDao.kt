/*
 * Writes tag–store links through the shared BaseDao inserts, updates and deletes only.
 */
package com.jalraNix.models.stores

import androidx.room.Dao
import com.jalraNix.utils.BaseDao

@Dao
abstract class StoreWithTagsDao : BaseDao<StoreTagCrossRef>
