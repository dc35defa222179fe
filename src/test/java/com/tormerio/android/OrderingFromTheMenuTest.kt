package com.tormerio.android

import android.location.Location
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
class OrderingFromTheMenuTest {
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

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

    /** Store names as the rows of [list] show them, top to bottom. */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).map {
        list.layoutManager!!.findViewByPosition(it)?.findViewById<TextView>(R.id.storeName)?.text?.toString()
    }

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
    fun aProductFromTheMenuWithAVariantAndModifiersGoesToTheCart() {
        signIn()
        val activity = startedOnHome()
        tab(activity, R.id.product_nav_graph)
        chooseStore(activity, "Tanjong Pagar")
        val detail = openProduct(activity, "Latte")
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
}
