/*
 * Runs the home tab screen. onCreateView builds the banner, reward and product adapters, and
 * onViewCreated adds the reorder and promotion adapters, listeners and LiveData observers. Each
 * onResume asks HomeViewModel to load the user, banners, stores and groups, plus orders,
 * promotions, vouchers, rewards, upgrade status and unread notifications for a signed-in user.
 * Each observer copies its value into a field and calls a setup method that shows or hides one
 * section. Taps either switch MainActivity's bottom navigation tab, sometimes after setting a
 * fragment result, or navigate through the nav controller. Pull to refresh calls the fetch
 * variants instead.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import com.OrderStatus
import com.OrderType
import com.jalraNix.models.groups.Group
import com.jalraNix.models.orders.Order
import com.jalraNix.models.products.Product
import com.jalraNix.utils.OmniDB
import com.melmevik.core.database.models.notifications.Notification
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.utils.UserActivity
import com.tormerio.android.MainActivity
import com.tormerio.android.MainViewModel
import com.tormerio.android.R
import com.tormerio.android.activities.products.ui.ProductDetailFragment
import com.tormerio.android.activities.promotions.ui.PromotionAdapter
import com.tormerio.android.activities.promotions.ui.Size
import com.tormerio.android.activities.tabs.BannerAdapter
import com.tormerio.android.activities.tabs.home.viewModel.HomeViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.api.Server
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.MembershipSchema
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.SessionActivityData
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.highlight
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentHomeBinding
import com.tormerio.android.dialogs.ReorderBottomsheets
import com.tormerio.android.dialogs.RewardDetailBottomSheet
import com.tormerio.android.models.User
import com.tormerio.android.models.banners.Banner
import com.tormerio.android.models.banners.BannerActionType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The list and nullable fields keep the latest LiveData values, so the setup methods can redraw
 * from them without taking arguments.
 */
class HomeFragment : Fragment() {

    private lateinit var rewardHomeAdapter: RewardHomeAdapter
    lateinit var bannerAdapter: BannerAdapter
    lateinit var binding: FragmentHomeBinding
    private lateinit var productGroupHomeAdapter: ProductGroupHomeAdapter
    private lateinit var productGroupTitleAdapter: ProductGroupTitleAdapter
    private lateinit var orderAgainAdapter: OrderAgainAdapter
    private lateinit var promotionAdapter: PromotionAdapter
    /**
     * room and omniDB are assigned in onViewCreated, which runs before onResume, so syncIfNeeded
     * and the click handlers find them initialized.
     */
    private lateinit var omniDB : OmniDB
    private lateinit var room: TormeRioDatabase
    private lateinit var preferences: Preferences

    private val viewModel: HomeViewModel by viewModels()
    /**
     * by viewModels() scopes this instance to this fragment, the same way as HomeViewModel.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * The country config is read once, on first use, and then cached for the fragment's lifetime.
     */
    private val config by lazy { CountryConfig.config }

    private var banners = listOf<Banner>()
    private var rewards = listOf<Reward>()
    private var orders: List<Order> = listOf()
    private var groups: List<Group> = listOf()
    private var products: List<Product> = listOf()
    private var notifications: List<Notification> = listOf()
    private var selectedGroup: Group? = null
    private var user: User? = null
    /**
     * Index of the banner last auto-scrolled to, advanced modulo the banner count.
     */
    var bannerPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Accessing the lateinit binding before this assignment throws, so every method below
        // assumes onCreateView has run.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        preferences = Preferences(requireContext())

        bannerAdapter = BannerAdapter { handleBannerClick(it) }
        // A reward tap opens its detail sheet, and the sheet's callback reloads the user from room
        // so the stamp count on screen refreshes.
        rewardHomeAdapter = RewardHomeAdapter {
            val rewardDetailSheet = RewardDetailBottomSheet.instantiate(it.id) {
                viewModel.getUser(room)
            }
            rewardDetailSheet.show(childFragmentManager, rewardDetailSheet.tag)
        }

        // A product tap opens product detail in the ADD_FROM_HOME flow.
        productGroupHomeAdapter = ProductGroupHomeAdapter(requireContext()) {
            val bundle = bundleOf(
                "productId" to it.id,
                "flow" to ProductDetailFragment.Flow.ADD_FROM_HOME.value)
            findNavController().safeNavigate(R.id.homeToProductDetail, bundle)
        }

