package com.tormerio.android

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.OrderType
import com.PaymentMethod
import com.api.Sync
import com.api.models.OrderAPIModel
import com.google.firebase.messaging.RemoteMessage
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.jalraNix.models.variants.Variant
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.homeLoaded
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.Launcher.Companion.screen
import com.tormerio.android.Launcher.Companion.signIn
import com.tormerio.android.activities.carts.ui.CartConfirmationFragment
import com.tormerio.android.activities.carts.ui.SuccessCreateOrderFragment
import com.tormerio.android.activities.payments.ui.CreditCardListFragment
import com.tormerio.android.activities.payments.ui.HowToPayFragment
import com.tormerio.android.activities.tabs.home.ui.CurrentLocationCallback
import com.tormerio.android.activities.tabs.orders.ui.OrderAdapter
import com.tormerio.android.activities.tabs.orders.ui.OrderDetailFragment
import com.tormerio.android.activities.tabs.orders.ui.OrderFragment
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.core.services.NotificationService
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import com.tormerio.android.dialogs.OvoPaymentDialog
import com.tormerio.android.dialogs.ReorderBottomsheets
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import unnamed.AESEncryption

/**
 * Orders and their payments, each from the start as a signed-in member: the stand-in's orders for the member (a
 * completed one, S01-00001, and three awaiting payment: S01-00002 by OVO, S01-00003 by BCA virtual account, S01-00004
 * by card). The gateways' pages are played as a browser would: the card submitted to the stand-in's page, then its
 * return address handed to the web view's own client. Only the tests mark a payment made (StubServer.markPaid).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersAndPaymentsTest {
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** The app's databases outlive a test: no card saved by an earlier one. */
    @Before
    fun noSavedCards() = runBlocking(Dispatchers.IO) { app.getOmniDB().fiservDao().run { deleteAll(all()) } }

    /**
     * As Launcher.idleUntil, the main looper run while the app's other threads land, until done; a looper that never
     * settles (a value that sets itself again) fails the test rather than hanging it.
     */
    private fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            var tasks = 0
            while (!looper.isIdle) {
                check(++tasks < 100_000) { "the app never goes idle" }
                looper.runOneTask()
            }
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for the app" }
            Thread.sleep(20)
        }
    }

    private fun text(activity: FragmentActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun tap(activity: FragmentActivity, id: Int) = activity.requireViewById<View>(id).performClick()

    /** The signed-in member's orders, from the account tab. */
    private fun ordersFromAccount(): FragmentActivity {
        signIn(server)
        val activity = launch(server)
        (activity as MainActivity).binding.bottomNavigationView.selectedItemId = R.id.account_nav_graph
        idleUntil { activity.findViewById<View>(R.id.orderHistoryLayout) != null }
        tap(activity, R.id.orderHistoryLayout)
        return activity
    }

    /** Taps the order's row in the orders list, then waits for its detail. */
    private fun openOrder(activity: FragmentActivity, number: String) {
        idleUntil { screen(activity) is OrderFragment }
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null && list.rowOf(number) >= 0 }
        list.scrollToPosition(list.rowOf(number))
        idleUntil { list.findViewHolderForAdapterPosition(list.rowOf(number)) != null }
        list.findViewHolderForAdapterPosition(list.rowOf(number))!!.itemView.performClick()
        idleUntil { (screen(activity) as? OrderDetailFragment)?.order?.number == number && loaded() }
    }

    private fun RecyclerView.rowOf(number: String) = (adapter as OrderAdapter).currentList.indexOfFirst { it.number == number }

    /** The app's own start of its main screen again (past the permission requests that it started too). */
    private fun restart(activity: FragmentActivity): Intent {
        var found: Intent? = null
        idleUntil {
            found = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }
            found != null
        }
        return found!!
    }

    /** No loading indicator shows. */
    private fun loaded() = ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.loadingProgresBar) != null }

    private fun status(activity: FragmentActivity) = text(activity, R.id.orderStatusTextView)

    /** Back to the orders list, then the order again, whose screen reads it from the server: its status. */
    private fun reopen(activity: FragmentActivity, number: String, status: String): String {
        tap(activity, R.id.backButton)
        openOrder(activity, number)
        runCatching { idleUntil(5_000) { status(activity) == status } }
        return status(activity)
    }

    /** The alert or confirmation that shows: its message, once its positive button is tapped. */
    private fun answer(): String {
        idleUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        return message
    }

    /**
     * The gateway's page that the app opened for its result, played as a browser would: the card submitted to the
     * page, then the address it returns to handed to the web view's own client. The web view's result goes back to
     * the app.
     */
    private fun playPage(activity: FragmentActivity, card: String, beforeReturn: () -> Unit = {}) {
        var found: Intent? = null
        idleUntil {
            found = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == WebViewActivity::class.java.name }
            found != null
        }
        val opened = found!!
        val returnAddress = (URL(opened.getStringExtra("url")).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("number=$card&expiry=12%2F30&cvv=123".toByteArray()) }
            getHeaderField("Location")
        }
        beforeReturn()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val webView = page.requireViewById<WebView>(R.id.webview)
        @Suppress("DEPRECATION")
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, returnAddress))
        shadowOf(activity).receiveResult(opened, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    @Test
    fun ordersAreListedNewestFirstAndOneOpensWithItsLinesAndTotals() {
        val activity = ordersFromAccount()
        openOrder(activity, "S01-00004")
        val list = (screen(activity) as OrderDetailFragment).requireView().requireViewById<RecyclerView>(R.id.itemRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Pending Payment", status(activity))
        assertEquals("Credit Card", text(activity, R.id.paymentMethodTextView))
        // A large latte with oat milk: 6.50 + 0.80, which holds a tax of 9 %.
        assertEquals(7.3.moneyFormat(), text(activity, R.id.subtotalTextView))
        assertEquals(0.6.moneyFormat(), text(activity, R.id.taxTextView))
        assertEquals(7.3.moneyFormat(), text(activity, R.id.grandTotalTextView))
        tap(activity, R.id.backButton)
        idleUntil { screen(activity) is OrderFragment }
        val numbers = (activity.requireViewById<RecyclerView>(R.id.recyclerView).adapter as OrderAdapter)
            .currentList.map { it.number }
        val theirs = listOf("S01-00004", "S01-00003", "S01-00002", "S01-00001")
        assertEquals(theirs, numbers.filter { it in theirs })
    }

    @Test
    fun aCardAddedInTheSettingsIsListed() {
        signIn(server)
        val activity = launch(server)
        (activity as MainActivity).binding.bottomNavigationView.selectedItemId = R.id.account_nav_graph
        idleUntil { activity.findViewById<View>(R.id.creditCardSettingLayout) != null }
        tap(activity, R.id.creditCardSettingLayout)
        idleUntil { screen(activity) is CreditCardListFragment }
        tap(activity, R.id.addCardButton)
        idleUntil { activity.findViewById<View>(R.id.visa) != null }
        tap(activity, R.id.visa)
        tap(activity, R.id.continueButton)
        answer()
        playPage(activity, "4111 1111 1111 1111")
        idleUntil { screen(activity) is CreditCardListFragment && (activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val cards = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { cards.findViewHolderForAdapterPosition(0) != null }
        val card = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("VISA", card.requireViewById<TextView>(R.id.creditCardTypeTextView).text)
        assertEquals("**** **** **** 1111", card.requireViewById<TextView>(R.id.creditCardNumberTextView).text)
    }

    @Test
    fun anOrderIsPaidBySavedCard() {
        val activity = ordersFromAccount()
        saveCard("5555555555554444")
        openOrder(activity, "S01-00004")
        tap(activity, R.id.payNowButton)
        idleUntil { screen(activity) is CreditCardListFragment && (activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val cards = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.useButton).performClick()
        idleUntil { screen(activity) is SuccessCreateOrderFragment }
        // Charged, the order waits for the gateway's answer; tracked once it is paid, it is new.
        tap(activity, R.id.trackButton)
        val tracked = Robolectric.buildActivity(MainActivity::class.java, restart(activity)).setup().get()
        idleUntil { (screen(tracked) as? OrderDetailFragment)?.order?.number == "S01-00004" && loaded() }
        assertEquals("Pending Payment", status(tracked))
        server.markPaid("S01-00004")
        assertEquals("New", reopen(tracked, "S01-00004", "New"))
    }

    /** A card the member saved from an earlier payment on this phone, as the success screen keeps it. */
    private fun saveCard(number: String) = runBlocking(Dispatchers.IO) {
        val member = app.getTimsDB().userDao().first()!!
        app.getOmniDB().fiservDao().updateOrCreate(FiservPaymentData(AESEncryption.encrypt("tok-$number"), number.takeLast(4), "MASTERCARD", member.id))
    }

    @Test
    fun anOrderIsPaidThroughTheGatewaysPage() {
        val activity = ordersFromAccount()
        openOrder(activity, "S01-00004")
        // No card saved: the gateway's page; a card it refuses leaves the order awaiting payment, with the page's message.
        tap(activity, R.id.payNowButton)
        playPage(activity, "4111 1111 1111 1112")
        idleUntil { activity.requireViewById<View>(R.id.paymentFailedCardView).visibility == View.VISIBLE && loaded() }
        assertEquals("The card number is not valid.", text(activity, R.id.paymentFailedTextView))
        assertEquals("Pending Payment", status(activity))
        // Paid by a good card: once paid, the success screen offers to keep the card.
        tap(activity, R.id.payNowButton)
        playPage(activity, "4111 1111 1111 1111") { server.markPaid("S01-00004") }
        idleUntil { screen(activity) is SuccessCreateOrderFragment }
        answer()
    }

    @Test
    fun anOvoOrderIsPaidFromItsPhoneNumber() {
        val activity = ordersFromAccount()
        // Placed on another phone, the OVO order has no number here: refused.
        openOrder(activity, "S01-00002")
        tap(activity, R.id.payNowButton)
        assertEquals("please change payment", answer())
        // One placed on this phone keeps its number: the member is sent to the OVO app.
        val order = placeOvoOrder("+6281234567890")
        reopen(activity, order, "Pending Payment")
        tap(activity, R.id.payNowButton)
        idleUntil { ovoDialog(activity)?.view != null }
        ovoDialog(activity)!!.requireView().requireViewById<View>(R.id.positiveButton).performClick()
        assertEquals("Pending Payment", reopen(activity, order, "Pending Payment"))
        server.markPaid(order)
        assertEquals("New", reopen(activity, order, "New"))
    }

    private fun ovoDialog(activity: FragmentActivity) =
        (screen(activity) as OrderDetailFragment).parentFragmentManager.fragments.filterIsInstance<OvoPaymentDialog>().firstOrNull()

    /** An OVO order placed on this phone, through the core's checkout call, with the number it was placed with. */
    private fun placeOvoOrder(phone: String): String {
        var number: String? = null
        CoroutineScope(Dispatchers.IO).launch {
            val db = app.getOmniDB()
            Variant.syncWithOutModifier(db, server.data.merchant, "S01", callback = Answer {})
            val cart = Cart.getOrCreate(app, "S01", server.data.merchant, OrderType.TAKE_OUT)
            cart.add(app, db.variantDao().by(11)!!, 1)
            cart.createOrder(app, OrderType.TAKE_OUT, PaymentMethod.OVO, phone, callback = Answer<OrderAPIModel> { number = it.number })
        }
        idleUntil { number != null }
        return number!!
    }

    private class Answer<T>(val then: (T) -> Unit) : Sync.Callback<T> {
        override fun onSuccess(response: T) = then(response)
        override fun onFailed(errorCode: Int, errorBody: ResponseBody) = Unit
        override fun onErrorToConnect(message: String) = Unit
    }

    @Test
    fun aVirtualAccountPaymentShowsTheAccountNumberAndSteps() {
        val activity = ordersFromAccount()
        openOrder(activity, "S01-00003")
        val total = text(activity, R.id.grandTotalTextView)
        tap(activity, R.id.payNowButton)
        assertEquals("Success pay with BCA Virtual Account", answer())
        idleUntil { screen(activity) is HowToPayFragment && text(activity, R.id.vaNumber).isNotEmpty() }
        assertEquals("8808000000003", text(activity, R.id.vaNumber))
        assertEquals(total, text(activity, R.id.orderGrandTotal))
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.eBankingBca).visibility)
        (screen(activity) as HowToPayFragment).requireView().requireViewById<View>(R.id.back).performClick()
        idleUntil { screen(activity) is OrderDetailFragment && loaded() }
        assertEquals("Pending Payment", status(activity))
        // Pay Now again within the gateway's window: nothing is sent again, and the same account shows.
        tap(activity, R.id.payNowButton)
        idleUntil { screen(activity) is HowToPayFragment && text(activity, R.id.vaNumber).isNotEmpty() && loaded() }
        assertEquals("8808000000003", text(activity, R.id.vaNumber))
        (screen(activity) as HowToPayFragment).requireView().requireViewById<View>(R.id.back).performClick()
        idleUntil { screen(activity) is OrderDetailFragment && loaded() }
        server.markPaid("S01-00003")
        assertEquals("New", reopen(activity, "S01-00003", "New"))
    }

    @Test
    fun aPastOrderIsReorderedIntoTheCart() {
        signIn(server)
        val sheets = { activity: FragmentActivity -> homeFragment(activity)!!.childFragmentManager.fragments.filterIsInstance<ReorderBottomsheets>() }
        val orderAgain = { activity: FragmentActivity ->
            idleUntil { homeLoaded(activity) && (homeFragment(activity)!!.binding.orderAgainRecyclerView.adapter?.itemCount ?: 0) > 0 }
            val again = homeFragment(activity)!!.binding.orderAgainRecyclerView
            idleUntil { again.findViewHolderForAdapterPosition(0) != null }
            again.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleUntil { sheets(activity).any { it.view != null } }
        }
        orderAgain(launch(server))
        // Turned, the phone shows home again without the sheet, which can't keep its order; the order is tapped again.
        val activity = Launcher.turned()
        idleUntil { homeLoaded(activity) && sheets(activity).isEmpty() }
        val home = homeFragment(activity)!!
        // The phone's location host hands the home tab a fix by Orchard.
        CurrentLocationCallback(activity, home).onSuccessGetLocation(Location("test").apply { latitude = 1.3048; longitude = 103.8318 })
        orderAgain(activity)
        val sheet = sheets(activity).single()
        sheet.requireView().requireViewById<View>(R.id.reorderButton).performClick()
        idleUntil { sheet.childFragmentManager.fragments.any { it is OrderTypeBottomSheetDialog && it.view != null } }
        sheet.childFragmentManager.fragments.filterIsInstance<OrderTypeBottomSheetDialog>().single()
            .requireView().requireViewById<View>(R.id.pickupCardView).performClick()
        // The app starts again on its products, then opens the new cart: the order's lattes and croissant.
        val products = Robolectric.buildActivity(MainActivity::class.java, restart(activity)).setup().get()
        val lines = { products.findViewById<RecyclerView>(R.id.itemRecyclerView)?.adapter?.itemCount ?: 0 }
        idleUntil { screen(products) is CartConfirmationFragment && lines() > 0 }
        assertEquals(2, lines())
    }

    @Test
    fun aPushForAnOrderOpensItsDetail() {
        signIn(server)
        val first = launch(server)
        idleUntil { homeLoaded(first) && homeFragment(first)!!.binding.activeOrderCardView.visibility == View.VISIBLE }
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app").addData("order", "3").addData("title", "S01-00003").addData("body", "Awaiting payment").build()
        )
        val push = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The member taps the notification.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(push.contentIntent).savedIntent).setup().get()
        idleUntil { (screen(activity) as? OrderDetailFragment)?.order?.number == "S01-00003" && loaded() }
        assertEquals("S01-00003", text(activity, R.id.orderNumberTextView))
        assertEquals("BCA Virtual Account", text(activity, R.id.paymentMethodTextView))
    }
}
