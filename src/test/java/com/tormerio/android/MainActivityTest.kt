/*
 * Checks the main activity's start-up jobs on Robolectric against a StubServer: the signed-in home
 * tab's content, the choice of the nearest store for a guest, a pop-up banner shown only once, and
 * the bottom bar's tab switching. Each test launches the launcher activity through Launcher.launch
 * and polls with idleUntil until the app's background work has landed. No test here resets the
 * databases, so name order decides the run order and, with it, which pop-ups count as already
 * seen.
 */
package com.tormerio.android

import android.Manifest
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.homeLoaded
import com.tormerio.android.Launcher.Companion.idleUntil
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.Launcher.Companion.signIn
import com.tormerio.android.activities.tabs.BannerAdapter
import com.tormerio.android.activities.tabs.home.ui.ProductGroupHomeAdapter
import com.tormerio.android.activities.tabs.home.ui.ProductGroupTitleAdapter
import com.tormerio.android.activities.tabs.home.viewModel.HomeViewModel
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.dialogs.PopUpBannerDialog
import com.tormerio.android.navHosts.AuthenticationHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The start's jobs, each from the launcher activity as the start opens it, against the stand-in server. The app's
 * databases outlive a test, so the pop-up test, which needs pop-ups not yet shown, runs first.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MainActivityTest {
    /**
     * A new server for each test instance; stop() shuts it down after each test.
     */
    private val server = StubServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun main(activity: FragmentActivity) = activity as MainActivity

    /**
     * The "id" argument of the first pop-up banner fragment, or null while none has been added,
     * which lets two starts be compared by the pop-up each showed.
     */
    private fun popUpShown(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PopUpBannerDialog>().firstOrNull()?.arguments?.getInt("id")

    @Test
    fun opensOnTheHomeTabWithBannersProductGroupsAndPromotions() {
        signIn(server)
        val activity = launch(server)
        val home = ViewModelProvider(homeFragment(activity)!!)[HomeViewModel::class.java]
        // Promotions come through the view model separately from the home lists, so both are
        // awaited before any assert.
        idleUntil { homeLoaded(activity) && home.promotions.value != null }
        val binding = homeFragment(activity)!!.binding
        assertEquals(R.id.home_nav_graph, main(activity).binding.bottomNavigationView.selectedItemId)
        assertEquals(listOf("Welcome to Tormerio", "Latte of the month", "Free latte"),
            (binding.bannerRecyclerView.adapter as BannerAdapter).currentList.map { it.title })
        // The stand-in's featured group, first of the title row, shows its products.
        assertEquals("Recommended", (binding.productGroupTitleRecyclerView.adapter as ProductGroupTitleAdapter).currentList.first().name)
        // Sorted, because the assert checks which products the group shows, not their order.
        assertEquals(listOf("Croissant", "Latte"),
            (binding.recyclerViewProductGroupHome.adapter as ProductGroupHomeAdapter).currentList.map { it.name!! }.sorted())
        assertEquals(listOf("HEMAT10", "POTONG2"), home.promotions.value!!.map { it.code }.sorted())
    }

    @Test
    fun withNoStoreChosenTheNearestStoreIsPicked() {
        // A guest start with no store chosen, which triggers the location permission request
        // checked below.
        val activity = launch(server)
        // No location permission yet: the app asks for it; the test then plays the location host and hands the
        // activity's location callback a fix by Tanjong Pagar.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.first())
        val fix = Location("test").apply { latitude = 1.2770; longitude = 103.8450 }
        // Passes the fix straight to the view model, as the location callback would, together with
        // the activity's database.
        ViewModelProvider(activity)[MainViewModel::class.java].fetchDefaultStore(activity, activity.getOmniDB(), fix)
        idleUntil { OrderSession.getStoreCode(activity) != null }
        // Of the stores, S02 is expected to be nearest to the given fix.
        assertEquals("S02", OrderSession.getStoreCode(activity))
    }

    @Test
    fun aPopUpBannerShowsOnce() {
        signIn(server)
        val first = launch(server)
        idleUntil { popUpShown(first) != null }
        val seen = popUpShown(first)
        // Waits for the view model to clear its pop-up after showing it, before the next start.
        idleUntil { ViewModelProvider(first)[MainViewModel::class.java].popUp.value == null }
        // The next start shows the next pop-up that is due, not the one already seen.
        val second = launch(server)
        idleUntil { homeLoaded(second) && popUpShown(second) != null }
        assertNotEquals(seen, popUpShown(second))
    }

    @Test
    fun theBottomBarSwitchesTabsAndAMembersTabOpensTheLoginForAGuest() {
        val activity = launch(server)
        val bar = main(activity).binding.bottomNavigationView
        // As a guest, selecting a members-only tab starts the authentication activity and leaves
        // the host on the home screen.
        bar.selectedItemId = R.id.reward_nav_graph
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainNavigationHost) as NavHostFragment).navController
        assertEquals(AuthenticationHostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        signIn(server)
        bar.selectedItemId = R.id.account_nav_graph
        // Runs the main looper once so the tab switch made after sign-in is applied before the
        // asserts.
        idleUntil { true }
        assertEquals(R.id.account_nav_graph, nav.graph.id)
        assertEquals(R.id.accountFragment, nav.currentDestination!!.id)
        assertEquals(R.id.account_nav_graph, bar.selectedItemId)
    }
}
