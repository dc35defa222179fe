/*
 * Hosts the app's main screen: one navigation host whose graph is swapped by a bottom navigation
 * bar, plus floating buttons for the product menu and the QR screen. onCreate records the session,
 * wires navigation, acts once on launch extras that ask for a deeper screen, requests notification
 * permission, and may look up a default store from the device location. Store lookups go through
 * MainViewModel, and each value its store LiveData emits is kept in the store field and opens the
 * product graph. A popup banner is requested only for authenticated users launched without extras,
 * and shown only on a fresh creation.
 */
package com.tormerio.android

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.jalraNix.models.stores.Store
import com.melmevik.core.utils.UserActivity
import com.tormerio.android.activities.products.ui.ProductIndexFragment
import com.tormerio.android.activities.tabs.qr.ui.QrNavHostActivity
import com.tormerio.android.api.Server
import com.tormerio.android.core.Analytics
import com.tormerio.android.core.App
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.SessionActivityData
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.NavigationUtils
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.openLogin
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.ActivityMainBinding
import com.tormerio.android.dialogs.PopUpBannerDialog
import com.tormerio.android.models.User
import java.util.Date

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Set by the first back press on a main tab and cleared 2000 ms later; a second press inside
     * that window leaves the activity.
     */
    private var doubleBackToExitPressedOnce = false

    private lateinit var navController: NavController

    /**
     * Last store emitted by mainViewModel.store, handed to openProductIndex; cleared in onPause
     * and may be null when the product graph opens.
     */
    private var store: Store? = null

    /**
     * Registered as a field because the Activity Result API needs launchers registered before the
     * activity starts; a denial does nothing.
     */
    private val notificationResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            App.refreshFCMToken(this)
        }
    }

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * True for a fresh launch and false when onCreate gets saved state, so launch extras and the
     * popup are not handled again after recreation.
     */
    private var isFirstInitialized = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // save open date
        Preferences(this).set("openDate", Date().time)

        // Record user session
        val activityData = SessionActivityData.get(this)

        // When no open date is available, the current time is recorded instead.
        UserActivity.recordSession(this, Session.FCM_KEY,
            activityData.openDate ?: Date(), activityData.loginDate,
            activityData.registrationDate, activityData.userId)

        App.refreshFCMToken(this)

        // The cast throws if the mainNavigationHost container holds anything other than a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainNavigationHost) as NavHostFragment
        navController = navHostFragment.navController

        // A destination whose arguments carry showBottomNavigation=false hides the bar and both
        // buttons; a missing argument or null bundle shows them.
        navController.addOnDestinationChangedListener { _, _, b ->
            val showNav = b?.getBoolean("showBottomNavigation", true) ?: true
            binding.bottomNavigationView.isVisible = showNav
            binding.myQrButtonNavigation.isVisible = showNav
            binding.productButtonNavigation.isVisible = showNav
        }

        // setupNavUI must run after this, because its listener replaces the one
        // setupWithNavController installs, so all tab taps go through the custom handling.
        binding.bottomNavigationView.setupWithNavController(navController)
        setupNavUI()
        // The button does not navigate directly; it starts a store lookup whose result opens the
        // product graph through the store observer.
        binding.productButtonNavigation.setOnClickListener {
            gotoProductIndex()
        }

        binding.myQrButtonNavigation.setOnClickListener {
            if (!User.isAuthenticated(this)) {
                openLogin()
                return@setOnClickListener
            }
            startActivity(Intent(this, QrNavHostActivity::class.java))
        }

        // if the instance is saved, isFirstInitialized == false
        if (savedInstanceState != null) {
            isFirstInitialized = false
        }

        // Computed before openFragmentIfNeeded removes the extras it handles; true when extras are
        // null or empty. For example, a launch with openRewards=true gives false, so no popup is
        // requested.
        val openedWithoutExtras = intent.extras?.isEmpty != false
        openFragmentIfNeeded()

        // POST_NOTIFICATIONS is a runtime permission only from API 33; the result callback
        // refreshes the token when granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationResult.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            App.refreshFCMToken(this)
        }

        // fetch the default store when no store is selected
        val storeCode  = OrderSession.getStoreCode(this)
        // A null or empty saved store code means no store is chosen yet.
        if (storeCode.isNullOrEmpty()) {
            // A location leads to fetchDefaultStore, whose result arrives through the store
            // observer below; without permission the user is only prompted, and no lookup runs
            // here.
            LocationUtils.getCurrentLatLong(this, object : Callback{
                override fun onSuccessGetLocation(location: Location) {
                    mainViewModel.fetchDefaultStore(this@MainActivity, this@MainActivity.getOmniDB(), location)
                }
                override fun onPermissionNeeded() {
                    askLocationPermissions(this@MainActivity)
                }
            })
        }
        // Every emission, including a startup default-store result, opens the product graph.
        mainViewModel.store.observe(this) {
            store = it
            openProductIndex()
        }

        // The dialog is shown only on a fresh creation, and updatePopUp is called after showing
        // it.
        mainViewModel.popUp.observe(this) { popUp ->
            if (popUp != null && isFirstInitialized) {
                val dialog = PopUpBannerDialog.instantiate(popUp)

                dialog.show(supportFragmentManager, dialog.tag)
                mainViewModel.updatePopUp(this.getStampsDB())
            }
        }
        // Skipped when the activity was launched to open a specific screen.
        if (Session.isAuthenticated(this) && openedWithoutExtras) {
            mainViewModel.getPopUp(this, Server.CRM_MERCHANT_ID, this.getStampsDB())
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putBoolean("isFirstInitialized", isFirstInitialized)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Success-order screens ignore back, main tab screens need a double press, and every other
     * screen goes back normally.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id in UNBACKPRESSED_FRAGMENT) {
            // do nothing
        } else if (navController.currentDestination?.id in MAIN_FRAGMENT) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }

            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show()

            // Example: a press at 0 s shows the toast, a press at 1.5 s exits, and a press at 2.5
            // s shows the toast again because the flag has been reset.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // next holds a bottom-menu item id, and 0 means it is absent.
        if (intent.getIntExtra("next", 0) != 0) {
            if (intent.getBooleanExtra("isReorder", false)) {
                val item = binding.bottomNavigationView.menu.findItem(R.id.product_nav_graph)
                // A reorder opens the product graph with isReorder instead of selecting the tab;
                // the !! throws if the menu has no product_nav_graph item.
                NavigationUtils.onNavDestinationSelected(item!!, navController, bundleOf("isReorder" to true))
                intent.removeExtra("isReorder")
            } else {
                // Setting selectedItemId runs the custom item listener, so the same login check
                // and store lookup happen as for a tap.
                binding.bottomNavigationView.selectedItemId = intent.getIntExtra("next", 0)
            }
            // Both extras are removed so the next onResume does not repeat the navigation.
            intent.removeExtra("next")
        }
    }

    override fun onPause() {
        super.onPause()
        store = null
    }

    fun resetSelectedBottomNavigation() {
        // Goes through the item listener, which resets to the home graph; nothing happens if home
        // is already the selected item.
        binding.bottomNavigationView.selectedItemId = R.id.home_nav_graph
    }

    private fun setupNavUI() {
        binding.bottomNavigationView.setOnItemSelectedListener {
            // Reselecting the current tab is ignored.
            if (it.itemId == binding.bottomNavigationView.selectedItemId) {
                // select the item which is already selected, don't do anything
                return@setOnItemSelectedListener false

            }
            // Reset to transparent on each switch; the reward and account tabs set their own color
            // before the login check, so the color changes even when login opens instead.
            window.statusBarColor = this.resources.getColor(R.color.transparent)
            when (it.itemId) {
                R.id.home_nav_graph -> {
                    navController.setGraph(R.navigation.home_nav_graph)
                }
                R.id.product_nav_graph -> {
                    // The product tab does not change graphs here; the store observer opens the
                    // product graph once getStore delivers a result.
                    mainViewModel.getStore(OrderSession.getStoreId(this), this.getOmniDB())
                }
                R.id.myQr -> {
                    if (!User.isAuthenticated(this)) {
                        openLogin()
                        return@setOnItemSelectedListener true
                    }
                    startActivity(Intent(this, QrNavHostActivity::class.java))
                }
                R.id.reward_nav_graph -> {
                    window.statusBarColor = this.resources.getColor(R.color.tims_red)
                    if (!User.isAuthenticated(this)) {
                        openLogin()
                        return@setOnItemSelectedListener true
                    }
                    navController.setGraph(R.navigation.reward_nav_graph)
                }
                R.id.account_nav_graph -> {
                    window.statusBarColor = this.resources.getColor(R.color.vanilla)
                    if (!User.isAuthenticated(this)) {
                        openLogin()
                        return@setOnItemSelectedListener true
                    }
                    navController.setGraph(R.navigation.account_nav_graph)
                }
            }
            // Returning false tells the bar not to mark the item as selected, so selectedItemId
            // keeps its previous value; only the login branches return true.
            return@setOnItemSelectedListener false
        }
    }

    fun gotoProductIndex() {
        // Public entry point shared by the product button and the openProductIndex launch extra.
        mainViewModel.getStore(OrderSession.getStoreId(this), this.getOmniDB())
    }

    private fun openProductIndex() {
        ProductIndexFragment.openGraphWithCheckStore(this, navController,
            R.id.product_nav_graph, binding.bottomNavigationView, selectedStore = store)
    }

    private fun openFragmentIfNeeded() {
        // After recreation the launch extras have already been handled.
        if (!isFirstInitialized) {
            return
        }

        // Each flag is checked on its own, so several requests in one launch all run in this
        // order, and each flag is removed before acting so it is not handled twice.
        val extras = intent.extras

        if (extras?.getBoolean("openOrderDetail", false) == true) {
            intent.removeExtra("openOrderDetail")
            // A missing orderId reads as 0.
            val orderId = extras.getInt("orderId")
            val isSuccessCreateOrder = extras.getBoolean("successCreateOrder", false)
            safeNavigate(
                navController, R.id.homeToOrders, bundleOf(
                    "orderId" to orderId, "successCreateOrder" to isSuccessCreateOrder
                )
            )
        }

        if (extras?.getBoolean("openProductIndex", false) == true) {
            intent.removeExtra("openProductIndex")
            gotoProductIndex()
        }

        if (extras?.getBoolean("openCreditCardList", false) == true) {
            intent.removeExtra("openCreditCardList")
            navController.setGraph(R.navigation.account_nav_graph, bundleOf("openCreditCardList" to true))
            binding.bottomNavigationView.selectedItemId = R.id.account_nav_graph
        }

        if (extras?.getBoolean("openPromotionDetail", false) == true) {
            intent.removeExtra("openPromotionDetail")
            navController.setGraph(R.navigation.promotion_nav_graph, bundleOf("promotionId" to  extras.getInt("promotionId")))
        }

        if (extras?.getBoolean("openVoucherDetail", false) == true) {
            val voucherId = extras.getInt("voucherId")
            intent.removeExtra("openVoucherDetail")
            intent.removeExtra("voucherId")
            // The home graph is set first so the homeToVouchers action starts from the home
            // destination.
            navController.setGraph(R.navigation.home_nav_graph)
            safeNavigate(navController, R.id.homeToVouchers, bundleOf("voucherId" to voucherId))
        }

        if (extras?.getBoolean("openRewards", false) == true) {
            intent.removeExtra("openRewards")
            navController.setGraph(R.navigation.home_nav_graph)
            safeNavigate(navController, R.id.homeToRewards)
        }

        if (extras?.getBoolean("openLogin", false) == true) {
            intent.removeExtra("openLogin")
            safeNavigate(navController, R.id.homeToAuthNavHost)
        }

        // Read from the intent directly; notificationId may be null, and the click is reported to
        // analytics before navigating.
        if (intent.getBooleanExtra("openNotification", false)) {
            intent.removeExtra("openNotification")
            val notificationId = intent.getStringExtra("notificationId")
            Analytics.setEventClick(intent, this)
            navController.setGraph(R.navigation.home_nav_graph)
            safeNavigate(navController, R.id.homeToNotifications,
                bundleOf("notificationId" to notificationId))
        }
    }

    companion object {
        /**
         * Top-level tab screens where back needs a double press to exit.
         */
        val MAIN_FRAGMENT = listOf(
            R.id.homeFragment,
            R.id.productIndexFragment,
            R.id.rewardFragment,
            R.id.accountFragment
        )

        /**
         * Order-success screens where back is ignored.
         */
        val UNBACKPRESSED_FRAGMENT = listOf(
            R.id.successCreateOrderFragment,
            R.id.successCreateOrderFragment2
        )

        fun instantiate(context: Context, bundle: Bundle = bundleOf(),
                        clearTask: Boolean = true) {
            val intent = Intent(context, MainActivity::class.java)
            if (clearTask)
                // With clearTask the existing task is cleared and this activity starts it anew.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // The bundle replaces any extras, so its keys are what openFragmentIfNeeded and
            // onResume read; the default empty bundle makes openedWithoutExtras true.
            intent.replaceExtras(bundle)
            ContextCompat.startActivity(context, intent, bundle)
        }
    }
}