        // A group title tap only requests that group's products. The new list arrives through the
        // products observer.
        productGroupTitleAdapter = ProductGroupTitleAdapter(requireContext()) {
            viewModel.getProductsForDisplay(requireContext(), it.code)
        }

        binding.apply {
            bannerRecyclerView.adapter = bannerAdapter
            recyclerViewRewards.adapter = rewardHomeAdapter
            recyclerViewProductGroupHome.adapter = productGroupHomeAdapter
            productGroupTitleRecyclerView.adapter = productGroupTitleAdapter
        }

        // The auto-scroll loop reads the banners field, which stays empty until the banners
        // observer fills it.
        setupBannerAutoScroll()
        // This must run after bannerAdapter is created, because it registers the indicator's
        // observer on that adapter.
        setupBannerIndicator()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        room = TormeRioDatabase.getInstance(requireContext())
        omniDB = getOmniDB(requireContext())
        preferences = Preferences(requireContext())

        // Created here rather than in onCreateView, so the adapter is attached in this method as
        // well.
        orderAgainAdapter = OrderAgainAdapter(requireContext()) { order ->
            val reorderBottom = ReorderBottomsheets(order)
            reorderBottom.show(childFragmentManager, reorderBottom.tag)
        }

        // A promotion tap relaunches MainActivity with flags asking it to open that promotion's
        // detail.
        promotionAdapter = PromotionAdapter({ promotion ->
            MainActivity.instantiate(
                requireContext(), bundleOf(
                    "openPromotionDetail" to true, "promotionId" to promotion.id
                )
            )
        }, Size.SMALL)

        binding.orderAgainRecyclerView.adapter = orderAgainAdapter

        // With user null and the lists empty, these first calls show the signed-out layout and
        // hide the reward and order-again sections until data arrives.
        setupUI()
        setupItemRewardIfNeeded()
        setupOrderAgainUIIfNeeded()
        setupListeners()
        observeViewModels()

