package com.tormerio.android.models

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import com.jalraNix.models.products.Product
import com.jalraNix.utils.BaseDao
import com.tormerio.android.core.TormeRioDatabase

/** A product that the member opened; a later view gets a higher id. */
@Entity(tableName = "recently_viewed")
data class RecentlyViewed(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val productId: Int
) {
    companion object {
        suspend fun save(product: Product, db: TormeRioDatabase) {
            // id is left at 0, which autoGenerate treats as unset, so Room assigns the next id.
            db.recentlyViewDao().updateOrCreate(RecentlyViewed(productId = product.id))
        }
    }
}

/**
 * getAll orders by id, which follows insertion order.
 */
@Dao
abstract class RecentlyViewDao : BaseDao<RecentlyViewed> {

    /** Latest first. */
    @Query("SELECT * FROM recently_viewed ORDER BY id DESC")
    abstract fun getAll(): List<RecentlyViewed>
}
