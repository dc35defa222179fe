/*
 * Declares the Room database that caches the loyalty core's tables and hands out the DAOs that
 * read and write them. Callers get the one shared instance through getInstance, then take a DAO
 * from it: PopUp.fetch uses popUpDao, and the entity models' from helpers write through the DAO of
 * their own table. Every Date field and Date query parameter passes through Converters. Because
 * the instance is held for the whole process, every DAO works against the same "stamps-core.db"
 * file.
 */
package com.melmevik.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core.database.models.missions.MissionDao
import com.melmevik.core.database.models.missions.MissionDisplayDao
import com.melmevik.core.database.models.missions.MissionReward
import com.melmevik.core.database.models.missions.MissionRewardDao
import com.melmevik.core.database.models.notifications.Notification
import com.melmevik.core.database.models.notifications.NotificationDao
import com.melmevik.core.database.models.objectives.Objective
import com.melmevik.core.database.models.objectives.ObjectiveAchievement
import com.melmevik.core.database.models.objectives.ObjectiveAchievementDao
import com.melmevik.core.database.models.objectives.ObjectiveDao
import com.melmevik.core.database.models.objectives.ObjectiveDisplayDao
import com.melmevik.core.database.models.objectives.ObjectiveReward
import com.melmevik.core.database.models.objectives.ObjectiveRewardDao
import com.melmevik.core.database.models.popUps.PopUp
import com.melmevik.core.database.models.popUps.PopUpDao
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.database.models.rewards.RewardDao
import com.melmevik.core.database.models.rewards.RewardGroup
import com.melmevik.core.database.models.rewards.RewardGroupDao
import com.melmevik.core.database.models.transactions.Transaction
import com.melmevik.core.database.models.vouchers.Voucher
import com.melmevik.core.database.models.vouchers.VoucherDao
import com.melmevik.core.database.models.vouchers.VoucherGroup
import com.melmevik.core.database.models.vouchers.VoucherGroupDao

/**
 * The loyalty core's own database: what the loyalty API last sent, kept for offline reading.
 * Its queries block, so they run off the main thread.
 */
@Database(
    entities = [
        Reward::class, RewardGroup::class, Voucher::class, VoucherGroup::class,
        Mission::class, MissionReward::class, Objective::class, ObjectiveReward::class,
        ObjectiveAchievement::class, Notification::class, PopUp::class, Transaction::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room needs these converters to store the Date columns and to bind the Date parameters of queries
 * such as PopUpDao.active and MissionDisplayDao.filterAvailable.
 */
@TypeConverters(Converters::class)
abstract class StampsDB : RoomDatabase() {

    /**
     * Room generates each of these DAO implementations; call them on the instance from
     * getInstance.
     */
    abstract fun rewardDao(): RewardDao
    abstract fun rewardGroupDao(): RewardGroupDao
    abstract fun voucherDao(): VoucherDao
    abstract fun voucherGroupDao(): VoucherGroupDao
    abstract fun missionDao(): MissionDao
    abstract fun missionDisplayDao(): MissionDisplayDao
    abstract fun missionRewardDao(): MissionRewardDao
    abstract fun objectiveDao(): ObjectiveDao
    abstract fun objectiveDisplayDao(): ObjectiveDisplayDao
    abstract fun objectiveAchievementDao(): ObjectiveAchievementDao
    abstract fun objectiveRewardDao(): ObjectiveRewardDao
    abstract fun notificationDao(): NotificationDao
    abstract fun popUpDao(): PopUpDao

    /**
     * Holds the process-wide instance behind double-checked locking.
     */
    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: StampsDB? = null

        /** One database per process, built on first use. */
        fun getInstance(context: Context): StampsDB = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases. The application context keeps the singleton from holding on
            // to an Activity. A schema version change drops and recreates the tables instead of
            // failing.
            instance ?: Room.databaseBuilder(context.applicationContext, StampsDB::class.java, "stamps-core.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
