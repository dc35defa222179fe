/*
 * Lets the user pick a card brand from five toggles, shows a charge warning, then asks the view
 * model for a tokenization URL for that brand. When the response arrives, its URL opens in
 * WebViewActivity. If that activity returns OK with successfulAddCreditCard set, payment data from
 * PaymentUtils is saved through the fiserv DAO and the fragment pops itself off the back stack.
 * The toggle listeners write selectedCreditCardType and the continue button reads it. The view
 * model's two LiveData streams carry the response and errors back to this fragment.
 */
package com.tormerio.android.activities.payments.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalraNix.payments.FiservCreditCardType
import com.tormerio.android.R
import com.tormerio.android.activities.payments.viewModels.CreditCardFormViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.api.Server
import com.tormerio.android.core.utils.PaymentUtils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentSelectCreditCardTypeBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCreditCardTypeFragment : Fragment() {
    private lateinit var binding: FragmentSelectCreditCardTypeBinding

    private val viewModel: CreditCardFormViewModel by viewModels()

    /**
     * Stays null until a toggle is checked, and unchecking never clears it, so it holds the brand
     * checked most recently.
     */
    private var selectedCreditCardType : FiservCreditCardType? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val startGetTokenResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // successful
            lifecycleScope.launch(Dispatchers.IO) {
                // A result with no data intent, or without the success extra, ends the work
                // quietly and the screen stays open.
                val intent = result.data ?: return@launch
                if (intent.getBooleanExtra("successfulAddCreditCard", false)) {
                    // successful creation
                    val paymentData = PaymentUtils.getFiservPaymentData(requireContext())
                        ?: return@launch

                    // The database write runs on the IO dispatcher that launched this coroutine,
                    // keeping it off the main thread.
                    val fiservDao = getOmniDB(requireContext()).fiservDao()
                    fiservDao.updateOrCreate(paymentData)

                    // Navigation must happen on the main thread, so control switches back only
                    // after the save has finished.
                    withContext(Dispatchers.Main) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectCreditCardTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.visa.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedCreditCardType = FiservCreditCardType.VISA
            }
        }

        binding.masterCard.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedCreditCardType = FiservCreditCardType.MASTERCARD
            }
        }

        binding.jcb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedCreditCardType = FiservCreditCardType.JCB
            }
        }

        binding.unionPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedCreditCardType = FiservCreditCardType.UNIONPAY
            }
        }

        binding.amex.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedCreditCardType = FiservCreditCardType.AMERICAN_EXPRESS
            }
        }

        binding.continueButton.setOnClickListener {
            // With no brand selected, the button does nothing and no dialog appears.
            if (selectedCreditCardType == null) return@setOnClickListener

            showConfirmationDialog(
                this@SelectCreditCardTypeFragment,
                getString(R.string.credit_card_authentication),
                getString(R.string.fiserv_charge_warning),
                getString(R.string.proceed),
                callback = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        super.onPositiveButtonClick()
                        // The loading indicator stays up until one of the two observers calls
                        // dismissLoading.
                        showLoading(this@SelectCreditCardTypeFragment)
                        // The nullable var is read again through let, so the request is sent only
                        // with a non-null brand, always together with the fixed OMNI_MERCHANT_ID.
                        selectedCreditCardType?.let { viewModel.getFiservCreditCartTokenizationUrl(Server.OMNI_MERCHANT_ID, it) }
                    }
                })
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        // A value already held before observing was handled by an earlier view and is not acted on again.
        var staleResponse = viewModel.fiservGetTokenResponse.value
        viewModel.fiservGetTokenResponse.observe(viewLifecycleOwner) { model ->
            val isStale = model != null && model === staleResponse
            staleResponse = null
            if (isStale) return@observe
            // A null model still dismisses the loader but launches nothing.
            dismissLoading()

            model?.let {
                val url = model.url
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", url)
                startGetTokenResult.launch(intent)
            }
        }

        var staleError = viewModel.errorException.value
        viewModel.errorException.observe(viewLifecycleOwner) { error ->
            val isStale = error != null && error === staleError
            staleError = null
            if (isStale) return@observe
            dismissLoading()
            alert(this@SelectCreditCardTypeFragment, error)
        }
    }
}
