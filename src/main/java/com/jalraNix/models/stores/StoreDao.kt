/*
 * Reads stores by id, by code or as the active set, and flags all stores inactive at once.
 */
package com.jalraNix.models.stores

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface StoreDao : BaseDao<Store> {

    @Query("UPDATE stores SET isActive = 0")
    fun deactivateAll()

    @Query("SELECT * FROM stores WHERE isActive = 1")
    fun getActive(): List<Store>

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM stores WHERE id = :id")
    fun by(id: Int): Store?

    @Query("SELECT * FROM stores WHERE code = :code")
    fun by(code: String): Store?
}
