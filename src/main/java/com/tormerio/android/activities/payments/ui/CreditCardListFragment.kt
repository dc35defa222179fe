/*
 * Lists the user's saved payment cards. When it gets an order id, it also lets the user pay that
 * order with a saved card or through a payment page opened in WebViewActivity. Clicks call
 * CreditCardFormViewModel, and its LiveData outputs drive the screen: the order observer fills the
 * order field and the toolbar, the user observer loads the cards, and the URL observers open the
 * web view through one of two launchers registered in onAttach. Those launchers' results then
 * either charge, save the card and reload, or move to the order success screen. The order and
 * fiservPaymentData fields are shared by these callbacks and read when navigating, so the order
 * must be loaded before any charge result arrives.
 */
package com.tormerio.android.activities.payments.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalraNix.models.orders.Order
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.payments.viewModels.CreditCardFormViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.PaymentUtils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.dp
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.setAllOnClickListener
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentCreditCardListBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardListFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentCreditCardListBinding
    internal lateinit var omniDB: OmniDB
    private lateinit var timsDb: TormeRioDatabase
    internal val viewModel: CreditCardFormViewModel by viewModels()
    /**
     * Handles the payment page result, which leads straight to the success screen or to the error
     * banner.
     */
    private var startForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Handles the card token page result, which either charges the new card or saves it and
     * reloads the list.
     */
    private var startGetTokenResult: ActivityResultLauncher<Intent>? = null
    private lateinit var adapter: CreditCardAdapter
    /**
     * Stays null until viewModel.order emits; null puts the screen in card settings mode instead
     * of paying an order.
     */
    internal var order: Order? = null
    internal var fiservPaymentData: FiservPaymentData? = null

    /**
     * Picks, in the token result handler, between charging the newly added card (true) and only
     * saving it and reloading the list (false).
     */
    internal var isCharge: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCreditCardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so both launchers exist before the fragment is started, as
        // registerForActivityResult requires.
        startGetTokenResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // There are no request codes
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK with the extra "successfulAddCreditCard" set to true goes on;
                    // every other result is dropped without any message. Lookup and database work
                    // stay on IO, and UI and view model calls switch to Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val intent = result.data ?: return@launch
                        val successfulAddCreditCard =
                            intent.getBooleanExtra("successfulAddCreditCard", false)
                        if (successfulAddCreditCard) {
                            // A null result ends the coroutine quietly and no loading dialog is
                            // shown.
                            val fiservPaymentData =
                                PaymentUtils.getFiservPaymentData(requireContext(), order)
                                    ?: return@launch
                            if (isCharge) {
                                withContext(Dispatchers.Main) {
                                    this@CreditCardListFragment.fiservPaymentData =
                                        fiservPaymentData
                                    showLoading(this@CreditCardListFragment)
                                    // Needs order to be loaded, since order!! throws otherwise;
                                    // chargeResponse or errorException later hides the loading
                                    // dialog.
                                    viewModel.chargeFiservCreditCard(fiservPaymentData, order!!)
                                }
                            } else {
                                val fiservDao = requireContext().getOmniDB().fiservDao()
                                // The card is written to the local database first, so the reload
                                // on Main can find it.
                                fiservDao.updateOrCreate(fiservPaymentData)
                                withContext(Dispatchers.Main) {
                                    viewModel.getCards(omniDB)
                                }
                            }
                        }
                    }
                }
            }
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // There are no request codes
                if (result.resultCode == Activity.RESULT_OK) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val intent = result.data
                        // Unlike the token handler, missing result data counts as a failure here
                        // and falls into the error branch.
                        val successfulAddCreditCard =
                            intent?.getBooleanExtra("successfulAddCreditCard", false) ?: false
                        if (successfulAddCreditCard) {
                            val fiservPaymentData =
                                PaymentUtils.getFiservPaymentData(requireContext(), order)
                                    ?: return@launch
                            withContext(Dispatchers.Main) {
                                this@CreditCardListFragment.fiservPaymentData = fiservPaymentData
                                safeNavigate(
                                    findNavController(),
                                    R.id.creditCardListToSuccessCreateOrder,
                                    bundleOf(
                                        "orderId" to order!!.id,
                                        "fiservPaymentData" to fiservPaymentData
                                    )
                                )
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // A failure that carries no message shows nothing.
                                intent?.getStringExtra("failedErrorMessage")?.let {
                                    showPaymentErrorMessage(it)
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        omniDB = requireContext().getOmniDB()
        timsDb = requireContext().getTimsDB()
        // With no arguments, no order is requested and order stays null. A missing "orderId" is
        // passed as 0, and the result arrives through the viewModel.order observer.
        arguments?.let {
            viewModel.getOrder(omniDB, it.getInt("orderId", 0))
        }

        // Without an order this opens card type selection. With one, it requests a payment URL,
        // and the loading dialog is hidden by the fiservPaymentUrl or errorException observer.
        binding.addCardButton.setOnClickListener {
            if (order == null) {
                safeNavigate(
                    findNavController(),
                    R.id.actionCreditCardListToSelectCreditCardType
                )
            } else {
                showLoading(this)
                val config = requireContext().getConfig()
                viewModel.getPaymentUrl(config.paymentGateway, order!!)
            }
        }
        // Does nothing until an order is loaded.
        binding.otherPaymentMethodGroup.setAllOnClickListener {
            order?.let {
                showLoading(this)
                viewModel.getPaymentUrl(requireContext().getConfig().paymentGateway, it)
            }
        }
        binding.removeCardTextView.setOnClickListener {
            // Deletion runs only after the user picks the positive button.
            showConfirmationDialog(
                title = resources.getString(R.string.remove_payment_data),
                customMessage = resources.getString(R.string.remove_card_waring),
                firstButtonTitle = resources.getString(R.string.proceed),
                secondButtonTitle = resources.getString(R.string.cancel),
                callback = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        viewModel.deletePaymentData(omniDB)
                    }
                }
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        val callback: CreditCardAdapter.Callback = object :
            CreditCardAdapter.Callback {
            // In settings mode order is null, so tapping a card does nothing.
            override fun onClick(paymentData: FiservPaymentData) {
                order?.let { order ->
                    this@CreditCardListFragment.fiservPaymentData = paymentData
                    showLoading(this@CreditCardListFragment)
                    viewModel.chargeFiservCreditCard(paymentData, order)
                }
            }
        }
        // getBoolean returns false for a missing key when arguments exist; the default of true
        // applies only when the arguments bundle itself is null.
        val showUseCardButton = arguments?.getBoolean("showUseCardButton") ?: true
        adapter = CreditCardAdapter(requireContext(), callback, showUseCardButton)
        binding.recyclerView.adapter = adapter
        // Observers are registered before setUser, so the user emission reaches the observer that
        // loads the cards.
        observeViewModels()
        viewModel.setUser(timsDb)
    }

    /**
     * Called from the order observer after the order field is set. Settings mode gets a 12dp top
     * margin on the empty text, order mode 20dp.
     */
    private fun setupUI() {
        val layoutParams =
            binding.notHaveCardTextView.layoutParams as ViewGroup.MarginLayoutParams
        if (order == null) {
            binding.toolbar.title = getString(R.string.credit_card_setting)
            layoutParams.setMargins(16.dp, 12.dp, 16.dp, 0.dp)
        } else {
            binding.toolbar.title = getString(R.string.payment)
            layoutParams.setMargins(16.dp, 20.dp, 16.dp, 0.dp)
        }
        binding.notHaveCardTextView.layoutParams = layoutParams
    }

    internal fun showPaymentErrorMessage(failedErrorMessage: String) {
        binding.paymentFailedTextView.text = failedErrorMessage
        binding.paymentFailedCardView.show()
        // Hides the banner 5000 ms later on the main thread; a new message within that time does
        // not reset the timer.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.paymentFailedCardView.hide()
            // This method will be executed once the timer is over
        }, 5000)
    }

    private fun observeViewModels() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            viewModel.getCards(omniDB)
        }
        // A null list is ignored, and the rest toggles views on emptiness and order mode. Example:
        // an empty list with an order hides the list and shows the add button with no icon and the
        // other payment method text, and its click then requests a payment URL. A non-empty list
        // with an order shows the list, the saved card text and the other payment method group.
        viewModel.paymentDatas.observe(viewLifecycleOwner) { listPaymentData ->
            if (listPaymentData == null) {
                return@observe
            }
            adapter.submitList(listPaymentData)
            binding.recyclerView.isVisible = listPaymentData.isNotEmpty()
            binding.addCardButton.isVisible = listPaymentData.isEmpty()
            binding.emptyCardGroup.isVisible = listPaymentData.isEmpty()
            binding.savedCreditCardTextView.isVisible =
                listPaymentData.isNotEmpty() || order == null
            binding.haveCrediCardGroup.isVisible = listPaymentData.isNotEmpty()
            binding.otherPaymentMethodGroup.isVisible =
                listPaymentData.isNotEmpty() && order != null
            if (listPaymentData.isEmpty() && order != null) {
                binding.addCardButton.icon = null
                binding.addCardButton.text = getString(R.string.other_payment_method)
            } else {
                binding.addCardButton.icon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_add)
                binding.addCardButton.text = getString(R.string.add_card)
            }
        }
        // A null URL only hides the loading dialog.
        viewModel.fiservPaymentUrl.observe(viewLifecycleOwner) { paymentUrl ->
            dismissLoading()
            if (paymentUrl != null) {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", paymentUrl.url)
                startForResult?.launch(intent)
            }
        }
        // Same as the payment URL observer, but the result goes to the token launcher.
        viewModel.fiservGetTokenResponse.observe(viewLifecycleOwner) { paymentUrl ->
            dismissLoading()
            if (paymentUrl != null) {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", paymentUrl.url)
                startGetTokenResult?.launch(intent)
            }
        }
        // This runs for charges started from the adapter and from the token flow. The bundle
        // carries the fiservPaymentData field, which is set by the result handlers and the card click.
        viewModel.chargeResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            // order must already be loaded here, because order!! throws when it is null.
            safeNavigate(
                findNavController(),
                R.id.creditCardListToSuccessCreateOrder,
                bundleOf("orderId" to order!!.id, "fiservPaymentData" to fiservPaymentData)
            )
        }
        // The field is assigned before setupUI, which reads it to choose the title and margins.
        viewModel.order.observe(viewLifecycleOwner) { order ->
            this.order = order
            binding.grandTotalContainer.isVisible = order != null
            binding.grandTotalTextView.text =
                if (order != null) order.grandTotal.moneyFormat() else null
            setupUI()
        }
        // Any error from the view model hides the loading dialog and shows an alert, so every
        // loading path above also ends here on failure.
        viewModel.errorException.observe(viewLifecycleOwner) { errorException ->
            dismissLoading()
            alert(errorException)
        }
    }
}
