package com.tormerio.android

import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.tormerio.android.activities.tabs.BannerAdapter
import com.tormerio.android.core.Preferences
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.location.Location
import android.location.Address
import com.tormerio.android.activities.locations.ui.SearchLocationFragment
import com.tormerio.android.activities.locations.ui.SelectLocationFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Method
import kotlin.math.pow
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.lang.reflect.Proxy
import com.tormerio.android.activities.stores.ui.SelectStoreFragment
import com.tormerio.android.activities.stores.ui.StoreDetailFragment
import com.tormerio.android.core.OrderSession
import com.tormerio.android.activities.products.ui.ProductSearchFragment
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import java.util.Locale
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
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.homeLoaded
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.Launcher.Companion.screen
import com.tormerio.android.Launcher.Companion.signIn
import com.tormerio.android.activities.products.ui.ProductDetailFragment
import com.tormerio.android.activities.products.ui.ProductIndexFragment
import com.tormerio.android.activities.stores.index.ui.StoreIndexFragment
import com.tormerio.android.activities.stores.index.viewModel.StoreIndexViewModel
import com.tormerio.android.dialogs.EditCartItemBottomSheet
import com.tormerio.android.dialogs.StoresBottomSheet
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        LocationHost.fix = null
        // Each test leaves the app as a new install would find it: no store sheet held, no carts, no pop-ups seen.
        Launcher.newInstall()
    }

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
        val search = screen()!!.requireView().findViewById<EditText>(R.id.searchEditText)!!
        search.setText("pag")
        eventually(listOf("Tanjong Pagar")) { rows(list()) }
        // A search that finds nothing shows the empty-list message; shortening it shows every store again.
        search.setText("jurx")
        eventually(true) { screen()!!.requireView().findViewById<View>(R.id.placeholderGroup)!!.isVisible && !list().isVisible }
        search.setText("ju")
        eventually(listOf("Jurong", "Orchard", "Tanjong Pagar")) { list().takeIf { it.isVisible }?.let { rows(it) } }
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
        // Turned with the order types open, the phone brings the menu back without them.
        menu(activity)!!.findViewById<View>(R.id.orderTypeContainer)!!.performClick()
        eventually(true) { find<OrderTypeBottomSheetDialog>(activity) != null }
        val turned = Launcher.turned()
        eventually(null) { find<OrderTypeBottomSheetDialog>(turned) }
    }

    @Test
    @Config(shadows = [MapHost::class, LocationHost::class],
        instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.location"])
    fun aStoresDetailOpensFromTheStoreListOfAPickup() {
        val first = startedOnHome()
        // Pickup, with the store sheet closed before any store is chosen; the phone is turned while the sheet is open.
        homeFragment(first)!!.requireView().findViewById<View>(R.id.pickupCardView)!!.performClick()
        shown("Orchard") { storeSheet(first) }
        val home = Launcher.turned()
        shown("Orchard") { storeSheet(home) }
        storeSheet(home)!!.findViewById<View>(R.id.back)!!.performClick()
        // The app restarted into the menu as a reorder restarts it: the menu asks for the pickup store.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("next", R.id.product_nav_graph).putExtra("isReorder", true)).setup().get()
        shown("Tanjong Pagar") { (screen(activity) as? SelectStoreFragment)?.view }
        screen(activity)!!.requireView().around("Tanjong Pagar", R.id.container).performClick()
        val detail = { (screen(activity) as? StoreDetailFragment)?.view }
        eventually("Tanjong Pagar" to "2 Tanjong Pagar Road") {
            detail()!!.findViewById<TextView>(R.id.storeName)!!.text.toString() to detail()!!.findViewById<TextView>(R.id.storeAddress)!!.text.toString()
        }
        // The phone's first fix, by Orchard, comes once the store is shown: its distance.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationHost.fix = Location("test").apply { latitude = 1.3048; longitude = 103.8318 }
        detail()!!.findViewById<View>(R.id.detectLocation)!!.performClick()
        eventually("3.5 Km") { detail()!!.findViewById<TextView>(R.id.storeDistance)!!.text.toString() }
        // The tapped store is the one chosen.
        assertEquals(2, OrderSession.getStoreId(app))
    }

    @Test
    fun aProductOpensFromHomesBannerOnceAStoreIsChosen() {
        val activity = startedOnHome()
        val banners = homeFragment(activity)!!.binding.bannerRecyclerView
        val latte = (banners.adapter as BannerAdapter).currentList.indexOfFirst { it.title == "Latte of the month" }
        banners.scrollToPosition(latte)
        eventually(true) { banners.findViewHolderForAdapterPosition(latte) != null }
        banners.findViewHolderForAdapterPosition(latte)!!.itemView.performClick()
        // The Order tab asks for the store first; the banner's product opens once the menu has it.
        shown("Orchard") { storeSheet(activity) }
        eventually(true) { find<StoresBottomSheet>(activity)!!.eligibleToChangeStore }
        storeSheet(activity)!!.around("Orchard", R.id.container).performClick()
        eventually("Latte") { (screen(activity) as? ProductDetailFragment)?.view?.findViewById<TextView>(R.id.productName)?.text?.toString() }
    }

    @Test
    fun aProductFromTheMenuWithAVariantAndModifiersGoesToTheCart() {
        signIn(server)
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
        signIn(server)
        var activity = startedOnHome()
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
        // Turned with the sheet open, the phone brings the menu back without it.
        menu(activity)!!.around("Latte", R.id.productCardView).findViewById<View>(R.id.editItem)!!.performClick()
        shown("Latte Regular", sheet)
        activity = Launcher.turned()
        eventually(null) { find<EditCartItemBottomSheet>(activity) }
        shown("Latte") { menu(activity) }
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

    /** The delivery address screen, from the menu of a store with Delivery chosen. */
    private fun deliveryAddress(activity: FragmentActivity): () -> View? {
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Orchard")
        menu(activity)!!.findViewById<View>(R.id.orderTypeContainer)!!.performClick()
        eventually(true) { find<OrderTypeBottomSheetDialog>(activity) != null }
        find<OrderTypeBottomSheetDialog>(activity)!!.requireView().findViewById<View>(R.id.deliveryCardView)!!.performClick()
        eventually("Delivery") { orderType(activity)?.first }
        menu(activity)!!.findViewById<View>(R.id.locationOrStoreContainer)!!.performClick()
        val select = { (screen(activity) as? SelectLocationFragment)?.view }
        eventually(true) { select() != null }
        return select
    }

    /** The delivery address screen once "2 Tanjong Pagar Road" is picked through the place search. */
    private fun searchedTanjongPagar(activity: FragmentActivity): () -> View? {
        val select = deliveryAddress(activity)
        select()!!.findViewById<View>(R.id.searchLocation)!!.performClick()
        val search = { screen(activity) as? SearchLocationFragment }
        eventually(true) { search()?.view != null }
        // The Places host answers the screen's client: a prediction for what is typed, then that place with its
        // coordinates. The geocoder host gives the address line of the point.
        search()!!.requireView().findViewById<EditText>(R.id.searchEditText)!!.setText("tanjong pagar")
        shown("2 Tanjong Pagar Road") { search()?.view }
        (search()!!.requireView().textView("2 Tanjong Pagar Road")!!.parent as View).performClick()
        eventually("2 Tanjong Pagar Road") { select()?.findViewById<TextView>(R.id.currentLocationTextView)?.text?.toString() }
        return select
    }

    @Test
    @Config(shadows = [GeocoderHost::class, PlacesHost::class], instrumentedPackages = ["com.google.android.libraries.places.api"])
    fun aDeliveryAddressIsPickedBySearch() {
        val activity = startedOnHome()
        val select = searchedTanjongPagar(activity)
        // The stores' sync from this screen reached the database without an error.
        assertEquals(null, alert())
        select()!!.findViewById<View>(R.id.buttonSetLocation)!!.performClick()
        eventually("Delivery" to "2 Tanjong Pagar Road") { orderType(activity) }
    }

    @Test
    @Config(shadows = [GeocoderHost::class, MapHost::class, LocationHost::class],
        instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.location"])
    fun aDeliveryAddressIsPickedByMovingTheMap() {
        val activity = startedOnHome()
        // The phone is by Tanjong Pagar.
        LocationHost.fix = Location("test").apply { latitude = 1.2765; longitude = 103.8457 }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val select = deliveryAddress(activity)
        val address = { select()?.findViewById<TextView>(R.id.currentLocationTextView)?.text?.toString() }
        eventually("2 Tanjong Pagar Road", address)
        eventually("S02") { OrderSession.getStoreCode(app) }
        MapHost.drag(LatLng(1.3048, 103.8318))
        // Set Location waits until the address of the new centre is known.
        assertFalse(select()!!.findViewById<View>(R.id.buttonSetLocation)!!.isEnabled)
        eventually("1 Orchard Road", address)
        // The dragged centre's nearest store is chosen, and the centre is the point that Set Location returns.
        eventually("S01") { OrderSession.getStoreCode(app) }
        select()!!.findViewById<View>(R.id.buttonSetLocation)!!.performClick()
        eventually("Delivery" to "1 Orchard Road") { orderType(activity) }
        assertEquals(1.3048 to 103.8318, Preferences(app).run { getDouble("latitude") to getDouble("longitude") })
    }

    // The rules that the jobs rest on

    @Test
    @Config(shadows = [GeocoderHost::class, PlacesHost::class, MapHost::class],
        instrumentedPackages = ["com.google.android.libraries.places.api", "com.google.android.gms.maps"])
    fun aMapDraggedAfterASearchReturnsItsCentre() {
        val select = searchedTanjongPagar(startedOnHome())
        MapHost.drag(LatLng(1.3048, 103.8318))
        eventually(true) { select()?.findViewById<View>(R.id.buttonSetLocation)?.isEnabled }
        select()!!.findViewById<View>(R.id.buttonSetLocation)!!.performClick()
        assertEquals(1.3048 to 103.8318, Preferences(app).run { getDouble("latitude") to getDouble("longitude") })
    }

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

/**
 * The Places host (Google's servers, which Places' own client reaches only through runtime parts that Java 17 lacks,
 * see the README): the client that it hands the app finds one place for a query, and gives its coordinates.
 */
@Implements(Places::class)
class PlacesHost {
    companion object {
        @JvmStatic
        @Implementation
        fun createClient(context: Context): PlacesClient =
            host { method, args ->
                when (method.name) {
                    "findAutocompletePredictions" -> Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(listOf(
                        AutocompletePrediction.builder("tanjong-pagar").setPrimaryText("2 Tanjong Pagar Road")
                            .setSecondaryText("Singapore").setFullText("2 Tanjong Pagar Road, Singapore").build())))
                    "fetchPlace" -> Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder()
                        .setId((args[0] as FetchPlaceRequest).placeId).setLocation(LatLng(1.2765, 103.8457)).build()))
                    else -> null
                }
            }
    }
}

