package com.tormerio.android

import android.location.Location
import android.location.Address
import androidx.core.os.bundleOf
import com.tormerio.android.activities.locations.ui.SelectLocationFragment
import com.tormerio.android.activities.products.ui.ProductSearchFragment
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import java.util.Locale
import kotlin.concurrent.thread
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getTimsDB
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.homeLoaded
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.activities.products.ui.ProductDetailFragment
import com.tormerio.android.activities.products.ui.ProductIndexFragment
import com.tormerio.android.activities.stores.index.ui.StoreIndexFragment
import com.tormerio.android.activities.stores.index.viewModel.StoreIndexViewModel
import com.tormerio.android.core.Session
import com.tormerio.android.dialogs.EditCartItemBottomSheet
import com.tormerio.android.dialogs.StoresBottomSheet
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer

/**
 * Ordering from the menu, each job from the start against the stand-in, through the app's own views: stores, their
 * detail, the store and order type, the delivery address, the menu, product search, a product's detail and the cart
 * sheet. Then the rules that those jobs rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderingFromTheMenuTest {
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.stop()
        // Each test leaves the app as a new install would find it: no store sheet held, no carts, no pop-ups seen.
        ProductIndexFragment.bottomSheet = null
        thread { listOf(app.getOmniDB(), app.getStampsDB(), app.getTimsDB()).forEach { it.clearAllTables() } }.join()
    }

    private fun signIn() = Session.bootstrap(app, server.loyalty.data.members.first().sessionKey!!)

    /** Runs the main looper, its clock moving as a phone's would, while the app's other threads work. */
    private fun <T> eventually(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { actual() }.getOrNull() != expected && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(expected, actual())
    }

    private fun View.views(): Sequence<View> = sequence {
        yield(this@views)
        if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
    }

    private fun View.textView(text: String) = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** The view with [id] around the shown text [text]: the row that holds it. */
    private fun View.around(text: String, id: Int): View {
        var view: View = textView(text) ?: error("no \"$text\" on screen")
        while (view.id != id) view = view.parent as View
        return view
    }

    private fun shown(text: String, root: () -> View?) = eventually(true) { root()?.textView(text) != null }

    private fun FragmentManager.all(): List<Fragment> = fragments + fragments.flatMap { it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        activity.supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving }

    private fun screen(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavigationHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun menu(activity: FragmentActivity) = (screen(activity) as? ProductIndexFragment)?.view

    private fun tab(activity: FragmentActivity, id: Int) =
        (activity as MainActivity).binding.bottomNavigationView.findViewById<View>(id)!!.performClick()

    private fun storeSheet(activity: FragmentActivity) = find<StoresBottomSheet>(activity)?.dialog?.window?.decorView

    /** The names that the rows of [list] show, top to bottom, scrolled to the top. */
    private fun rows(list: RecyclerView, name: Int = R.id.storeName): List<String?> {
        list.scrollToPosition(0)
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            list.layoutManager!!.findViewByPosition(it)?.findViewById<TextView>(name)?.text?.toString()
        }
    }

    /** The message of the alert that shows, if one does. */
    private fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun startedOnHome(): FragmentActivity = launch(server).also { activity -> eventually(true) { homeLoaded(activity) } }

    /** Picks [store] in the store sheet that is open, once it knows the cart, and waits for the menu. */
    private fun chooseStore(activity: FragmentActivity, store: String) {
        shown(store) { storeSheet(activity) }
        eventually(true) { find<StoresBottomSheet>(activity)!!.eligibleToChangeStore }
        storeSheet(activity)!!.around(store, R.id.container).performClick()
        shown("Latte") { menu(activity) }
    }

    private fun orderType(activity: FragmentActivity) =
        menu(activity)?.let { it.findViewById<TextView>(R.id.orderTypeTextView)!!.text.toString() to
            it.findViewById<TextView>(R.id.storeNameOrCurrentAddress)!!.text.toString() }

    private fun cart(activity: FragmentActivity) = menu(activity)?.let {
        if (!it.findViewById<View>(R.id.cartContainer)!!.isShown) null
        else it.findViewById<TextView>(R.id.totalCartItem)!!.text.toString() to it.findViewById<TextView>(R.id.subtotal)!!.text.toString()
    }

    /** The product's detail from its row in the menu. */
    private fun openProduct(activity: FragmentActivity, name: String): () -> View? {
        menu(activity)!!.around(name, R.id.productLayout).performClick()
        val detail = { (screen(activity) as? ProductDetailFragment)?.view }
        eventually(true) { detail()?.findViewById<View>(R.id.qtyContainer)?.isShown }
        return detail
    }

    @Test
    fun storesAreListedNearestFirstAndFilteredByName() {
        val activity = startedOnHome()
        homeFragment(activity)!!.binding.homeRewardButtonView.performClick()
        val screen = { screen(activity) as? StoreIndexFragment }
        val list = { screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        eventually(3) { rows(list()).size }
        // The location host hands the screen's location callback a fix by Jurong.
        val fix = Location("test").apply { latitude = 1.3330; longitude = 103.7440 }
        ViewModelProvider(screen()!!)[StoreIndexViewModel::class.java].setCurrentLocation(fix)
        screen()!!.adapter.apply { setSelectedLocation(fix); notifyDataSetChanged() }
        eventually(listOf("Jurong", "Orchard", "Tanjong Pagar")) { rows(list()) }
        screen()!!.requireView().findViewById<EditText>(R.id.searchEditText)!!.setText("pag")
        eventually(listOf("Tanjong Pagar")) { rows(list()) }
    }

    @Test
    fun aStoreAndAnOrderTypeAreChosenMoreThanOnce() {
        val activity = startedOnHome()
        homeFragment(activity)!!.requireView().findViewById<View>(R.id.pickupCardView)!!.performClick()
        chooseStore(activity, "Orchard")
        eventually("Pickup" to "Orchard") { orderType(activity) }
        tab(activity, R.id.home_nav_graph)
        eventually(true) { homeLoaded(activity) }
        homeFragment(activity)!!.requireView().findViewById<View>(R.id.dineInCardView)!!.performClick()
        chooseStore(activity, "Tanjong Pagar")
        eventually("Dine In" to "Tanjong Pagar") { orderType(activity) }
        // The Order tab asks for the store again too.
        tab(activity, R.id.home_nav_graph)
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Orchard")
        eventually("Dine In" to "Orchard") { orderType(activity) }
    }

    @Test
    fun aProductFromTheMenuWithAVariantAndModifiersGoesToTheCart() {
        signIn()
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Tanjong Pagar")
        val detail = openProduct(activity, "Latte")
        shown("Latte Large", detail)
        detail()!!.around("Latte Large", R.id.variantContainer).performClick()
        shown("Iced", detail)
        val add = detail()!!.findViewById<TextView>(R.id.addToCartButton)!!
        // Temperature is required and nothing in it is picked yet: the button refuses.
        assertFalse(add.isEnabled)
        detail()!!.around("Iced", R.id.selectModifier).performClick()
        // The large latte, its default oat milk and iced.
        eventually(true to "Add to Cart - \$7.80") { add.isEnabled to add.text.toString() }
        add.performClick()
        eventually("(1 item)" to "\$7.80") { cart(activity) }
    }

    @Test
    fun itemsAreChangedAndRemovedInTheCartSheet() {
        signIn()
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Orchard")
        openProduct(activity, "Latte")()!!.let { detail ->
            // The regular latte with its default oat milk.
            eventually("Add to Cart - \$5.80") { detail.findViewById<TextView>(R.id.addToCartButton)!!.text.toString() }
            detail.findViewById<View>(R.id.addToCartButton)!!.performClick()
        }
        eventually("(1 item)" to "\$5.80") { cart(activity) }
        val sheet = { find<EditCartItemBottomSheet>(activity)?.dialog?.window?.decorView }
        menu(activity)!!.around("Latte", R.id.productCardView).findViewById<View>(R.id.editItem)!!.performClick()
        shown("Latte Regular", sheet)
        sheet()!!.findViewById<View>(R.id.qtyIncrement)!!.performClick()
        eventually("2") { sheet()!!.findViewById<TextView>(R.id.qtyTextView)!!.text.toString() }
        sheet()!!.findViewById<View>(R.id.closeButton)!!.performClick()
        eventually("(2 items)" to "\$11.60") { cart(activity) }
        menu(activity)!!.around("Latte", R.id.productCardView).findViewById<View>(R.id.editItem)!!.performClick()
        shown("Latte Regular", sheet)
        repeat(2) {
            sheet()!!.findViewById<View>(R.id.qtyDecrement)!!.performClick()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        eventually(null) { cart(activity) }
    }

    @Test
    fun theMenuShowsEachGroupWithPricesAndSoldOutMarks() {
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Orchard")
        val row = { name: String -> menu(activity)!!.around(name, R.id.productCardView) }
        listOf("Coffee", "Pastry").forEach { shown(it) { menu(activity) } }
        assertEquals("\$3.50" to "\$4.00", row("Americano").let {
            it.findViewById<TextView>(R.id.startingPrice)!!.text.toString() to it.findViewById<TextView>(R.id.initialPrice)!!.text.toString()
        })
        assertTrue(row("Cookie").findViewById<View>(R.id.outOfStockButton)!!.isShown)
    }

    @Test
    fun productsAreSearchedByName() {
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Orchard")
        menu(activity)!!.findViewById<View>(R.id.productSearchIcon)!!.performClick()
        val search = { (screen(activity) as? ProductSearchFragment)?.view }
        eventually(true) { search() != null }
        val type = { text: String -> search()!!.findViewById<EditText>(R.id.searchEditText)!!.setText(text) }
        val found = { rows(search()!!.findViewById(R.id.recyclerView)!!, R.id.productName) }
        type("lat")
        eventually(listOf("Latte")) { found() }
        type("la")
        eventually(emptyList<String>()) { found() }
        type("CROIS")
        eventually(listOf("Croissant")) { found() }
    }

    @Test
    @Config(shadows = [GeocoderHost::class])
    fun aDeliveryAddressIsPickedBySearch() {
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Orchard")
        menu(activity)!!.findViewById<View>(R.id.orderTypeContainer)!!.performClick()
        eventually(true) { find<OrderTypeBottomSheetDialog>(activity) != null }
        find<OrderTypeBottomSheetDialog>(activity)!!.requireView().findViewById<View>(R.id.deliveryCardView)!!.performClick()
        eventually("Delivery") { orderType(activity)?.first }
        menu(activity)!!.findViewById<View>(R.id.locationOrStoreContainer)!!.performClick()
        val select = { (screen(activity) as? SelectLocationFragment)?.view }
        eventually(true) { select() != null }
        // The place that the search screen hands back once Places has answered (its runtime is not in the build,
        // see the README), and the geocoder host's address line for it.
        screen(activity)!!.parentFragmentManager.setFragmentResult("selectLocationResult", bundleOf(
            "selectedLocation" to Location("gps").apply { latitude = 1.2765; longitude = 103.8457 },
            "selectedAddress" to "2 Tanjong Pagar Road, Singapore"))
        eventually("2 Tanjong Pagar Road") { select()?.findViewById<TextView>(R.id.currentLocationTextView)?.text?.toString() }
        // The stores' sync from this screen reached the database without an error.
        assertEquals(null, alert())
        select()!!.findViewById<View>(R.id.buttonSetLocation)!!.performClick()
        eventually("Delivery" to "2 Tanjong Pagar Road") { orderType(activity) }
    }

    // The rules that the jobs rest on

    @Test
    fun theStoreSheetShowsEveryStoreAgainWhenTheSearchIsShortened() {
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        shown("Orchard") { storeSheet(activity) }
        val list = { storeSheet(activity)!!.findViewById<RecyclerView>(R.id.recyclerView)!! }
        val search = { text: String -> storeSheet(activity)!!.findViewById<EditText>(R.id.searchEditText)!!.setText(text) }
        search("jur")
        eventually(listOf("Jurong")) { rows(list()) }
        search("ju")
        eventually(listOf("Orchard", "Tanjong Pagar", "Jurong")) { rows(list()) }
        storeSheet(activity)!!.findViewById<View>(R.id.back)!!.performClick()
    }
}

/** The geocoder host, which answers every point the test picks with its address line. */
@Implements(Geocoder::class)
class GeocoderHost {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "2 Tanjong Pagar Road") })
}