        // Returning true consumes every touch, so the progress bar is display-only.
        binding.memberProgressBar.setOnTouchListener { _, _ -> true }
        // When a child screen reports "successAddToCart", the bottom navigation switches to the
        // product tab.
        setFragmentResultListener("successAddToCart") { _, _ ->
            (requireActivity() as MainActivity).binding.bottomNavigationView.selectedItemId =
                R.id.product_nav_graph
        }
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // The menu is cleared before inflating, so repeated resumes do not stack duplicate
            // items, and signed-out users get no menu.
            toolbar.menu.clear()
        }

        if (User.isAuthenticated(requireContext())) {
            binding.toolbar.inflateMenu(R.menu.home_menu)
        }

        syncIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Called each time the fragment leaves the foreground. syncIfNeeded in onResume requests
        // the data again.
        viewModel.reset()
    }

    /**
     * Account data is loaded only when authenticated. User, banners, stores and groups load for
     * everyone, and missions only for the MY config.
     */
    private fun syncIfNeeded() {
        if (User.isAuthenticated(requireContext())) {
            viewModel.apply {
                syncUser(requireContext(), room)
                getActiveOrders(requireContext(), omniDB)
                getPromotions(requireContext(), omniDB)
                getVouchers(requireContext(), getStampsDB(requireContext()))
                getRewards(requireContext(), getStampsDB(requireContext()))
                // The spinner shown here is hidden again by either the onSuccessSyncUpgradedMember
                // observer or the errorException observer.
                showLoadingFetchUpgradeLevelStatus()
                getUpgradeLevelStatus(
                    context = requireContext(),
                    merchantId = Server.CRM_MERCHANT_ID
                )
                getUnReadNotifications(requireContext())
            }
        }
        viewModel.getUser(room)
        viewModel.getBanners(requireContext(), room)
        viewModel.getStores(requireContext(), omniDB)
        viewModel.getGroups(omniDB)

        if (config == CountryConfig.MY) {
            viewModel.getMissions(requireContext(), getStampsDB(requireContext()))
        }
    }

    /**
     * The spinner and the upgrade requirement text are swapped so only one is visible at a time.
     */
    private fun showLoadingFetchUpgradeLevelStatus() {
        binding.loadingSpendingTo.show()
        binding.upgradeRequirementTextView.hide()
    }

    private fun hideLoadingFetchUpgradeLevelStatus() {
        binding.loadingSpendingTo.hide()
        binding.upgradeRequirementTextView.show()
    }

    /**
     * An empty list only hides the carousel. The adapter keeps its previous items.
     */
    private fun setupBannerUIIfNeeded() {
        if (banners.isNotEmpty()) {
            binding.bannerRecyclerView.show()
            bannerAdapter.submitList(banners)
        } else {
            binding.bannerRecyclerView.hide()
        }
    }

    /**
     * Unlike banners, the group list is always submitted, even when empty.
     */
    private fun setupGroupsUIIfNeeded() {
        if (groups.isNotEmpty()) {
            binding.productGroupLayout.show()
        } else {
            binding.productGroupLayout.hide()
        }
        productGroupTitleAdapter.submitList(groups)
    }

    /**
     * Starts hidden because rewards is empty until the rewards observer supplies a non-empty list.
     */
    private fun setupItemRewardIfNeeded() {
        if (rewards.isEmpty()) {
            binding.rewardLayout.hide()
        } else {
            binding.rewardLayout.show()
            rewardHomeAdapter.submitList(rewards)
        }
    }

    private fun setupOrderAgainUIIfNeeded() {
        if (orders.isEmpty()) {
            binding.orderAgainLayout.hide()
        } else {
            binding.orderAgainLayout.show()
            orderAgainAdapter.submitList(orders)
        }
    }

    /**
     * SG shows the voucher card only when the count is positive, for example 0 gives GONE. MY
     * always hides it and puts the count in the big reward box. Any other config only sets the
     * count text.
     */
    private fun setupRewardUI(totalVouchers: Int) {
        binding.totalVoucher.text = getString(R.string.count_my_rewards, totalVouchers)
        when (CountryConfig.config) {
            CountryConfig.SG -> {
                binding.voucherCardView.visibility = if (totalVouchers > 0) View.VISIBLE else View.GONE
                binding.totalVoucher.text = getString(R.string.count_my_rewards, totalVouchers)
            }
            CountryConfig.MY -> {
                binding.voucherCardView.hide()
                binding.bigBoxRewardDescTextView.text =
                    getString(R.string.count_rewards, totalVouchers)
            }
        }
    }

    private fun setupMissionsUI(totalMissions: Int) {
        binding.bigBoxMissionDescTextView.text = getString(R.string.count_missions, totalMissions)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops delivering when the view is
     * destroyed and is added again on the next onViewCreated.
     */
    fun observeViewModels() {

        viewModel.notifications.observe(viewLifecycleOwner) {
            notifications = it
            setupNotificationUI()
        }

        // A user update ends the pull-to-refresh spinner, redraws the header and records a
        // session, using the current time when no open date is stored.
        viewModel.user.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            user = it
            setupUI()

            val data = SessionActivityData.get(requireContext())
            UserActivity.recordSession(
                context = requireContext(),
                key = Session.FCM_KEY,
                openDate = data.openDate ?: Date(),
                loginDate = data.loginDate,
                signUpDate = data.registrationDate,
                userId = data.userId
            )
        }

        viewModel.banners.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            banners = it
            setupBannerUIIfNeeded()
        }

        // Each new group list selects its first group and rebinds the title adapter so the
        // highlight moves. It then loads that group's products. An empty list leaves selectedGroup
        // null and loads nothing.
        viewModel.groups.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            groups = it
            selectedGroup = it.firstOrNull()
            productGroupTitleAdapter.selectedGroup = selectedGroup
            productGroupTitleAdapter.notifyDataSetChanged()
            setupGroupsUIIfNeeded()
            selectedGroup?.let { group ->
                viewModel.getProductsForDisplay(requireContext(), group.code)
            }
        }

        viewModel.products.observe(viewLifecycleOwner) {
            products = it
            // This visibility overrides the one set from groups. A group with no products hides
            // the whole section.
            binding.productGroupLayout.visibility = if (products.isNotEmpty()) View.VISIBLE else View.GONE
            // Submitting null first clears the ListAdapter, so the new products replace the old
            // ones instead of being diffed against them.
            productGroupHomeAdapter.submitList(null)
            productGroupHomeAdapter.submitList(products)
        }

        viewModel.missions.observe(viewLifecycleOwner) {
            setupMissionsUI(it.size)
        }

        viewModel.rewards.observe(viewLifecycleOwner) {
            // An empty reward list is ignored, so rewards already on screen stay visible.
            if (it.isNotEmpty()) {
                rewards = it
                setupItemRewardIfNeeded()
            }
        }

        // The lambda parameter shadows the orders field, hence this.orders. For COMPLETED, NEW and
        // PENDING_PAYMENT orders, order-again gets one order and the card reads "2 active
        // order(s)".
        viewModel.activeOrders.observe(viewLifecycleOwner) { orders ->
            this.orders = orders.filter { it.status == OrderStatus.COMPLETED }
            setupOrderAgainUIIfNeeded()

            val activeOrders =
                orders.filter { order -> listOf(OrderStatus.NEW, OrderStatus.PENDING_PAYMENT).contains(order.status) }

            if (activeOrders.isNotEmpty()) {
                binding.totalActiveOrder.text = "${activeOrders.size} active order(s)"
                binding.activeOrderCardView.show()
            } else {
                binding.activeOrderCardView.hide()
            }
        }

        viewModel.promotions.observe(viewLifecycleOwner) { promotions ->
            promotionAdapter.submitList(promotions)
        }

        viewModel.vouchers.observe(viewLifecycleOwner) {
            setupRewardUI(it.size)
        }

        // Inventory is synced only when the reference store code appears in the store list.
        viewModel.stores.observe(viewLifecycleOwner) {
            if (it.isEmpty()) return@observe

            val store = it.firstOrNull { store -> store.code == Server.REFERENCE_STORE_CODE }

            if (store != null) {
                viewModel.syncInventoryIfNeeded(
                    context = requireContext(),
                    omniDB = omniDB,
                    storeCode = Server.REFERENCE_STORE_CODE
                )
            }
        }

        // After a successful upgrade sync, the tier text and progress bar are redrawn from values
        // read from Preferences.
        viewModel.onSuccessSyncUpgradedMember.observe(viewLifecycleOwner) {
            hideLoadingFetchUpgradeLevelStatus()
            setupTieringUI()
        }

        // Any error ends both spinners, and an alert is shown only when the message is non-empty.
        viewModel.errorException.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            hideLoadingFetchUpgradeLevelStatus()
            if (!it.isNullOrEmpty()) {
                alert(it)
            }
        }
    }

    /**
     * The action type picks the destination. Any action not listed opens the banner detail screen
     * with the banner id.
     */
    fun handleBannerClick(banner: Banner) {
        when (banner.action) {
            BannerActionType.WEBLINK ->
                WebViewActivity.instantiate(requireContext(), bundleOf("url" to banner.actionTarget))
            // actionTarget must parse as an Int. For example "42" sends rewardId 42, while "abc"
            // throws NumberFormatException, which is swallowed, so no result is set but the tab
            // still switches.
            BannerActionType.REWARD -> {
                banner.actionTarget?.let {
                    try {
                        setFragmentResult("openRewardDetail", bundleOf("rewardId" to it.toInt()))
                    } catch (_: NumberFormatException) {
                    }
                }
                (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                    R.id.reward_nav_graph
            }
            // The same parsed number is sent as both variantId and productId. Parsing follows the
            // same rule as the reward case.
            BannerActionType.PRODUCT_DETAIL -> {
                banner.actionTarget?.let {
                    try {
                        setFragmentResult(
                            "openProductDetail",
                            bundleOf("variantId" to it.toInt(), "productId" to it.toInt())
                        )
                    } catch (_: NumberFormatException) {
                    }
                }
                (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                    R.id.product_nav_graph
            }
            BannerActionType.PRODUCT_INDEX_DELIVERY -> {
                goToProductIndex(OrderType.DELIVERY)
            }
            BannerActionType.PRODUCT_INDEX_DINE_IN -> {
                goToProductIndex(OrderType.DINE_IN)
            }
            else -> {
                findNavController().safeNavigate(
                    R.id.homeToBannerDetail,
                    bundleOf("bannerId" to banner.id)
                )
            }
        }
    }

    /**
     * The order type is stored in OrderSession before MainActivity is asked to show the product
     * index.
     */
    private fun goToProductIndex(orderType: OrderType) {
        OrderSession.setOrderType(requireContext(), orderType)
        (requireContext() as MainActivity).gotoProductIndex()
    }

    fun setupUI() {
        // Sets up the signed-in header when user is non-null and the signed-out layout otherwise.
        user?.let { user ->
            // user is logged in
            binding.apply {
                weCantWaitTextView.hide()
                userInfoCardView.show()
                cardActiveOrderAndVoucher.show()
                signInButton.hide()
                memberNameTextView.text = "Hi, ${user.name}"
                pointTextView.text = "${user.stamps}"
                tierTextView.text = "${user.membershipStatus?.display} Tier"
                // The expiring stamps line shows only when an expiry date exists, formatted as "dd
                // MMM yyyy".
                binding.expiringStampsTextView.visibility =
                    if (user.expiringDate != null) View.VISIBLE else View.GONE
                binding.expiringStampsTextView.text = getString(
                    R.string.expiring_stamps_text,
                    user.expiringStamps,
                    user.expiringDate?.toDisplayString("dd MMM yyyy")
                )
                memberNameTextView.show()

                // GOLD members get the gold tier image, and every other status gets the default
                // small logo.
                if (user.membershipStatus == MembershipSchema.GOLD) {
                    binding.timsSmallLogoImageView.setImageResource(R.drawable.gold_tier)
                } else {
                    binding.timsSmallLogoImageView.setImageResource(R.drawable.ic_tims_small_logo)
                }
            }
            // Both calls repeat on every user update, since setupUI runs from the user observer.
            Session.fetchFromRemoteConfig(requireContext())
            Session.setUserProperty(requireContext(), user)
        } ?: run {
            // user is not logged in
            binding.apply {
                userInfoCardView.hide()
                cardActiveOrderAndVoucher.hide()
                memberNameTextView.hide()
                signInButton.show()
                weCantWaitTextView.show()
            }
        }

        // for MY only
        binding.bigBoxGroup.visibility = if (config == CountryConfig.MY) View.VISIBLE else View.GONE
    }

    /**
     * Returns early when signed out. The menu item is also absent then, because onResume inflates
     * the menu only for authenticated users.
     */
    private fun setupNotificationUI() {
        if (!Session.isAuthenticated(requireContext())) return
        // Update the notification icon if there are unread notifications
        val item = binding.toolbar.menu.findItem(R.id.homepage_notification)
        item?.let {
            // An empty unread list shows the plain bell, and any unread item shows the badged
            // bell.
            if (notifications.isEmpty()) {
                item.icon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification);
            } else {
                item.icon = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_with_badge
                );
            }
        }
    }

    private fun setupListeners() {
        binding.signInButton.setOnClickListener {
            findNavController().safeNavigate(R.id.homeToAuthNavHost)
        }

        binding.activeOrderCardView.setOnClickListener {
            findNavController().safeNavigate(R.id.homeToOrders)
        }

        binding.userInfoCardView.setOnClickListener {
            (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                R.id.account_nav_graph
        }

        binding.orderTypeLayout.setOnClickListener {
            goToProductIndex(it)
        }

        binding.viewAllRewardLayout.setOnClickListener {
            (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                R.id.reward_nav_graph
        }

        binding.bigBoxRewardCardView.setOnClickListener {
            (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                R.id.reward_nav_graph
        }

        binding.bigBoxMissionCardView.setOnClickListener {
            findNavController().safeNavigate(R.id.homeToMissionIndex)
        }

        // Refresh fetches account data and the popup only when authenticated. Banners and
        // inventory sync for everyone, using the session's store code or the reference store when
        // none is set. The spinner stops in the user, banners, groups or error observers.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (Session.isAuthenticated(requireContext())) {
                viewModel.apply {
                    fetchUser(requireContext(), room)
                    fetchUpgradeStatus(requireContext(), Server.CRM_MERCHANT_ID)
                    fetchVoucher(
                        context = requireContext(),
                        room = getStampsDB(requireContext()),
                        merchantId = Server.CRM_MERCHANT_ID
                    )
                    fetchRewards(requireContext(), getStampsDB(requireContext()))
                    fetchActiveOrder(requireContext(), omniDB)
                    getUnReadNotifications(requireContext())
                }
                val merchantId = Server.CRM_MERCHANT_ID
                mainViewModel.fetchPopUp(requireContext(), merchantId, getStampsDB(requireContext()))
            }

            viewModel.syncBanner(requireContext(), room)

            val storeCode = OrderSession.getStoreCode(requireContext())
            viewModel.fetchInventories(
                context = requireContext(),
                omniDB = omniDB,
                storeCode = storeCode ?: Server.REFERENCE_STORE_CODE
            )

            if (config == CountryConfig.MY) {
                viewModel.fetchMissions(requireContext(), getStampsDB(requireContext()))
            }
        }

        // Only the notification item is consumed. Returning false for other ids lets the toolbar
        // handle them.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.homepage_notification -> {
                    findNavController().safeNavigate(R.id.homeToNotifications)
                    return@setOnMenuItemClickListener true
                }
                else -> false
            }
        }

        binding.pointTextView.setOnClickListener {
            (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                R.id.reward_nav_graph
        }

        binding.voucherCardView.setOnClickListener {
            findNavController().safeNavigate(R.id.homeToVouchers)
        }

        binding.homeRewardButtonView.setOnClickListener {
            findNavController().safeNavigate(R.id.homeToStores)
        }

        // The web view receives the about-us URL from the app config's contact section.
        binding.ourStoryButtonView.setOnClickListener {
            WebViewActivity.instantiate(
                requireContext(), bundleOf("url" to getConfig(requireContext()).contact.aboutUsUrl)
            )
        }
    }

    /** auto scroll banners **/
    private fun setupBannerAutoScroll() {
        // repeatOnLifecycle cancels the loop when the view drops below STARTED and restarts it on
        // the next start. Each pass waits 3000 ms, whether or not there are banners.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    // The modulo wraps the index. For example, position 2 of 3 banners goes to 0,
                    // and a stale position 4 after the list shrinks to 3 becomes 5 % 3 = 2.
                    if (banners.isNotEmpty()) {
                        // Increment the banner position
                        bannerPosition = (bannerPosition + 1) % banners.size

                        // Scroll to the updated position
                        binding.bannerRecyclerView.smoothScrollToPosition(bannerPosition)
                    }

                    // Delay for some time before the next scroll
                    delay(3000) // Delay in milliseconds
                }
            }
        }
    }


    /** Banner Stuffs **/
    private fun setupBannerIndicator() {
        // PagerSnapHelper makes swipes settle on one banner, and the indicator uses the same
        // helper to find the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.bannerRecyclerView)
        binding.bannerIndicator.attachToRecyclerView(binding.bannerRecyclerView, snapHelper)
        // The indicator's data observer keeps its dot count in step with the list submitted to
        // bannerAdapter.
        bannerAdapter.registerAdapterDataObserver(binding.bannerIndicator.adapterDataObserver)
    }

    /**
     * Returns null when the fragment is not attached to a context. Otherwise it hands
     * LocationUtils a CurrentLocationCallback built from the context and this fragment.
     */
    private fun getCurrentLocation() =
        context?.let { LocationUtils.getCurrentLatLong(it, CurrentLocationCallback(it, this)) }

    /**
     * The totals and next tier come from Preferences, not from the view model.
     */
    private fun setupTieringUI(){
        val totalSpending = preferences.getDouble("totalSpending")
        val upgradeRequiredSpending = preferences.getDouble("upgradeRequiredSpending")
        val newTier = preferences.getString("upgradeNewStatus")

        // A non-empty next tier shows how much more spending is needed, with the amount
        // highlighted. Otherwise the top-tier message is shown.
        if(!newTier.isNullOrEmpty()){
            val upgradeFormattedMoney = upgradeRequiredSpending.moneyFormat(false)
            val span = getString(R.string.upgrade_requirement_info, upgradeFormattedMoney, newTier)
            binding.upgradeRequirementTextView.text = span
            binding.upgradeRequirementTextView.highlight("$upgradeFormattedMoney ${getString(R.string.more_lowercase)}")
        }else{
            binding.upgradeRequirementTextView.text = getString(R.string.you_are_at_the_top_tier)
        }

        //set progress bar
        if (upgradeRequiredSpending == 0.0){
            binding.memberProgressBar.setProgress(100)
        }else{
            val total = upgradeRequiredSpending + totalSpending
            //calculate percentages
            val percent = (totalSpending / total) * 100
            when {
                // Values above 100, such as 150 spent with -50 required giving 150%, are capped at
                // 100.
                percent > 100 -> {
                    binding.memberProgressBar.setProgress(100)
                }
                else -> {
                    binding.memberProgressBar.setProgress(percent.toInt())
                }
            }
        }
    }
}
