/*
 * Shows one notification's title, body and optional image. onViewCreated reads the
 * "notificationId" argument and asks the view model to load that notification from the stamps
 * database. It then observes the view model's notification LiveData, and each value it delivers is
 * passed to setupUI, which fills the bound views. The binding is created in onCreateView, so every
 * path that writes to it depends on the view already being inflated.
 */
package com.tormerio.android.activities.notifications.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.melmevik.core.database.models.notifications.Notification
import com.tormerio.android.activities.notifications.viewModels.NotificationDetailViewModel
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.show
import com.tormerio.android.databinding.FragmentNotificationDetailBinding

class NotificationDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: FragmentNotificationDetailBinding
    private val viewModel: NotificationDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        val stampsDB = getStampsDB(context)
        // A missing key yields an empty string rather than null, but requireArguments throws if
        // the fragment has no arguments at all.
        val notificationId = requireArguments().getString("notificationId", "")
        // Loading starts before observing, which loses nothing because LiveData hands its latest
        // value to a new observer.
        viewModel.getNotification(stampsDB, notificationId)

        observeViewModels()

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    fun observeViewModels() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed and never reach
        // a stale binding.
        viewModel.notification.observe(viewLifecycleOwner, {
            setupUI(it)
        })
    }

    fun setupUI(notification: Notification) {
        binding.notificationTitleTextView.text = notification.title
        binding.messageTextView.text = notification.body

        // An empty image string hides the view. Any other value shows it and loads the image.
        if (notification.image.isEmpty()) {
            binding.notificationImageView.hide()
        } else {
            binding.notificationImageView.show()
            val imageRequest = ImageRequest.Builder(binding.notificationImageView.context)
                .data(notification.image)
                .target(binding.notificationImageView)
                .apply { scale(Scale.FILL) }
                .build()
            // Loading is asynchronous, and Coil sets the drawable on the target view when it
            // finishes.
            Coil.imageLoader(binding.notificationImageView.context).enqueue(imageRequest)
        }
    }
}
