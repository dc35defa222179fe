/*
 * Drives the loyalty and message screens of a signed-in member end to end on Robolectric against a
 * StubServer, checking both the views and the server's member record. home() signs in, launches
 * and waits for the member's stamps before any step, and the helpers shown, row and dialogIn all
 * poll through Launcher.idleUntil so that background work and main-looper posts can land. Pushes
 * reach NotificationService on a worker thread through push(), and receipts reach
 * ScanQRFragment.processQRCode as encrypted URLs built by receipt(). The Before and After hooks
 * reset the databases and the held store sheet, and each test instance starts its own server, so
 * balances begin the same in every test.
 */
package com.tormerio.android

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.homeLoaded
import com.tormerio.android.Launcher.Companion.idleUntil
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.Launcher.Companion.signIn
import com.tormerio.android.Launcher.Companion.texts
import com.tormerio.android.activities.tabs.home.viewModel.HomeViewModel
import com.tormerio.android.activities.tabs.qr.ui.QrNavHostActivity
import com.tormerio.android.activities.tabs.qr.ui.ScanQRFragment
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.services.NotificationService
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.dialogs.ConfirmationDialog
import com.tormerio.android.dialogs.PopUpBannerDialog
import com.tormerio.android.dialogs.RewardDetailBottomSheet
import java.net.URLEncoder
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/**
 * The loyalty and message jobs, each from the start as a signed-in member does them, against the stand-in server. The
 * hosts these machines lack are played only where a job needs them: a push handed to the app's messaging service on a
 * worker thread, and a till's receipt QR value handed to the scanner's handler, as the camera's detector would.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAndMessagesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server whose member
     * data starts unchanged; stop() shuts it down after the test.
     */
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The signed-in member's live record on the server, read again at each use so that asserts see
     * redeems and receipts the server has applied.
     */
    private val member get() = server.loyalty.data.members.first()

    @After
    fun stop() = server.stop()

    /** Each test starts, and leaves, the app as a fresh install has it, with no pop-up seen yet. */
    @Before
    @After
    fun freshInstall() = Launcher.newInstall()

    /** The home screen of a signed-in member, once it shows the member's stamps. */
    private fun home(): FragmentActivity {
        signIn(server)
        val activity = launch(server)
        // homeLoaded alone can be true before the member's data arrives; also waiting for the
        // point text to equal the server's stamp count makes later steps start from the signed-in
        // balance.
        idleUntil { homeLoaded(activity) && homeFragment(activity)!!.binding.pointTextView.text == "${member.stamps}" }
        return activity
    }

    /** Waits for the navigation host to show the destination's screen, and gives the screen. */
    private fun shown(activity: FragmentActivity, destination: Int, host: Int = R.id.mainNavigationHost): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(host) as NavHostFragment
        // Both conditions are needed: the controller can report the destination before the new
        // fragment has a view, and requireView on it would then throw.
        idleUntil {
            navHost.navController.currentDestination?.id == destination &&
                navHost.childFragmentManager.primaryNavigationFragment?.view != null
        }
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Throws if the fragment has no view or no view with that id, so callers wait for the screen
     * with shown() first.
     */
    private fun Fragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    /** Waits for the list's row that shows the text. */
    private fun row(list: RecyclerView, text: String): View {
        var row: View? = null
        // Polls because the adapter may fill after a network or database reply and rows bind only
        // after a layout pass.
        idleUntil {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only
            // on-screen rows are searched; this is why the mission test scrolls before looking for
            // its second objective.
            row = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    /**
     * Returns the clicked row so the caller can also check its texts.
     */
    private fun tapRow(list: RecyclerView, text: String) = row(list, text).also { it.performClick() }

    /**
     * Searches only the given fragment's child fragments and skips dialogs not yet or no longer
     * showing; the confirmation dialog is therefore looked up under the reward sheet, not under
     * the rewards screen.
     */
    private inline fun <reified T : DialogFragment> dialogIn(fragment: Fragment): T? =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** The app's databases refuse the main thread. */
    private fun <T> onWorker(block: () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps an exception from being lost on the worker; join makes sure result is
        // set before it is read, and getOrThrow rethrows on the test thread.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** What the app's messaging service gets when a push arrives: the host delivers it on a worker thread. */
    private fun push(data: Map<String, String>): NotificationService {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })
        // The main looper keeps running while the worker runs, instead of a plain join that would
        // block it; this lets work the service hands to the main thread finish.
        val worker = thread { service.onMessageReceived(message) }
        idleUntil { !worker.isAlive }
        return service
    }

    @Test
    fun vouchersListAndAVoucherDetailWithItsCodeAsAQr() {
        val activity = home()
        val card = homeFragment(activity)!!.binding.voucherCardView
        // The voucher card is only clickable once it turns visible, which happens after the home
        // data arrives.
        idleUntil { card.visibility == View.VISIBLE }
        card.performClick()
        val vouchers = shown(activity, R.id.voucherIndexFragment)
        tapRow(vouchers.requireView().requireViewById(R.id.voucherRecyclerView), "Welcome Drink")
        val detail = shown(activity, R.id.voucherDetailFragment)
        idleUntil { detail.text(R.id.voucherCodeTextView) == "WELCOME-501" }
        assertEquals("Welcome Drink", detail.text(R.id.voucherNameTextView))
        assertNotNull(detail.requireView().requireViewById<android.widget.ImageView>(R.id.qrCodeImageView).drawable)
    }

    @Test
    fun aRedeemShowsTheNewBalanceAndASecondOneIsRefused() {
        val activity = home()
        (activity as MainActivity).binding.bottomNavigationView.selectedItemId = R.id.reward_nav_graph
        val rewards = shown(activity, R.id.rewardFragment)
        // The member starts with 10 points, so the later drop to 2 shows the latte cost 8.
        idleUntil { rewards.text(R.id.pointTextView) == "10" }
        val list = rewards.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        tapRow(list, "A latte on us")
        assertTrue("A croissant on us" in texts(list))
        // Waits until the sheet shows the starting balance, so the redeem runs with the loaded
        // points and not a default.
        idleUntil { dialogIn<RewardDetailBottomSheet>(rewards)?.view?.let { it.requireViewById<TextView>(R.id.yourPointTextView).text.endsWith(": 10") } == true }
        val sheet = dialogIn<RewardDetailBottomSheet>(rewards)!!
        val redeem = sheet.requireView().requireViewById<View>(R.id.redeemButton)
        redeem.performClick()
        idleUntil { dialogIn<ConfirmationDialog>(sheet) != null }
        (dialogIn<ConfirmationDialog>(sheet)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { dialogIn<ConfirmationDialog>(sheet)?.let { texts(it.dialog!!.window!!.decorView) }?.contains("Reward redeemed!") == true }
        // 10 − 8 = 2 on the server record proves the redeem was applied there and not only on
        // screen.
        assertEquals(2, member.stamps)
        assertEquals("RWD-000003", member.vouchers.last().code)
        idleUntil { sheet.text(R.id.yourPointTextView) == "Your points: 2" }
        // The app's own check now refuses a second latte before any request.
        dialogIn<ConfirmationDialog>(sheet)!!.dismiss()
        // With 2 points left and a cost of 8, the same button now gets the insufficient-points
        // dialog.
        redeem.performClick()
        idleUntil { dialogIn<ConfirmationDialog>(sheet)?.let { texts(it.dialog!!.window!!.decorView) }
            ?.contains("Sorry, your points are not sufficient to redeem this reward") == true }
        // The balance is still 2, so the refused redeem deducted nothing.
        assertEquals(2, member.stamps)
        sheet.dismiss()
        // After the sheet closes, the rewards screen shows the new balance of 2.
        idleUntil { rewards.text(R.id.pointTextView) == "2" }
    }

    @Test
    fun aPromotionOpensFromItsExtra() {
        val activity = home()
        val promotions = ViewModelProvider(homeFragment(activity)!!)[HomeViewModel::class.java].promotions
        idleUntil { promotions.value != null }
        // The promotion is chosen by its code so its id can be passed in the extras below.
        val promotion = promotions.value!!.first { it.code == "HEMAT10" }
        // As a promotion's card or link opens it: the launcher activity with the promotion's extras.
        val intent = android.content.Intent(app, MainActivity::class.java)
            .putExtras(bundleOf("openPromotionDetail" to true, "promotionId" to promotion.id))
        // A second MainActivity built with those extras; its own navigation host is expected to
        // land on the promotion's detail.
        val opened = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val detail = shown(opened, R.id.promotionDetailFragment)
        idleUntil { detail.text(R.id.promotionCode) == "HEMAT10" }
        assertEquals(promotion.name, detail.text(R.id.promotionTitle))
    }

    @Test
    @Config(shadows = [MalaysiaBuild::class])
    fun theMalaysiaBuildShowsMissionsAndAMissionsObjectives() {
        val activity = home()
        val binding = homeFragment(activity)!!.binding
        // The mission box is shown only under the MY config given by the MalaysiaBuild shadow.
        assertEquals(View.VISIBLE, binding.bigBoxGroup.visibility)
        // Polls until the mission description starts with "1 ", that is, until the mission data
        // has reached the home box.
        idleUntil { binding.bigBoxMissionDescTextView.text.startsWith("1 ") }
        binding.bigBoxMissionCardView.performClick()
        val missions = shown(activity, R.id.missionIndexFragment)
        val mission = tapRow(missions.requireView().requireViewById(R.id.recyclerView), "Coffee Lover")
        assertTrue("1/2 completed" in texts(mission))
        val detail = shown(activity, R.id.missionDetailFragment)
        idleUntil { detail.text(R.id.nameTextView) == "Coffee Lover" }
        assertEquals("1/2 completed", detail.text(R.id.statusTextView))
        val objectives = detail.requireView().requireViewById<RecyclerView>(R.id.objectiveRecyclerView)
        val first = row(objectives, "First purchase")
        // The completed first objective shows its completion text.
        assertTrue(first.requireViewById<TextView>(R.id.completedInfoTextView).run { isShown && text.startsWith("Completed on ") })
        // Brings the second objective's row into layout so row() can find its view holder.
        objectives.scrollToPosition(1)
        assertTrue(!row(objectives, "Big spender").requireViewById<View>(R.id.completedInfoTextView).isShown)
    }

    @Test
    fun aNotificationIsListedAndOpenedAndThenRead() {
        val activity = home()
        push(mapOf("title" to "Double stamps", "body" to "Earn double stamps all week."))
        // Polls the stamps database on a worker thread until the pushed notification is stored,
        // before the notification screen is opened.
        idleUntil { onWorker { app.getStampsDB().notificationDao().all() }.any { it.title == "Double stamps" } }
        val menu = homeFragment(activity)!!.binding.toolbar.menu
        // True only if the toolbar menu handled the item, which here navigates to the notification
        // list.
        assertTrue(menu.performIdentifierAction(R.id.homepage_notification, 0))
        var index = shown(activity, R.id.notificationIndexFragment)
        tapRow(index.requireView().requireViewById(R.id.recyclerView), "Double stamps")
        val detail = shown(activity, R.id.notificationDetailFragment)
        idleUntil { detail.text(R.id.messageTextView) == "Earn double stamps all week." }
        assertEquals("Double stamps", detail.text(R.id.notificationTitleTextView))
        activity.onBackPressedDispatcher.onBackPressed()
        // Looks the list up again after the back press, since the earlier fragment reference may
        // no longer be the one shown.
        index = shown(activity, R.id.notificationIndexFragment)
        // A read notification's icon is enabled.
        val list = index.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // Opening the notification marks it read, and the list shows this by enabling the row's
        // icon.
        idleUntil { row(list, "Double stamps").requireViewById<View>(R.id.notificationIcon).isEnabled }
    }

    @Test
    fun aPushShowsWithItsImageAndWithout() {
        home()
        val image = push(mapOf("title" to "Latte week", "body" to "Lattes at half price.", "image" to "${server.url}media/pushes/latte.png"))
        val text = push(mapOf("title" to "Thank you", "body" to "Your stamps are in."))
        fun posted(service: NotificationService) =
            shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        // The two services may report the same posted notifications, so duplicates are dropped
        // before keying by title; a repeated title would keep only the last one.
        val notifications = (posted(image) + posted(text)).distinct().associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Latte week", "Thank you"), notifications.keys)
        // Only the push with an image URL carries a picture in its notification.
        assertNotNull(notifications["Latte week"]!!.extras.get(Notification.EXTRA_PICTURE))
        assertEquals("Your stamps are in.", notifications["Thank you"]!!.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun myQrShowsTheMembersCode() {
        val activity = home()
        (activity as MainActivity).binding.myQrButtonNavigation.performClick()
        // Robolectric records the intent the button started without starting it, so the QR
        // activity is built here from that intent.
        val qr = Robolectric.buildActivity(QrNavHostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val card = shown(qr, R.id.qrMemberFragment, R.id.qrFragmentNavHost)
        idleUntil { card.text(R.id.memberNameTextView) == "Stand-in Member" }
        assertEquals("Silver", card.text(R.id.tierTextView))
        assertNotNull(card.requireView().requireViewById<android.widget.ImageView>(R.id.qrCodeImageView).drawable)
    }

    @Test
    fun aScannedReceiptAddsItsStamps() {
        val activity = home()
        (activity as MainActivity).binding.myQrButtonNavigation.performClick()
        val qr = Robolectric.buildActivity(QrNavHostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val card = shown(qr, R.id.qrMemberFragment, R.id.qrFragmentNavHost)
        // True only if the toolbar menu handled the item, which opens the scanner.
        assertTrue(card.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.scanQRFragment, 0))
        val scanner = shown(qr, R.id.scanQRFragment, R.id.qrFragmentNavHost) as ScanQRFragment
        // A store's till shows the purchase as a QR code; the camera's detector hands its value to the scanner.
        scanner.processQRCode(receipt("S01|INV-2001|2026-12-17|40"))
        // The success message comes in a plain dialog, found through Robolectric's record of the
        // latest dialog shown.
        idleUntil { ShadowDialog.getLatestDialog()?.let { "Successfully add transaction" in texts(it.window!!.decorView) } == true }
        ShadowDialog.getLatestDialog().dismiss()
        // The member starts with 10 stamps; 14 means the 40 spent on the receipt added 4, one for
        // each 10.00 as the welcome banner describes.
        assertEquals(14, member.stamps)
        assertEquals("INV-2001", member.transactions.last().invoiceNumber)
    }

    @Test
    fun aBannersDetail() {
        val activity = home()
        tapRow(homeFragment(activity)!!.binding.bannerRecyclerView, "Welcome to Tormerio")
        val detail = shown(activity, R.id.bannerDetailFragment)
        idleUntil { detail.text(R.id.bannerTitleTextView) == "Welcome to Tormerio" }
        // Trimmed, so whitespace around the description text does not fail the comparison.
        assertEquals("Collect a stamp for every 10.00 you spend.", detail.text(R.id.bannerDescriptionTextView).trim())
    }

    @Test
    fun aPopUpsActionOpensItsTab() {
        signIn(server)
        val activity = launch(server)
        var popUp: PopUpBannerDialog? = null
        idleUntil {
            // Only a pop-up whose view exists can be clicked, so ones still being created are
            // skipped.
            popUp = activity.supportFragmentManager.fragments.filterIsInstance<PopUpBannerDialog>().firstOrNull { it.view != null }
            popUp != null
        }
        // The latest pop-up, "Double stamps week", opens the rewards tab.
        popUp!!.requireView().requireViewById<View>(R.id.okeButton).performClick()
        shown(activity, R.id.rewardFragment)
        // The pop-up's action also selects the rewards tab in the bottom bar, not just its screen.
        assertEquals(R.id.reward_nav_graph, (activity as MainActivity).binding.bottomNavigationView.selectedItemId)
    }

    /** A till's receipt code: a URL whose data is "<iv>:<cipher text>", Base64, under the key the tills share. */
    private fun receipt(text: String): String {
        // A fixed 16-byte IV holding bytes 0 through 15; AES/CBC needs exactly 16 bytes, one
        // block.
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("tormerio-till-qr".toByteArray(), "AES"), IvParameterSpec(iv))
        val base64 = Base64.getEncoder()
        // The IV and the cipher text are each Base64 encoded and joined by a colon, giving the
        // "<iv>:<cipher text>" form the scanner reads.
        val data = base64.encodeToString(iv) + ":" + base64.encodeToString(cipher.doFinal(text.toByteArray()))
        // URL-encoded because Base64 can contain "+", "/" and "=", which would otherwise change
        // the query value.
        return "https://till.tormerio.test/receipt?data=" + URLEncoder.encode(data, "UTF-8")
    }
}

/**
 * The Malaysia build: BuildConfig.COUNTRY_CODE is "sg" in the given BuildConfig and is compiled into CountryConfig,
 * so the test answers the country config's two readers (CountryConfig.config and getConfig()) with MY instead.
 */
@Implements(CountryConfig.Companion::class, isInAndroidSdk = false)
class MalaysiaBuild {
    /**
     * Robolectric calls this in place of the companion's current(), so every read through it gets
     * the MY config.
     */
    @Implementation
    fun current(): CountryConfig = CountryConfig.MY

    /**
     * Replaces the companion's getConfig() in the same way, so both readers agree on MY.
     */
    @Implementation
    fun getConfig(): CountryConfig = CountryConfig.MY
}
