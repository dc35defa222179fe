/*
 * Drives a two-state screen: the confirm state with delete and cancel, and a deleted state reached
 * only when the view model reports success. A delete tap shows the loading dialog and then starts
 * the request. Both outcome observers dismiss the dialog, so each request must end in one of them
 * or the dialog stays up. On error the confirm buttons stay, letting the user try again.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.auth.viewModels.DeleteAccountViewModel
import com.tormerio.android.core.utils.alert
import com.tormerio.android.databinding.FragmentDeleteAccountBinding
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading

/**
 * Asks to delete the account; once the server has anonymised it the session is gone and the only
 * way on is back to a fresh home screen.
 */
class DeleteAccountFragment : Fragment() {
    private lateinit var binding: FragmentDeleteAccountBinding
    /**
     * Scoped to this fragment, so the request and its outcome outlive a rotation of the view.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.cancelButton.setOnClickListener { findNavController().popBackStack() }
        binding.deleteAccountButton.setOnClickListener {
            showLoading(this)
            viewModel.deleteAccount(requireContext())
        }
        binding.backToHomeButton.setOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops every activity of the current task, so back cannot
            // return to screens built for the deleted session.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        // Hides the back arrow and both confirm buttons, so the only way out is backToHomeButton.
        viewModel.onSuccessDeleteAccount.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.titleTextView.text = getString(R.string.account_deleted)
            binding.toolbar.navigationIcon = null
            binding.deleteAccountButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.backToHomeButton.visibility = View.VISIBLE
        }
        viewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()
            alert(this, it)
        }
    }
}
