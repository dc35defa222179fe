package com.melmevik

import android.app.Application
import androidx.room.Room
import com.melmevik.core.StampsCore
import com.melmevik.core.api.responses.Response
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core.database.models.notifications.Notification
import com.melmevik.core.database.models.popUps.PopUp
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.database.models.transactions.Transaction
import com.melmevik.core.database.models.vouchers.Voucher
import com.melmevik.core.utils.UserActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

/**
 * The loyalty core's jobs against the stand-in server, signed in as its member: its own fetch, sync and redeem
 * functions storing into a StampsDB (in memory, so that no test sees another's rows).
 */
@RunWith(RobolectricTestRunner::class)
class StandInLoyaltyTest {

    private val server = StubServer.start()
    private val loyalty = server.loyalty.data
    private val member = loyalty.members.first()
    private val merchant = loyalty.merchant
    private val context: Application by lazy { RuntimeEnvironment.getApplication() }
    /**
     * The Lazy itself is kept so that stop can ask isInitialized without building a database.
     */
    private val store = lazy { Room.inMemoryDatabaseBuilder(context, StampsDB::class.java).build() }
    private val db by store

    init {
        // init returns the core, whose sessionKey is set at once; the !! fails if the seeded
        // member has no session key.
        StampsCore.init(loyalty.token, "${server.url}stamps/").sessionKey = member.sessionKey!!
    }

    @After
    fun stop() {
        // sessionIsRecorded never touches db, so without this check stop would build a database
        // just to close it.
        if (store.isInitialized()) db.close()
        server.stop()
    }

    /** Off the main thread, as the app calls the core: the DAOs' plain queries refuse the main thread. */
    private fun io(block: suspend CoroutineScope.() -> Unit) = runBlocking(Dispatchers.IO, block)

    @Test
    fun rewardsAreStoredAndTheRunningOnesListed() = io {
        assertTrue(Reward.sync(context, db, merchant) is Response.Success)
        val now = Date()
        // All three rewards are stored, including ones active leaves out.
        assertEquals(listOf(1, 2, 3), db.rewardDao().all().map { it.id }.sorted())
        // The Christmas mug ended in 2023; the Seasonal group is switched off.
        assertEquals(listOf(1, 2), db.rewardDao().active(now, now).map { it.id }.sorted())
        assertEquals(listOf(2), db.rewardDao().active(now, now, 2).map { it.id })
        assertEquals(listOf("Drinks", "Bakery"), db.rewardGroupDao().active().map { it.name })
        assertEquals("${server.url}media/size_800/rewards/latte.png", db.rewardDao().get(1)!!.imageUrl)
    }

    @Test
    fun redeemingSpendsStampsAndIssuesAVoucher() = io {
        Reward.sync(context, db, merchant)
        val latte = db.rewardDao().get(1)!!
        // data!! fails the test if the redemption was refused.
        val redeemed = latte.redeem(context, db, storeId = 1).data!!
        // The member starts with 10 stamps and the latte costs 8, leaving 2.
        assertEquals(10 - 8, redeemed.membership.stamps)
        // redeem stores the new voucher itself; no voucher sync has run yet.
        assertEquals("Free Latte", db.voucherDao().get(redeemed.voucher.id)!!.name)
        Voucher.sync(context, db)
        // After a full voucher sync, the stored voucher keeps the code redeem returned.
        assertEquals(redeemed.voucher.code, db.voucherDao().get(redeemed.voucher.id)!!.code)
        // Two stamps are left: the server's refusal reaches the caller as its message.
        val refused = latte.redeem(context, db, storeId = 1)
        // The cast fails the test if the second redemption didn't come back as an Error.
        assertEquals("Not enough stamps: Free Latte needs 8, you have 2.", (refused as Response.Error).message)
    }

    @Test
    fun vouchersAndTheirGroupsAreStored() = io {
        assertTrue(Voucher.sync(context, db, merchant) is Response.Success)
        val now = Date()
        // Keying by code makes the set check below ignore the order of the vouchers.
        val vouchers = db.voucherDao().active(now, now).associateBy { it.code }
        assertEquals(setOf("WELCOME-501", "BDAY-501"), vouchers.keys)
        assertTrue(vouchers.getValue("BDAY-501").isVoucherPayment)
        assertFalse(vouchers.getValue("WELCOME-501").isVoucherPayment)
        assertEquals(listOf("WELCOME-501"), db.voucherDao().active(now, now, 1).map { it.code })
        assertEquals(listOf("Drinks", "Payment"), db.voucherGroupDao().all().map { it.name })
    }

