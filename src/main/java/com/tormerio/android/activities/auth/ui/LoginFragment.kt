/*
 * Login screen that takes a mobile number, shows the configured country's flag and dialing code,
 * checks the number locally and then asks AuthenticationViewModel to validate it. The click
 * handler starts a loading dialog and the request, and two LiveData observers handle the result.
 * On success the returned number goes to the OTP screen; on error an alert is shown. Both
 * observers close the loading dialog.
 */
package com.tormerio.android.activities.auth.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.auth.viewModels.AuthenticationViewModel
import com.tormerio.android.api.Response
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentLoginBinding
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading

class LoginFragment : Fragment() {

    private lateinit var binding: FragmentLoginBinding

    private val viewModel: AuthenticationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCountry()

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        observeViewModels()

        binding.signInButton.setOnClickListener {
            validateMobileNumber()
        }

        binding.phoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input still enables the button; validateMobileNumber rejects it
                // with the empty-number alert.
                binding.signInButton.isEnabled = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            // Back leaves the whole hosting activity instead of popping the navigation stack.
            requireActivity().finish()
        }
    }

    private fun setupCountry() {
        val country = CountryConfig.getConfig()
        val config = country.config

        binding.countryFlagImageView.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), config.flagResource)
        )
        binding.countrySuffixTextView.text = config.mobilePhoneCode
    }

    private fun validateMobileNumber() {
        // Checks run in order: blank text gives the empty error, then fewer than 8 characters
        // (e.g. "1234567", length 7) gives the invalid error. Spaces count toward the length.
        if (binding.phoneNumberInput.text.isNullOrBlank()) {
            alert(this, getString(R.string.empty_mobile_number_error_text))
            return
        } else if (binding.phoneNumberInput.text!!.length < 8) {
            alert(this, getString(R.string.invalid_mobile_number_error_text))
            return
        }
        // This dialog is closed by whichever observer fires next.
        showLoading(this)
        viewModel.validateMobileNumber(requireContext(), binding.phoneNumberInput.text.toString())
    }

    private fun observeViewModels() {
        viewModel.validateMobileNumberResponse.observe(viewLifecycleOwner) { response ->
            dismissLoading()
            if (response is Response.Success) {
                val bundle = Bundle().apply {
                    // Passes the number from the response data, not the typed text; if data is
                    // null the value is null.
                    putString("mobileNumber", response.data?.mobileNumber)
                }
                viewModel.reset()
                findNavController().safeNavigate(R.id.loginToVerifyOTPFragment, bundle)
            }
        }

        viewModel.errorException.observe(viewLifecycleOwner) { message ->
            dismissLoading()
            // The first test alone passes for any non-null, non-empty message, so whitespace-only
            // messages are alerted too.
            if (message.isNullOrEmpty().not() || message.isNullOrBlank().not()) {
                alert(context = this, message = message)
                viewModel.reset()
            }
        }
    }
}
