/*
 * Shows the signed-in user's account screen and sends visitors who are not signed in to login
 * instead. For a signed-in user, it loads the user from the local database through the view model
 * and draws the profile, tier, country-dependent rows and version label. Click listeners send each
 * row to a navigation destination or a web view, and swipe-to-refresh asks the view model to fetch
 * the user again. Observers on the view model's user, logout and error data refresh the UI, close
 * loading dialogs and restart the main activity after logout.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdavik.Environment
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.accounts.viewModels.AccountViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.api.Server
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.MembershipSchema
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.core.utils.getCountryConfig
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.setAllOnClickListener
import com.tormerio.android.core.utils.openLogin
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.core.utils.alert
import com.tormerio.android.databinding.FragmentAccountBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.models.User

class AccountFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentAccountBinding
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Counts taps on the version label; it goes back to 0 on the fifth tap, so the dialog appears
     * on taps 5, 10, 15 and so on while this fragment instance lives.
     */
    private var environmentTapCount: Int = 0
    /**
     * Latest value emitted by viewModel.user; it stays null until the first emission, and setupUI
     * leaves the profile fields untouched while it is null.
     */
    private var user: User? = null

    // App
    private lateinit var room: TormeRioDatabase
    private var preferences: Preferences? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The early return skips setting room and registering listeners and observers, so nothing
        // on this path reads the uninitialized room.
        if (!User.isAuthenticated(requireContext())) {
            (requireActivity() as MainActivity).resetSelectedBottomNavigation()
            openLogin(requireActivity() as MainActivity)
            return
        }

        // Must be set before setupListeners, because the swipe-refresh listener passes room to
        // fetchUser.
        room = TormeRioDatabase.getInstance(requireContext())
        preferences = Preferences(requireContext())

        if (User.isAuthenticated(requireContext())) {
            viewModel.getUser(room)
        }

        observeViewModels()
        setupListeners()

        // Lets a caller open the credit card list straight away; missing arguments or a missing
        // key give false.
        val openCreditCard = arguments?.getBoolean("openCreditCardList", false) ?: false
        if (openCreditCard) {
            openCreditCardSetting()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.reset()
    }

    fun setupListeners() {
        val contactUs = getConfig(requireContext()).contact
        setAllOnClickListener(binding.editProfileGroup) { safeNavigate(findNavController(), R.id.accountToEditAccount) }
        binding.orderHistoryLayout.setOnClickListener { safeNavigate(findNavController(), R.id.accountToOrder) }
        binding.membershipBenefitLayout.setOnClickListener { safeNavigate(findNavController(), R.id.accountToMembershipBenefit) }
        binding.myRewardsLayout.setOnClickListener { safeNavigate(findNavController(), R.id.accountToVouchers) }
        binding.missionsLayout.setOnClickListener { safeNavigate(findNavController(), R.id.accountToMissionIndex) }
        binding.creditCardSettingLayout.setOnClickListener { openCreditCardSetting() }
        binding.contactUsLayout.setOnClickListener { safeNavigate(findNavController(), R.id.accountsToContactUs) }
        binding.faqLayout.setOnClickListener { WebViewActivity.instantiate(requireContext(), bundleOf("url" to contactUs.faqUrl)) }
        binding.timsNearMeLayout.setOnClickListener { safeNavigate(findNavController(), R.id.accountToStoreIndex) }
        binding.termsAndConditionsLayout.setOnClickListener { WebViewActivity.instantiate(requireContext(), bundleOf("url" to contactUs.termsUrl)) }
        binding.privacyPolicyLayout.setOnClickListener { WebViewActivity.instantiate(requireContext(), bundleOf("url" to contactUs.privacyPolicyUrl)) }
        binding.deleteAccountTextView.setOnClickListener { safeNavigate(findNavController(), R.id.accountToDeleteAccount) }
        // The spinner is switched off by the user observer on success, or by the error observer
        // when a non-empty error arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchUser(requireContext(), room) }
        binding.versionNumberTextView.setOnClickListener {
            environmentTapCount++
            if (environmentTapCount == 5) {
                // The wording follows the current environment: in production the
                // development-switch string is shown, otherwise the production one.
                val message = if (Server.getEnvironment(requireContext()) == Environment.PRODUCTION) getString(R.string.switch_server_development) else getString(R.string.switch_server_production)
                // Passes null as the negative button label, so only OK is offered; confirming
                // shows a loading dialog and calls logOut with an extra true argument.
                showConfirmationDialog(this@AccountFragment, message, null, getString(R.string.ok), null, false, object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        showLoading(this@AccountFragment)
                        viewModel.logOut(requireContext(), true)
                    }
                })
                environmentTapCount = 0
            }
        }
        binding.logOutTextView.setOnClickListener {
            // Only the positive action is handled, and its loading dialog is closed by the logout
            // or error observer.
            showConfirmationDialog(this@AccountFragment, getString(R.string.are_you_sure_you_want_to_logout), null, getString(R.string.log_out), getString(R.string.cancel), false, object : ConfirmationDialogCallback {
                override fun onPositiveButtonClick() {
                    showLoading(this@AccountFragment)
                    viewModel.logOut(requireContext())
                }
            })
        }
    }

    fun observeViewModels() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and do not touch
        // a stale binding.
        viewModel.user.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            user = it
            setupUI()
        }

        viewModel.logOutResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            // Starts the main activity again once logout reports back, whatever value was emitted.
            MainActivity.instantiate(requireContext())
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored, so they neither stop the spinner nor show an
            // alert.
            if (!it.isNullOrEmpty()) {
                binding.swipeRefreshLayout.isRefreshing = false
                dismissLoading()
                alert(this@AccountFragment, it)
            }
        }
    }

    fun setupUI() {
        user?.let {
            binding.nameTextView.text = it.name
            binding.emailTextView.text = it.email
            binding.mobileNumberTextView.text = it.mobileNumber

            binding.tierTextView.text = "${it.membershipStatus?.display} Tier"
            // Only GOLD gets the gold drawable; every other status, null included, gets the
            // default small logo.
            if (it.membershipStatus == MembershipSchema.GOLD) {
                binding.timsSmallLogoImageView.setImageResource(R.drawable.gold_tier)
            } else {
                binding.timsSmallLogoImageView.setImageResource(R.drawable.ic_tims_small_logo)
            }
        }

        // MY shows the missions row and SG shows the credit card row, each with its separator; any
        // other config hides both.
        val countryConfig = getCountryConfig(requireContext())
        binding.missionsSeparator.visibility = if (countryConfig == CountryConfig.MY) View.VISIBLE else View.GONE
        binding.missionsLayout.visibility = if (countryConfig == CountryConfig.MY) View.VISIBLE else View.GONE

        binding.creditCardSettingsSeparator.visibility = if (countryConfig == CountryConfig.SG) View.VISIBLE else View.GONE
        binding.creditCardSettingLayout.visibility = if (countryConfig == CountryConfig.SG) View.VISIBLE else View.GONE

        val packageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        // API 28 and later read longVersionCode, while older versions fall back to the int
        // versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode
        // Adds a DEV suffix in development, for example "Version 1.2 (34) DEV", showing which
        // server the tap gesture would leave.
        if (Server.getEnvironment(requireContext()) == Environment.DEVELOPMENT) {
            binding.versionNumberTextView.text = "${getString(R.string.version)} ${packageInfo.versionName} ($versionCode) DEV"
        } else {
            binding.versionNumberTextView.text = "${getString(R.string.version)} ${packageInfo.versionName} ($versionCode)"
        }
    }

    fun openCreditCardSetting() {
        // Reached from the row click and from the openCreditCardList argument; the argument path
        // does not check the country config, and showUseCardButton is always false here.
        safeNavigate(findNavController(), R.id.accountToCreditCardListFragment, bundleOf(
            "showUseCardButton" to false
        ))
    }
}
