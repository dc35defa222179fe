package com.tormerio.android

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.OrderType
import com.jalraNix.models.carts.Cart
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.homeLoaded
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.Launcher.Companion.signIn
import com.tormerio.android.Launcher.Companion.turned
import com.tormerio.android.Launcher.Companion.texts
import com.tormerio.android.activities.carts.ui.ApplyVoucherFragment
import com.tormerio.android.activities.carts.ui.CartConfirmationFragment
import com.tormerio.android.activities.carts.ui.OrderSummaryFragment
import com.tormerio.android.activities.carts.ui.OrderTimeViewModel
import com.tormerio.android.activities.carts.viewModels.OrderPreviewViewModel
import com.tormerio.android.activities.locations.ui.DeliveryInfoFragment
import com.tormerio.android.activities.locations.ui.SelectLocationFragment
import com.tormerio.android.activities.products.ui.ProductDetailFragment
import com.tormerio.android.activities.products.ui.ProductIndexFragment
import com.tormerio.android.activities.tabs.home.ui.CurrentLocationCallback
import com.tormerio.android.activities.tabs.orders.ui.OrderDetailFragment
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.dialogs.DeliveryFeeBottomSheet
import com.tormerio.android.dialogs.DeliveryTimeAdapter
import com.tormerio.android.dialogs.DeliveryTimeDialog
import com.tormerio.android.dialogs.OrderConfirmationDialog
import com.tormerio.android.dialogs.OrderMethodSelectionBottomSheet
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import com.tormerio.android.dialogs.OutOfStockItemDialog
import com.tormerio.android.dialogs.StoresBottomSheet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer

