/*
 * Room queries for stored notifications: lookup by id, a newest-first list, and the unread ones.
 */
package com.melmevik.core.database.models.notifications

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class NotificationDao: BaseDao<Notification> {

    @Query("SELECT * FROM Notification WHERE id = :notificationId")
    abstract fun get(notificationId: String): Notification?

    @Query("SELECT * FROM Notification ORDER BY created DESC")
    abstract fun all(): List<Notification>

    /**
     * Room stores the Boolean `isRead` as 0 or 1, so `= 0` selects unread rows.
     */
    @Query("SELECT * FROM Notification WHERE isRead = 0")
    abstract fun getUnreadNotifications(): List<Notification>
}
