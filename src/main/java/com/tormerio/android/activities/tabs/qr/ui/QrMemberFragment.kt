/*
 * Renders the member card from the stored user and adds the toolbar entry that leads to the
 * receipt scanner. The observer is attached before getUser starts the load. It ignores a null
 * user, leaving the card's views as they were laid out.
 */
package com.tormerio.android.activities.tabs.qr.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.qr.viewModel.QRMemberViewModel
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.generateQRCode
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentQrMemberBinding

/** The signed-in member's card with the QR code of their loyalty id, shown at the counter. */
class QrMemberFragment : Fragment() {
    private lateinit var binding: FragmentQrMemberBinding
    private val viewModel: QRMemberViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQrMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the start of the QR host, so back closes the activity rather than popping a
        // destination.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // The receipt scanner, qr_nav_graph's other destination, opens from the card's toolbar.
        binding.toolbar.menu.add(Menu.NONE, R.id.scanQRFragment, Menu.NONE, R.string.scan_receipt)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The menu item's id is the scanner's destination id, so navigating by it opens that
        // destination; returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { findNavController().navigate(it.itemId); true }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            binding.memberNameTextView.text = user.name
            binding.tierTextView.text = user.statusDisplay
            // A member with no join date shows "-"; otherwise the date is formatted as day, short
            // month name and year.
            binding.memberSinceDateTextView.text = user.memberSince?.toDisplayString("dd MMM yyyy") ?: "-"
            binding.myQrCodeTitleTextView.setText(R.string.my_qr_code_title)
            // The loyalty user id is used when present; otherwise the app's own user id is
            // encoded.
            binding.qrCodeImageView.setImageBitmap((user.stampsUserId ?: user.id).toString().generateQRCode())
        }
        viewModel.getUser(TormeRioDatabase.getInstance(requireContext()))
    }
}
