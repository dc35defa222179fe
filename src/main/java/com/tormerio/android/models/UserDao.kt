package com.tormerio.android.models

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

/** The app keeps one row: the signed-in member. */
@Dao
abstract class UserDao : BaseDao<User> {

    @Query("SELECT * FROM User LIMIT 1")
    abstract fun first(): User?

    @Query("DELETE FROM User")
    abstract fun clear()
}
