/*
 * Queries that PopUp uses to sync stored pop-ups and to pick which to show.
 */
package com.melmevik.core.database.models.popUps

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao
import java.util.Date

@Dao
abstract class PopUpDao : BaseDao<PopUp> {

    /**
     * PopUp.fetch reads this so that the replacing row keeps lastShowingDate. It is null when the
     * pop-up is not stored.
     */
    @Query("SELECT * FROM PopUp WHERE id = :id")
    abstract fun byId(id: Int): PopUp?

    /** Active pop-ups running at date, the latest started first. */
    @Query("SELECT * FROM PopUp WHERE isActive = 1 AND (startDate IS NULL OR startDate <= :date) AND (endDate IS NULL OR endDate >= :date) ORDER BY startDate DESC")
    abstract fun active(date: Date): List<PopUp>

    /**
     * PopUp.fetch deletes these rows before its bulkCreate, so pop-ups the server stopped sending
     * are removed.
     */
    @Query("SELECT * FROM PopUp WHERE id NOT IN (:ids)")
    abstract fun exclude(ids: List<Int>): List<PopUp>
}