/**
 * From the cart to the order, each job from the start as a signed-in member does it, against the stand-in server: a
 * product added from the home tab leads to the Order tab, its store sheet, the menu and its cart.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CartToOrderTest {
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity

    /** By Orchard, about 90 m from it. */
    private val fix = Location("test").apply { latitude = 1.3048; longitude = 103.8318 }

    /** Each test starts and leaves the app as a new install finds it: no store sheet held, nothing in its databases. */
    @Before
    fun newInstall() = Launcher.newInstall()

    @After
    fun stop() {
        server.stop()
        newInstall()
    }

    @Test
    fun theCartIsReviewedAndChanged() {
        val cart = cart(OrderType.DINE_IN, "Latte")
        val row = rows(cart.find(R.id.itemRecyclerView)).single()
        assertTrue("Latte" in texts(row).joinToString())
        tap(row.findViewById<View>(R.id.qtyIncrement)!!)
        waitFor("two lattes") { cart.text(R.id.subtotal) == 10.0.moneyFormat() }
        assertEquals("2", row.findViewById<TextView>(R.id.qtyTextView)!!.text.toString())
        tap(row.findViewById<View>(R.id.qtyDecrement)!!)
        waitFor("one latte") { cart.text(R.id.subtotal) == 5.0.moneyFormat() }
        // Removal asks first; the emptied cart leaves the screen.
        tap(row.findViewById<View>(R.id.trashIcon)!!)
        answer(DialogInterface.BUTTON_POSITIVE)
        waitFor("the menu") { current() is ProductIndexFragment }
    }

    @Test
    fun theSummaryShowsTheFiguresTheStandInComputed() {
        val cart = cart(OrderType.DINE_IN, "Latte")
        tap(rows(cart.find(R.id.itemRecyclerView)).single().findViewById<View>(R.id.qtyIncrement)!!)
        waitFor("two lattes") { cart.text(R.id.subtotal) == 10.0.moneyFormat() }
        val summary = checkout(cart)
        waitFor("the preview") { summary.text(R.id.payment_total) == 10.0.moneyFormat() }
        // Prices include a 9 % tax: 10.00 holds 0.83.
        assertEquals(10.0.moneyFormat(), summary.text(R.id.subtotal))
        assertEquals(0.83.moneyFormat(), summary.text(R.id.tax))
    }

    @Test
    fun anOrderTimeIsChosenWithinTheStoresHours() {
        val summary = checkout(cart(OrderType.PICKUP, "Latte"))
        waitFor("pickup now") { summary.text(R.id.orderMethodTextView).startsWith("Pickup Now 15") }
        waitFor("the store's hours") { ViewModelProvider(summary)[OrderTimeViewModel::class.java].operatingHours.value?.isNotEmpty() == true }
        tap(summary.find(R.id.orderMethodTypeContainer))
        val sheet = shown<OrderMethodSelectionBottomSheet>()
        tap(sheet.find(R.id.orderScheduleButton))
        tap(sheet.find(R.id.submitButton))
        waitFor("a scheduled pickup") { summary.text(R.id.orderMethodTextView) == "Scheduled Pickup" }
        assertTrue(summary.find(R.id.deliveryTimeContainer).isShown)
        tap(summary.find(R.id.orderScheduleTimeInput))
        val times = shown<DeliveryTimeDialog>().dialog!!.window!!.decorView.let { all(it) }.filterIsInstance<RecyclerView>().single()
        waitFor("the store's times") { (times.adapter as DeliveryTimeAdapter).items.isNotEmpty() }
        times.scrollToPosition((times.adapter as DeliveryTimeAdapter).items.indexOfFirst { it.display == "10:00" })
        waitFor("10:00") { rows(times).any { texts(it).single() == "10:00" } }
        tap(rows(times).first { texts(it).single() == "10:00" })
        waitFor("the time on the summary") { summary.text(R.id.orderScheduleTimeInput) == "10:00" }
        assertEquals("10:00", runBlocking(Dispatchers.IO) { app.getOmniDB().cartDao().get(summary.cart!!.id)!!.deliveryTime })
        // Turned with the times or the order methods open, the phone brings the summary back without them.
        tap(summary.find(R.id.orderScheduleTimeInput))
        turnedWithout(shown<DeliveryTimeDialog>())
        tap(screen<OrderSummaryFragment>().find(R.id.orderMethodTypeContainer))
        turnedWithout(shown<OrderMethodSelectionBottomSheet>())
    }

    @Test
    fun aPromotionCodeIsAppliedAndAnUnknownOneRefusedWithTheServersMessage() {
        val summary = checkout(cart(OrderType.DINE_IN, "Latte"))
        waitFor("the preview") { summary.text(R.id.payment_total) == 5.0.moneyFormat() }
        tap(summary.find(R.id.promotionLayout))
        val vouchers = screen<ApplyVoucherFragment>()
        vouchers.type(R.id.voucherCodeInput, "NOPE99")
        waitFor("the refusal") { alertMessage() == "Promotion NOPE99 is not valid." }
        answer(DialogInterface.BUTTON_POSITIVE)
        vouchers.type(R.id.voucherCodeInput, "potong2")
        waitFor("the promotion") { vouchers.find(R.id.applyButton).isEnabled }
        tap(vouchers.find(R.id.applyButton))
        val discounted = screen<OrderSummaryFragment>()
        waitFor("the discount") { discounted.text(R.id.payment_total) == 3.0.moneyFormat() }
        assertEquals("- ${2.0.moneyFormat()}", discounted.text(R.id.discount))
        // The applied promotion takes the place of the entry box.
        assertEquals(View.GONE, discounted.find(R.id.promotionLayout).visibility)
        assertEquals(0.25.moneyFormat(), discounted.text(R.id.tax))
    }

    @Test
    fun aSoldOutItemShowsInItsDialogAndIsRemoved() {
        val cart = cart(OrderType.DINE_IN, "Latte") { cart ->
            // A Cookie kept in the cart from before it sold out.
            cart.add(app, app.getOmniDB().variantDao().by(41)!!, 1)
        }
        // Turned with the dialog open, the phone brings the cart back, whose preview asks again.
        shown<OutOfStockItemDialog>()
        activity = turned()
        val dialog = shown<OutOfStockItemDialog>()
        waitFor("the cookie named") { texts(dialog.requireView()).any { it == "Cookie" } }
        tap(dialog.find(R.id.positiveButton))
        val rebuilt = screen<CartConfirmationFragment>()
        waitFor("the cookie removed") { rows(rebuilt.find(R.id.itemRecyclerView)).size == 1 }
        assertEquals(5.0.moneyFormat(), rebuilt.text(R.id.subtotal))
    }

    @Test
    @Config(shadows = [GeocoderHost::class])
    fun deliveryShowsTheFeeForTheChosenAddress() {
        val cart = cart(OrderType.DELIVERY, "Latte")
        waitFor("the delivery preview") { previewed(cart) }
        // A delivery cart names the address of the saved point, not its store.
        waitFor("the address") { cart.text(R.id.storeNameOrCurrentAddress) == "1 Orchard Road" }
        tap(cart.find(R.id.checkoutButton))
        val map = screen<SelectLocationFragment>()
        // Google's place search is a host these machines lack: the test hands the map what a picked place returns.
        // The place is away from the first fix, by Orchard.
        val place = Location("test").apply { latitude = 1.3100; longitude = 103.8400 }
        map.parentFragmentManager.setFragmentResult("selectLocationResult", bundleOf("selectedLocation" to place, "selectedAddress" to "10 Scotts Road"))
        waitFor("the place") { map.find(R.id.buttonSetLocation).isEnabled }
        tap(map.find(R.id.buttonSetLocation))
        val info = screen<DeliveryInfoFragment>()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        info.type(R.id.fullAddressInput, "10 Scotts Road, #02-01")
        tap(info.find(R.id.continueButton))
        val summary = screen<OrderSummaryFragment>()
        // About 1.1 km from the store: the base fee and 0.5 a km.
        val fee = 2.56.moneyFormat()
        // The fee line is the delivery preview's, then the fleet's that the cart keeps, which the fee sheet shows.
        waitFor("the fee") { previewed(summary) && summary.text(R.id.delivery_fee) == fee }
        assertEquals(7.56.moneyFormat(), summary.text(R.id.payment_total))
        assertEquals(1.3100 to 103.8400, runBlocking(Dispatchers.IO) { app.getOmniDB().cartDao().get(summary.cart!!.id)!!.let { it.latitude to it.longitude } })
        tap(summary.find(R.id.deliveryInfoIcon))
        assertTrue(texts(shown<DeliveryFeeBottomSheet>().requireView()).any { fee in it })
        turnedWithout(shown<DeliveryFeeBottomSheet>())
    }

    @Test
    fun aConfirmedOrderOpensWithItsNumber() {
        val summary = checkout(cart(OrderType.DINE_IN, "Latte"))
        waitFor("the preview") { summary.text(R.id.payment_total) == 5.0.moneyFormat() }
        tap(summary.find(R.id.addOrderButton))
        // Turned with the question open, the phone brings the summary back without it; the member asks again.
        turnedWithout(shown<OrderConfirmationDialog>())
        val again = screen<OrderSummaryFragment>()
        waitFor("the preview") { again.text(R.id.payment_total) == 5.0.moneyFormat() }
        tap(again.find(R.id.addOrderButton))
        tap(shown<OrderConfirmationDialog>().find(R.id.confirmButton))
        // The app starts its main activity again, on the new order, as the phone would.
        var intent: Intent? = null
        waitFor("the order") {
            intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.getBooleanExtra("openOrderDetail", false) }
            intent != null
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val detail = screen<OrderDetailFragment>()
        // The stand-in's next order, after the member's earlier ones.
        waitFor("the order's number") { detail.text(R.id.orderNumberTextView) == "S01-%05d".format(server.data.orders.size + 1) }
        assertEquals(5.0.moneyFormat(), detail.text(R.id.grandTotalTextView))
    }

    @Test
    fun aRecommendedProductOpensItsDetailFromTheCart() {
        val cart = cart(OrderType.DINE_IN, "Latte")
        val recommended = cart.find(R.id.recommendationRecyclerView)
        waitFor("the recommendations") { rows(recommended).any { "Croissant" in texts(it) } }
        tap(rows(recommended).first { "Croissant" in texts(it) })
        val detail = screen<ProductDetailFragment>()
        waitFor("the croissant's detail") { detail.text(R.id.productName) == "Croissant" }
    }

    // Rules the jobs rest on

    @Test
    fun aPromotionThatThePreviewRefusesIsShownThenTakenOff() {
        val summary = checkout(cart(OrderType.DINE_IN, "Latte"))
        waitFor("the preview") { previewed(summary) }
        tap(summary.find(R.id.promotionLayout))
        val vouchers = screen<ApplyVoucherFragment>()
        vouchers.type(R.id.voucherCodeInput, "HEMAT10")
        waitFor("the promotion") { vouchers.find(R.id.applyButton).isEnabled }
        tap(vouchers.find(R.id.applyButton))
        // A 5.00 order is under the promotion's 10.00: the preview's refusal names it, and closing it takes it off.
        waitFor("the refusal") { alertMessage() == "HEMAT10 needs an order of 10.0 or more." }
        answer(DialogInterface.BUTTON_POSITIVE)
        val again = screen<OrderSummaryFragment>()
        waitFor("the promotion taken off") { again.cart?.promotionCode == "" && again.find(R.id.promotionLayout).isShown }
        waitFor("the preview") { again.text(R.id.payment_total) == 5.0.moneyFormat() }
    }

    // The path to the cart and the summary

    /**
     * Signed in by Orchard (the test hands the start's and the home tab's location callbacks a fix, as the phone's
     * location host would), the product added from the home tab as the given order type; adding opens the Order tab,
     * whose store sheet takes Orchard, then the menu; [before] runs on the cart before the menu's cart button opens it.
     */
    private fun cart(type: OrderType, product: String, before: suspend (Cart) -> Unit = {}): CartConfirmationFragment {
        signIn(server)
        activity = launch(server)
        ViewModelProvider(activity)[MainViewModel::class.java].fetchDefaultStore(activity, activity.getOmniDB(), fix)
        waitFor("the home tab by Orchard") { homeLoaded(activity) && OrderSession.getStoreCode(activity) == "S01" }
        CurrentLocationCallback(activity, homeFragment(activity)!!).onSuccessGetLocation(fix)
        tap(rows(homeFragment(activity)!!.binding.recyclerViewProductGroupHome).first { product in texts(it) })
        val detail = screen<ProductDetailFragment>()
        waitFor("$product's variant") { detail.find(R.id.addToCartButton).isEnabled }
        tap(detail.find(R.id.addToCartButton))
        val card = mapOf(OrderType.DINE_IN to R.id.dineInCardView, OrderType.PICKUP to R.id.pickupCardView, OrderType.DELIVERY to R.id.deliveryCardView)
        tap(shown<OrderTypeBottomSheetDialog>().find(card.getValue(type)))
        val stores = shown<StoresBottomSheet>().find(R.id.recyclerView)
        waitFor("the stores") { rows(stores).any { "Orchard" in texts(it) } }
        tap(all(rows(stores).first { "Orchard" in texts(it) }).first { it.id == R.id.container })
        val menu = screen<ProductIndexFragment>()
        runBlocking(Dispatchers.IO) { before(app.getOmniDB().cartDao().all().single()) }
        waitFor("the cart") { tap(menu.find(R.id.cartContainer)); current() is CartConfirmationFragment }
        return screen<CartConfirmationFragment>().also { waitFor("its items") { rows(it.find(R.id.itemRecyclerView)).isNotEmpty() } }
    }

    /** The cart's checkout, once its preview is back: the order summary. */
    private fun checkout(cart: CartConfirmationFragment): OrderSummaryFragment {
        waitFor("the preview") { previewed(cart) && cart.find(R.id.checkoutButton).isEnabled }
        tap(cart.find(R.id.checkoutButton))
        return screen()
    }

    // Looking and tapping

    private fun previewed(screen: Fragment) =
        ViewModelProvider(screen)[OrderPreviewViewModel::class.java].let { it.orderPreview.value != null || it.fleetPreview.value != null }

    /** Runs the main looper, its clock moving on as a phone's does, while the app's work lands, until done. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what on ${current()}, ${dialogs().map { it.javaClass.simpleName }}, alert ${alertMessage()}" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun current(): Fragment? = Launcher.screen(activity)

    private inline fun <reified T : Fragment> screen(): T {
        waitFor(T::class.java.simpleName) { (current() as? T)?.isResumed == true }
        return current() as T
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun dialogs() = fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.isResumed }

    private inline fun <reified T : DialogFragment> shown(): T {
        waitFor(T::class.java.simpleName) { dialogs().any { it is T } }
        return dialogs().filterIsInstance<T>().last()
    }

    /** The phone is turned with [dialog] open: the screens come back without it. */
    private fun turnedWithout(dialog: DialogFragment) {
        activity = turned()
        waitFor("${dialog.javaClass.simpleName} closed") { fragments(activity.supportFragmentManager).none { it.javaClass == dialog.javaClass && it.isAdded } }
    }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)!!

    private fun Fragment.type(id: Int, text: String) { (find(id) as TextView).text = text }

    private fun Fragment.text(id: Int) = (find(id) as TextView).text.toString()

    private fun tap(view: View) {
        assertTrue("$view can be tapped", view.isEnabled)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun rows(list: View) = (list as RecyclerView).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun alertMessage() = latestAlert()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun answer(button: Int) {
        waitFor("a question") { latestAlert()?.isShowing == true }
        tap(latestAlert()!!.getButton(button))
    }
}
