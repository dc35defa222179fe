/*
 * Shows the notifications loaded from the stamps database and opens the detail screen for one of
 * them. When the view is created, it first forwards a deep-link "notificationId" argument to the
 * detail destination. It then asks the view model to load notifications and builds an adapter
 * whose click callback navigates with the tapped item's id. Last, it observes the view model's
 * list to switch between a placeholder and the list.
 */
package com.tormerio.android.activities.notifications.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.notifications.viewModels.NotificationIndexViewModel
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentNotificationIndexBinding

class NotificationIndexFragment : Fragment() {
    private val viewModel: NotificationIndexViewModel by viewModels()

    private lateinit var binding: FragmentNotificationIndexBinding
    /**
     * Assigned in onViewCreated before observeViewModels runs, because the observer submits every
     * list to it.
     */
    private lateinit var notificationAdapter: NotificationIndexAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationIndexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
         * Check and perform deeplinking
         */
        arguments?.let {
            val notificationId = it.getString("notificationId")
            // A missing or empty id means there is no deep link, so the list screen stays.
            if (notificationId != null && notificationId.isNotEmpty()) {
                safeNavigate(
                    findNavController(), R.id.notificationsToNotificationDetail,
                    bundleOf(
                        "notificationId" to arguments?.getString("notificationId")
                    )
                )
                // Removing the id stops the detail screen from opening again when this fragment's
                // view is recreated, for example after the user comes back from the detail screen.
                arguments?.remove("notificationId")
            }
        }
        /*
         * View model
         */
        viewModel.getNotifications(getStampsDB(requireContext()))
        /*
         * Recyclerview
         */
        notificationAdapter =
            NotificationIndexAdapter(NotificationIndexAdapter. NotificationIndexCallback{ notification ->
                safeNavigate(
                    findNavController(), R.id.notificationsToNotificationDetail,
                    bundleOf(
                        "notificationId" to notification.id
                    )
                )
            })

        binding.recyclerView.apply {
            adapter = notificationAdapter
        }
        /*
         * Back button
         */
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        /*
         * View model observers
         */
        observeViewModels()
    }

    fun observeViewModels() {
        // Tying the observer to viewLifecycleOwner stops updates once the view and its binding are
        // destroyed.
        viewModel.notifications.observe(viewLifecycleOwner) {
            // An empty list shows the placeholder and hides the list; three items do the opposite.
            binding.placeholderGroup.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            notificationAdapter.submitList(it)
        }
    }
}
