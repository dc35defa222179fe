package com.tormerio.android.models.memberships

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import com.jalraNix.utils.BaseDao

/** A question about the membership, as the app's API sends it and as stored. */
@Entity(tableName = "faqs")
data class Faq(
    @PrimaryKey val id: Int,
    val question: String,
    val answer: String
)

@Dao
abstract class FaqDao : BaseDao<Faq> {

    @Query("SELECT * FROM faqs ORDER BY id")
    abstract fun all(): List<Faq>

    @Query("DELETE FROM faqs")
    abstract suspend fun clear()

    @Transaction
    open suspend fun replaceAll(faqs: List<Faq>) {
        clear()
        bulkCreate(faqs)
    }
}
