/*
 * A Room database holds the app's local copies. Each listed entity is served by a DAO that Room
 * generates. Promotions sit outside Room's schema: their table is created by raw SQL each time the
 * database opens, and a PromotionDao_Impl is built lazily over this database. getInstance keeps
 * one instance per process, built under double-checked locking.
 */
package com.tormerio.android.core

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalraNix.utils.DateConverter
import com.tormerio.android.models.RecentlyViewDao
import com.tormerio.android.models.RecentlyViewed
import com.tormerio.android.models.User
import com.tormerio.android.models.UserDao
import com.tormerio.android.models.banners.Banner
import com.tormerio.android.models.banners.BannerDao
import com.tormerio.android.models.memberships.Faq
import com.tormerio.android.models.memberships.FaqDao
import com.tormerio.android.models.memberships.MembershipBenefit
import com.tormerio.android.models.memberships.MembershipBenefitDao
import com.tormerio.android.models.memberships.MembershipBenefitPoint
import com.tormerio.android.models.promotions.PromotionDao
import com.tormerio.android.models.promotions.PromotionDao_Impl
import com.tormerio.android.models.rewards.Reward
import com.tormerio.android.models.rewards.RewardDao
import com.tormerio.android.models.rewards.RewardGroup
import com.tormerio.android.models.rewards.RewardGroupDao
import com.tormerio.android.models.vouchers.Voucher
import com.tormerio.android.models.vouchers.VoucherDao
import com.tormerio.android.models.vouchers.VoucherGroup
import com.tormerio.android.models.vouchers.VoucherGroupDao

/** The app's own database: the member, banners, memberships, recently viewed products and the older loyalty copies. */
@Suppress("DEPRECATION")
@Database(
    entities = [
        User::class, Banner::class, MembershipBenefit::class, MembershipBenefitPoint::class, Faq::class,
        RecentlyViewed::class, Reward::class, RewardGroup::class, Voucher::class, VoucherGroup::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room applies DateConverter's conversions to every entity and DAO of this database.
 */
@TypeConverters(DateConverter::class)
abstract class TormeRioDatabase : RoomDatabase() {

    /**
     * Room generates the implementations of these DAO methods from the entities list above.
     */
    abstract fun userDao(): UserDao
    abstract fun bannerDao(): BannerDao
    abstract fun membershipBenefitDao(): MembershipBenefitDao
    abstract fun faqDao(): FaqDao
    abstract fun recentlyViewDao(): RecentlyViewDao
    abstract fun rewardDao(): RewardDao
    abstract fun rewardGroupDao(): RewardGroupDao
    abstract fun voucherDao(): VoucherDao
    abstract fun voucherGroupDao(): VoucherGroupDao

    /**
     * The DAO is built on the first promotionDao() call and reused after that. The promotions
     * table is not among the entities, so Room neither creates nor migrates it, and the onOpen
     * callback creates it instead.
     */
    private val promotionDao: PromotionDao by lazy { PromotionDao_Impl(this) }

    /** Promotion is no Room entity: its DAO is the given PromotionDao_Impl, its table PROMOTIONS_TABLE. */
    fun promotionDao(): PromotionDao = promotionDao

    companion object {
        /**
         * Volatile makes a write to instance visible to threads that read it outside the lock in
         * getInstance.
         */
        @Volatile
        private var instance: TormeRioDatabase? = null

        /** The table that PromotionDao_Impl reads and writes, with the columns and types that it binds. */
        private const val PROMOTIONS_TABLE = "CREATE TABLE IF NOT EXISTS `promotions` (" +
            "`promotion_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT, `description` TEXT, " +
            "`start_date` INTEGER, `end_date` INTEGER, `usage_type` INTEGER NOT NULL, `usage_frequency` INTEGER, " +
            "`valid_on_onday` INTEGER NOT NULL, `valid_on_tuesday` INTEGER NOT NULL, " +
            "`valid_on_wednesday` INTEGER NOT NULL, `valid_on_thursday` INTEGER NOT NULL, " +
            "`valid_on_friday` INTEGER NOT NULL, `valid_on_saturday` INTEGER NOT NULL, " +
            "`valid_on_sunday` INTEGER NOT NULL, `min_order_quantity` INTEGER, `min_order_value` REAL, " +
            "`discount_value` REAL, `discount_percentage` REAL, `type` INTEGER NOT NULL, `voucher_code` TEXT, " +
            "`is_active` INTEGER NOT NULL, `can_be_combined` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, " +
            "`image_url` TEXT, PRIMARY KEY(`promotion_id`))"

        /** One database per process, built on first use. Its queries block, so they run off the main thread. */
        fun getInstance(context: Context): TormeRioDatabase = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases. applicationContext keeps the singleton from holding an
            // Activity. fallbackToDestructiveMigration means a version change without a migration
            // recreates the tables and loses their rows.
            instance ?: Room.databaseBuilder(context.applicationContext, TormeRioDatabase::class.java, "tormerio.db")
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    // This runs on every open. IF NOT EXISTS makes it do nothing once the table
                    // exists, so stored promotion rows survive reopening.
                    override fun onOpen(db: SupportSQLiteDatabase) = db.execSQL(PROMOTIONS_TABLE)
                })
                .build()
                .also { instance = it }
        }
    }
}
