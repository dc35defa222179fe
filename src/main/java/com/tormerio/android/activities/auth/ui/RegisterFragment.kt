/*
 * Shows the sign-up form that finishes registration for the mobile number passed in the fragment
 * arguments. Radio buttons and a date picker fill the gender and birthday fields, and the
 * agreement checkbox's links open web views. Submitting checks the agreement first, then validates
 * all fields at once, and only then calls the view model. Success is observed through LiveData:
 * the app stores the registration time, starts a session from the returned key, refreshes the
 * messaging token and opens the main screen. Error strings from the view model are shown as
 * alerts.
 */
package com.tormerio.android.activities.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.auth.viewModels.AuthenticationViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.api.Response
import com.tormerio.android.core.App
import com.tormerio.android.core.Gender
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.addClickableLink
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.isAlphabet
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.core.utils.toSpannableString
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.databinding.FragmentRegisterBinding
import com.tormerio.android.dialogs.DatePickerDialog
import java.util.Calendar
import java.util.Date

class RegisterFragment : Fragment() {
    lateinit var binding: FragmentRegisterBinding
    private lateinit var room: TormeRioDatabase

    /**
     * Read from the "mobileNumber" argument in onCreateView; register() requires it to be
     * non-null.
     */
    private var mobileNumber: String? = null

    /**
     * Stays null until a radio button is tapped; register() rejects a null value.
     */
    private var gender: Gender? = null
    /**
     * Set only by the date picker callback, which also writes the shown text.
     */
    var birthday: Date? = null

    private val viewModel by viewModels<AuthenticationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterBinding.inflate(layoutInflater)
        mobileNumber = arguments?.getString("mobileNumber")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed through to viewModel.register on submit.
        room = TormeRioDatabase.getInstance(requireContext())
        addClickableLink(
            binding.aggrementCheckbox,
            getString(R.string.register_agreement_text),
            listOf(
                getString(R.string.privacy_policy_lowercase).toSpannableString(),
                getString(R.string.terms_of_service_lowercase).toSpannableString(),
            )
        ) {
            val config = getConfig(requireContext()).contact
            // The tapped link text is matched against the same two strings used to build the
            // links; any other text does nothing.
            when (it) {
                getString(R.string.privacy_policy_lowercase) -> {
                    WebViewActivity.instantiate(
                        requireContext(),
                        bundleOf(
                            "url" to config.privacyPolicyUrl
                        )
                    )
                }
                getString(R.string.terms_of_service_lowercase) -> {
                    WebViewActivity.instantiate(
                        requireContext(),
                        bundleOf(
                            "url" to config.termsUrl
                        )
                    )
                }
            }
        }

        binding.submitButton.setOnClickListener {
            // The agreement is checked before any field validation, so an unchecked box shows only
            // this alert and no field errors.
            if (!binding.aggrementCheckbox.isChecked) {
                alert(this, getString(R.string.check_tnc_required_error_text))
                return@setOnClickListener
            }
            register()
        }
        binding.maleRadioButton.setOnClickListener {
            gender = Gender.MALE
        }

        binding.femaleRadioButton.setOnClickListener {
            gender = Gender.FEMALE
        }

        binding.ratherNotSayRadioButton.setOnClickListener {
            gender = Gender.RATHER_NOT_SAY
        }
        binding.toolbar.setNavigationOnClickListener {
            this.findNavController().popBackStack()
        }
        binding.birthdayInput.setOnClickListener {
            val today = Calendar.getInstance()
            // The picker opens on today's date.
            DatePickerDialog(
                today,
                object : DatePickerDialog.Handler {
                    override fun onDateSelected(dateSelected: Calendar) {
                        birthday = dateSelected.time
                        binding.birthdayInput.setText(
                            dateSelected.time.toDisplayString("dd/MM/yyyy")
                        )
                    }
                },
                getString(R.string.your_birthday)
            ).show(requireActivity().supportFragmentManager, tag)
        }
        // Observers use viewLifecycleOwner, so they stop when this view is destroyed and are added
        // again on the next onViewCreated.
        observeViewModels()
    }

    fun observeViewModels() {
        viewModel.register.observe(viewLifecycleOwner) {
            // Only Success reacts here; failures reach the user through errorException below.
            when (it) {
                is Response.Success -> {
                    // Stores the current time in epoch milliseconds, then bootstraps the session
                    // from the returned key before refreshing the token and opening MainActivity.
                    Preferences(requireContext()).set("registrationDate", Date().time)
                    Session.bootstrap(requireContext(), it.data!!.sessionKey!!)
                    App.refreshFCMToken(requireContext())

                    MainActivity.instantiate(requireContext())
                }

                else -> {

                }
            }
        }
        viewModel.errorException.observe(viewLifecycleOwner) {
            // This holds for any non-empty string, so whitespace-only messages are still alerted.
            if (!it.isNullOrEmpty() || !it.isNullOrBlank()) {
                alert(this, it)
            }
        }
    }

    private fun register() {
        // Every check runs even after one fails, so all field errors appear together.
        var valid = true

        if (binding.emailInput.text.isNullOrBlank()) {
            binding.emailInputLayout.error = getString(R.string.email_is_required)
            valid = false
        } else {
            binding.emailInputLayout.error = null
        }

        // Cleared once here, so the age check below can overwrite the "required" message when both
        // fail.
        binding.birthdayInputLayout.error = null
        if (binding.birthdayInput.text.isNullOrBlank()) {
            binding.birthdayInputLayout.error = getString(R.string.birthday_is_required)
            valid = false
        }
        if (!validateBirthdayYear(birthday)) {
            binding.birthdayInputLayout.error = "You must be at least 12 years old"
            valid = false
        }

        if (binding.nameInput.text.isNullOrBlank()) {
            binding.nameInputLayout.error = getString(R.string.name_is_required)
            valid = false
        } else {
            // A non-blank name must also pass isAlphabet to clear its error.
            if(binding.nameInput.isAlphabet()) {
                binding.nameInputLayout.error = null
            }
            else {
                binding.nameInputLayout.error = getString(R.string.name_must_alphabetic)
                valid = false
            }
        }

        if(gender == null) {
            alert(this, getString(R.string.gender_is_required))
            valid = false
        }

        if (!valid) {
            return
        }
        // Gender and birthday are non-null here, because the checks above return early otherwise.
        viewModel.register(
            requireContext(),
            mobileNumber!!,
            binding.emailInput.text.toString(),
            binding.nameInput.text.toString(),
            gender,
            birthday,
            room
        )
    }

    /**
     * Counts whole days since birthDate and divides by 365 with integer division, ignoring leap
     * days. For example, 4382 days gives 4382 / 365 = 12, which passes, while 4379 days gives 11,
     * which fails. A null date returns false. A future date gives a negative count and also
     * returns false.
     */
    fun validateBirthdayYear(birthDate: Date?) : Boolean {
        if(birthDate == null) return false
        val now = Date()
        // Milliseconds become whole seconds, dropping any remainder before the day count is taken.
        val diff: Long = (now.time - birthDate.time) / 1000
        val minutes: Long = diff / 60
        val hours: Long = minutes / 60
        val rawDays: Long = hours / 24
        val completeYear = 365

        val ageInYears = rawDays / completeYear
        return ageInYears >= 12
    }
}
