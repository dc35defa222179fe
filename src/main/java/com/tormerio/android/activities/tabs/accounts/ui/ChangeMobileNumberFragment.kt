/*
 * Screen for replacing the signed-in user's mobile number, ending in OTP verification. On view
 * creation it loads the user through the view model, and an observer fills the read-only current
 * number. The continue button runs prepareData, which validates the input locally and then asks
 * the view model to verify the number while a loading dialog shows. A verification response closes
 * the dialog and navigates to the OTP screen, and an error closes it and shows an alert. A later
 * "changeStore" result with success true pops this screen.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.auth.ui.OTPVerificationFragment
import com.tormerio.android.activities.tabs.accounts.viewModels.ChangeMobileNumberViewModel
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.normalizeMobileNumber
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentChangeMobileNumberBinding
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.models.User

class ChangeMobileNumberFragment : Fragment() {

    private lateinit var binding: FragmentChangeMobileNumberBinding
    private lateinit var timsDb: TormeRioDatabase

    /**
     * Set only by the user observer; prepareData compares the new number against its mobileNumber.
     */
    private var user: User? = null

    private val viewModel by viewModels<ChangeMobileNumberViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeMobileNumberBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timsDb = getTimsDB(requireContext())

        viewModel.getUser(timsDb)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.newMobileNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The button is enabled only at eight or more characters, so typing seven
                // characters leaves it disabled. This is the same length rule prepareData
                // enforces.
                binding.continueButton.isEnabled = !text.isNullOrEmpty() && text.length >= 8
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.continueButton.setOnClickListener {
            prepareData()
        }

        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume repeats on every resume, and each registration replaces the
        // earlier listener for the same key. Only a true "isChangedSuccessfully" pops back; a
        // missing key reads as false.
        setFragmentResultListener("changeStore") { _, result ->
            val isChangedSuccessfully = result.getBoolean("isChangedSuccessfully")
            if (isChangedSuccessfully) {
                findNavController().popBackStack()
            }
        }
    }

    private fun prepareData() {
        if (binding.newMobileNumberInput.text.isNullOrBlank()) {
            alert(this@ChangeMobileNumberFragment, getString(R.string.empty_mobile_number_error_text))
            return
        }

        // Length is measured on the raw text, before normalization.
        if (binding.newMobileNumberInput.text!!.length < 8) {
            alert(this@ChangeMobileNumberFragment, getString(R.string.invalid_mobile_number_error_text))
            return
        }

        // The input is normalized before it is compared with the stored number, but
        // verifyMobileNumber below receives the raw text.
        if (binding.newMobileNumberInput.text.toString().normalizeMobileNumber() == user!!.mobileNumber) {
            alert(this@ChangeMobileNumberFragment, getString(R.string.new_mobile_number_cannot_be_same))
            return
        }

        showLoading(this@ChangeMobileNumberFragment)
        viewModel.verifyMobileNumber(requireContext(), binding.newMobileNumberInput.text.toString())
    }

    private fun observeViewModels() {

        viewModel.user.observe(viewLifecycleOwner) {
            user = it

            binding.currentMobileNumberInput.setText(it.mobileNumber)
        }

        viewModel.verifyMobileNumberResponse.observe(viewLifecycleOwner) {
            // A null response is skipped, so nothing navigates and the loading dialog stays until
            // another value arrives.
            it ?: return@observe

            dismissLoading()

            viewModel.reset()
            // The OTP screen receives the normalized number and the change-number verification
            // type.
            findNavController().safeNavigate(
                R.id.actionChangeMobileNumberToOtpVerification,
                bundleOf(
                    "mobileNumber" to binding.newMobileNumberInput.text.toString().normalizeMobileNumber(),
                    "verificationType" to OTPVerificationFragment.OtpVerificationType.CHANGE_MOBILE_NUMBER.value
                )
            )
        }

        // Each error closes the loading dialog before the alert, so the user can retry.
        viewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()
            alert(this@ChangeMobileNumberFragment, it)
        }
    }
}
