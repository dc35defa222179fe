package com.jalraNix.utils

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Writes shared by the DAOs. Inserts replace a row with the same primary key, so updateOrCreate
 * is an upsert; it returns the row id.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOrCreate(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun bulkCreate(entities: List<T>)

    @Delete
    suspend fun delete(entity: T)

    @Delete
    suspend fun deleteAll(entities: List<T>)

    @Update
    suspend fun update(entity: T)

    @Update
    suspend fun updateAll(entities: List<T>)
}
