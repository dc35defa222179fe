/*
 * An account-editing screen that reads the stored user from the local database through a view
 * model, fills the form from it, and sends the edited name, gender and optional birthday as a JSON
 * profile update. onViewCreated asks for the stored user and then subscribes to the view model's
 * user, error and update-response streams. Each user emission copies the user and birthday into
 * fields, asks for a server refresh and redraws the form. The continue button validates input and
 * shows a loading indicator, which either the error observer or the response observer dismisses.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.accounts.viewModels.EditAccountViewModel
import com.tormerio.android.core.Gender
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.isAlphabet
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.core.utils.Validator
import com.tormerio.android.databinding.FragmentEditAccountBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.DatePickerDialog
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.models.User
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class EditAccountFragment: Fragment() {

    private val viewModel: EditAccountViewModel by viewModels()

    /**
     * Assigned in onViewCreated before getUser and before any observer or click handler passes it
     * on.
     */
    private lateinit var room: TormeRioDatabase

    /**
     * Stays null until the first user emission; setupUI does nothing while it is null.
     */
    private var user: User? = null

    lateinit var binding: FragmentEditAccountBinding

    /**
     * Holds the date sent with the update. It starts from the stored user, the date picker
     * replaces it, and while it is null no birthday key goes into the parameters.
     */
    var birthday: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before getUser, because that call and the later fetchUser both take the
        // database.
        room = TormeRioDatabase.getInstance(requireContext())

        viewModel.getUser(room)

        observeViewModels()

        // On a first creation user is still null, so this returns at once and the form is filled
        // by the user observer instead.
        setupUI()

        binding.changeEmailTextView.setOnClickListener {
            findNavController().safeNavigate(
                R.id.actionEditAccountToEditEmail
            )
        }

        binding.changeMobileNumberTextView.setOnClickListener {
            findNavController().safeNavigate(
                R.id.actionEditAccountToEditMobileNumber
            )
        }

        binding.birthdayInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date, not on the current birthday.
            val datePickerDialog = DatePickerDialog(calendar, object: DatePickerDialog.Handler {
                override fun onDateSelected(dateSelected: Calendar) {
                    birthday = dateSelected.time
                    binding.birthdayInput.setText(dateSelected.time.toDisplayString("dd/MM/yyyy"))
                }
            }, getString(R.string.your_birthday))

            datePickerDialog.show(requireActivity().supportFragmentManager, tag)
        }

        binding.continueButton.setOnClickListener {
            prepareData()
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun observeViewModels() {
        viewModel.user.observe(viewLifecycleOwner) {
            user = it
            birthday = user?.birthday

            // Refresh the stored user from the server
            viewModel.fetchUser(requireContext(), room)

            setupUI()
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()

            alert(it)
        }

        viewModel.updateProfileResponse.observe(viewLifecycleOwner) {
            dismissLoading()

            showConfirmationDialog(
                getString(R.string.success_update_profle),
                positiveButtonText = getString(R.string.ok),
                didPositiveButtonTap = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        // Confirming the success dialog starts the main activity rather than
                        // popping back to the previous screen.
                        MainActivity.instantiate(requireContext())
                    }
                }
            )
        }
    }

    private fun prepareData() {
        if (!Validator.validateNotEmpty(binding.nameInput)) {
            alert(getString(R.string.name_is_required))

            return
        }

        if (!binding.nameInput.isAlphabet()) {
            alert(getString(R.string.name_must_alphabetic))

            return
        }

        // At least one of the three gender options must be chosen before anything is sent.
        if (!binding.maleRadioButton.isChecked && !binding.femaleRadioButton.isChecked && !binding.ratherNotSayRadioButton.isChecked) {
            alert(getString(R.string.gender_is_required))

            return
        }

        // Loading stays visible until the error or response observer calls dismissLoading.
        showLoading(this@EditAccountFragment)

        // Starts as rather-not-say and is replaced only if male or female is checked, so a checked
        // female button sends Gender.FEMALE.id.
        var gender = Gender.RATHER_NOT_SAY.id

        if (binding.maleRadioButton.isChecked) gender = Gender.MALE.id
        else if (binding.femaleRadioButton.isChecked) gender = Gender.FEMALE.id

        val params = JSONObject().apply {
            put("name", binding.nameInput.text.toString())
            put("gender", gender)
            birthday?.let {
                // This uses toDisplayString with its default format, not the dd/MM/yyyy pattern
                // shown in the input.
                put("birthday", it.toDisplayString())
            }
        }

        viewModel.updateProfile(requireContext(), params, room)
    }

    fun setupUI() {
        if (user == null) return

        binding.nameInput.setText(user?.name)
        // An empty string clears any earlier text when the user has no birthday.
        binding.birthdayInput.setText(user?.birthday?.toDisplayString("dd/MM/yyyy") ?: "")
        binding.emailInput.setText(user?.email)
        binding.mobileNumberInput.setText(user?.mobileNumber)
        binding.emailTextView.text = user?.email
        binding.phoneNumberTextView.text = user?.mobileNumber

        // Any gender value other than the male or female id, including null, checks
        // rather-not-say.
        when(user?.genderValue) {
            Gender.MALE.id -> {
                binding.maleRadioButton.isChecked = true
            }
            Gender.FEMALE.id -> {
                binding.femaleRadioButton.isChecked = true
            }
            else -> {
                binding.ratherNotSayRadioButton.isChecked = true
            }
        }
    }
}