/** The geocoder host, which answers a point with the address line of the nearest of the places that it knows. */
@Implements(Geocoder::class)
class GeocoderHost {
    private val known = mapOf(LatLng(1.3048, 103.8318) to "1 Orchard Road", LatLng(1.2765, 103.8457) to "2 Tanjong Pagar Road")

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val line = known.minBy { (point, _) -> (point.latitude - latitude).pow(2) + (point.longitude - longitude).pow(2) }.value
        return listOf(Address(Locale.getDefault()).apply { setAddressLine(0, line) })
    }
}

/**
 * The map host (Google Play services' map): the map that it hands the screen keeps the camera where the app's updates
 * put it and tells the screen's move listener when the user drags it.
 */
@Implements(SupportMapFragment::class)
class MapHost {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // What Play services' map renderer gives once it is loaded: camera updates that carry their position.
        CameraUpdateFactory.zza(host<ICameraUpdateFactoryDelegate> { _, args -> ObjectWrapper.wrap(args[0]!!) })
        callback.onMapReady(GoogleMap(host<IGoogleMapDelegate> { method, args ->
            when (method.name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera" -> { camera = ObjectWrapper.unwrap(args[0] as IObjectWrapper); null }
                "setOnCameraMoveListener" -> { moveListener = args[0] as zzt; null }
                "setOnCameraMoveStartedListener" -> { moveStartedListener = args[0] as zzv; null }
                else -> null
            }
        }))
    }

    companion object {
        var camera: CameraPosition? = null
        var moveListener: zzt? = null
        var moveStartedListener: zzv? = null

        /** The user drags the map until its centre is at [target]. */
        fun drag(target: LatLng) {
            moveStartedListener?.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
            camera = CameraPosition(target, 16f, 0f, 0f)
            moveListener!!.zzb()
        }
    }
}

/**
 * The location host (Google Play services' fused location): the client that it hands the app answers a request for
 * updates with the fix that the test gives, after the request, as the phone does.
 */
@Implements(LocationServices::class)
class LocationHost {
    companion object {
        var fix: Location? = null

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            host { method, args ->
                val callback = args.filterIsInstance<LocationCallback>().firstOrNull()
                val location = fix
                if (method.name == "requestLocationUpdates" && callback != null && location != null) {
                    Handler(Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOf(location))) }
                }
                Tasks.forResult<Void>(null)
            }
    }
}

/** A host's side of the interface [T]: each call is answered by [answer]. */
private inline fun <reified T> host(crossinline answer: (Method, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method, args ?: arrayOf()) } as T
