/*
 * Lets the user replace their account email. The view model loads the stored user from the local
 * database, and the continue button is enabled only for a valid address that differs from the
 * current one. Submitting shows a loading dialog and asks the view model to change the email. A
 * successful change triggers a user fetch, whose sync result closes the loading dialog and shows a
 * confirmation that pops back, while any view model error closes loading and shows an alert.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.accounts.viewModels.ChangeEmailViewModel
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.core.utils.Validator
import com.tormerio.android.databinding.FragmentEditEmailBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.models.User

class ChangeEmailFragment : Fragment() {

    private lateinit var binding: FragmentEditEmailBinding
    private lateinit var timsDb: TormeRioDatabase

    private val viewModel by viewModels<ChangeEmailViewModel>()

    /**
     * Filled only when the user LiveData emits; while it is null, the text watcher's comparison
     * treats every valid address as different.
     */
    private var user: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timsDb = requireContext().getTimsDB()
        // Only starts loading. The result arrives through the user observer registered later in
        // observeViewModels, and LiveData still delivers the latest value to an observer added
        // afterwards.
        viewModel.getUser(timsDb)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.newEmailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only allow continuing with a valid address that differs from the current one
                binding.continueButton.isEnabled =
                    Validator.validateEmail(binding.newEmailInput) && s.toString() != user?.email
            }

        })

        binding.continueButton.setOnClickListener {
            prepareData()
        }

        observeViewModels()
    }

    private fun prepareData() {
        // Checked again on click even though the watcher gates the button, so submission never
        // proceeds with an invalid address.
        if (!Validator.validateEmail(binding.newEmailInput)) {
            alert(getString(R.string.email_is_required))
            return
        }

        // Requires that the user has already been delivered; the non-null assertion throws
        // otherwise.
        if (binding.newEmailInput.text.toString() == user!!.email) {
            alert(getString(R.string.new_email_cannot_be_same))
            return
        }

        showLoading()
        viewModel.changeEmail(requireContext(), binding.newEmailInput.text.toString())
    }

    private fun observeViewModels() {
        viewModel.user.observe(viewLifecycleOwner) {
            user = it
            binding.currentEmailInput.setText(it.email)
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()
            alert(it)
        }

        viewModel.changeEmailResponse.observe(viewLifecycleOwner) {
            // The change response is not shown directly; loading stays visible until the refetch
            // reports through syncUserResponse or errorException.
            viewModel.fetchUser(requireContext(), timsDb)
        }

        viewModel.syncUserResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            // The confirmation shows the email from the synced server response rather than the
            // text typed into the input.
            showConfirmationDialog(getString(R.string.email_successfully_changed_to), it.data?.user?.email, getString(R.string.ok), null, false, object : ConfirmationDialogCallback {
                override fun onPositiveButtonClick() {
                    findNavController().popBackStack()
                }
            })
        }
    }
}