    @Test
    fun missionProgressFollowsPurchases() = io {
        assertTrue(Mission.fetch(context, db, merchant) is Response.Success)
        // single() also asserts that exactly one mission is available.
        val mission = db.missionDisplayDao().filterAvailable(Date()).single()
        // The seeded 30.00 purchase achieves "First purchase" but not "Big spender" (100.00).
        assertEquals(2 to 1, mission.objectiveCount to mission.achievementCount)
        assertEquals(5, mission.rewards.single().stamps)
        // Achievements per objective: the first has one, the second none.
        assertEquals(listOf(1, 0), db.objectiveDisplayDao().filter(mission.mission.id).map { it.achievements.size })
        Transaction.addTransaction(context, "S01", merchant, "INV-M1", "2026-01-01", 80, 80)
        // The progress is read from a fresh fetch after the purchase, which counts both objectives
        // as achieved.
        Mission.fetch(context, db, merchant)
        assertEquals(2, db.missionDisplayDao().filterAvailable(Date()).single().achievementCount)
    }

    @Test
    fun deviceIsRegisteredAndANotificationMarkedRead() = io {
        val device = Notification.sendFCMToken(context, "fcm-key-1").data!!
        assertEquals("fcm-key-1" to Notification.ANDROID_PLATFORM_ID, device.pushNotificationKey to device.platform)
        // Sending the same key again returns the same device id: no second device is registered.
        assertEquals(device.id, Notification.sendFCMToken(context, "fcm-key-1").data!!.id)
        Notification.from(db, "n1", "Stamps earned", "You earned 3 stamps.")
        Notification.from(db, "n2", "New reward", "A latte for 8 stamps.")
        // As the notification screen does when one is opened.
        db.notificationDao().updateOrCreate(db.notificationDao().get("n1")!!.apply { isRead = true })
        // Only n2 is left unread once n1 has been marked read.
        assertEquals(listOf("n2"), db.notificationDao().getUnreadNotifications().map { it.id })
    }

    @Test
    fun popUpIsPickedUntilShownThenAgainAfterItsFrequency() = io {
        assertTrue(PopUp.fetch(context, merchant, db) is Response.Success)
        val now = Date()
        val first = PopUp.getDisplayed(db, now).first()
        assertEquals(1, first.id)
        // As MainViewModel.updatePopUp does once it is shown; a later fetch keeps that date.
        db.popUpDao().update(first.apply { lastShowingDate = now })
        PopUp.fetch(context, merchant, db)
        // With pop-up 1 shown at now, only pop-up 2 is picked at that moment.
        assertEquals(listOf(2), PopUp.getDisplayed(db, now).map { it.id })
        // One day later, pop-up 1 is picked again.
        assertEquals(listOf(1, 2), PopUp.getDisplayed(db, Date(now.time + TimeUnit.DAYS.toMillis(1))).map { it.id })
    }

    @Test
    fun sessionIsRecorded() {
        // 1_765_000_000_000 ms is sent as 1_765_000_000 s, as the assertion below checks.
        val opened = Date(1_765_000_000_000)
        // The null here means the sent session has no sign_up_date key.
        UserActivity.recordSession(context, "fcm-key-1", opened, opened, null, member.userId)
        // It is sent in the background: wait for it.
        repeat(200) { if (synchronized(server) { server.loyalty.sessions.isEmpty() }) Thread.sleep(50) }
        val session = synchronized(server) { server.loyalty.sessions.single() }
        // JSON numbers arrive as Number, so they are converted before comparing.
        assertEquals(member.id, (session["member"] as Number).toInt())
        assertEquals(1_765_000_000L, (session["open_date"] as Number).toLong())
        assertEquals(member.userId, (session["user"] as Number).toInt())
        assertFalse("sign_up_date" in session)
    }

    @Test
    fun purchaseEarnsStampsAndPoints() = io {
        val added = Transaction.addTransaction(context, "S01", merchant, "INV-T1", "2026-01-01", 125, 125).body()!!
        assertEquals(12, added.transaction.stampsEarned)
        // The member's 10 stamps plus the 12 earned.
        assertEquals(10 + 12, added.membership.stamps)
        // The balance of 30 plus 125.
        assertEquals(30 + 125, added.customer.balance)
    }

    @Test
    fun guestsUseTheTokenAndRefusalsCarryTheDetail() = io {
        // A voucher sync while still signed in stores the vouchers counted at the end.
        Voucher.sync(context, db)
        // With the session key cleared, the calls below go out as a guest.
        StampsCore.sessionKey = ""
        assertTrue(Reward.unauthorizedSync(context, db, merchant, loyalty.merchantGroup) is Response.Success)
        assertEquals(3, db.rewardDao().all().size)
        Mission.unauthorizedFetch(context, db, merchant)
        // As a guest, the mission shows no achievements.
        assertEquals(0, db.missionDisplayDao().filterAvailable(Date()).single().achievementCount)
        StampsCore.sessionKey = "expired-session"
        assertEquals("Invalid session.", Voucher.sync(context, db).message)
        // StampsCore is set up again with a token the server refuses.
        StampsCore.init("wrong-token", "${server.url}stamps/")
        assertEquals("Invalid token.", Reward.unauthorizedSync(context, db, merchant, loyalty.merchantGroup).message)
        // What was stored stays active through the refusals.
        assertEquals(3 to 2, db.rewardDao().all().count { it.isActive } to db.voucherDao().active(Date(), Date()).size)
    }
}
