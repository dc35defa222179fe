/*
 * Fills the contact screen once its view exists and wires every row and icon to an outside action.
 * The address, mail and social ids come from string resources and the site from the app config.
 * Mail and site keep the value they display, so a tap acts on exactly what the user read. The site
 * opens inside the app's WebViewActivity, while mail and each social icon hand off to the matching
 * intentTo helper.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.core.utils.getConfig
import com.tormerio.android.core.utils.intentToEmail
import com.tormerio.android.core.utils.intentToFacebook
import com.tormerio.android.core.utils.intentToInstagram
import com.tormerio.android.core.utils.intentToTiktok
import com.tormerio.android.core.utils.intentToTwitter
import com.tormerio.android.core.utils.intentToYoutube
import com.tormerio.android.core.utils.setAllOnClickListener
import com.tormerio.android.databinding.FragmentContactUsBinding

/**
 * The brand's address, mail and site, and its social pages; the details are string resources and
 * the site is the country's contact page.
 */
class ContactUsFragment : Fragment() {
    /**
     * Set in onCreateView; every use in onViewCreated relies on that having run first.
     */
    private lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = getString(R.string.contact_email)
        // Read once each time the view is created; a config change after that shows only when the
        // view is built again.
        val site = requireContext().getConfig().contact.contactUsUrl

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.addressTextView.text = getString(R.string.contact_address)
        binding.mailTextView.text = email
        binding.webTextView.text = site
        binding.mailGroup.setAllOnClickListener { intentToEmail(email) }
        // WebViewActivity loads whatever it receives under "url", so the key must stay as written.
        binding.webGroup.setAllOnClickListener {
            WebViewActivity.instantiate(requireContext(), bundleOf("url" to site))
        }
        // Each id is read from resources at tap time, so the handle follows the string of the
        // current configuration.
        binding.facebookImageView.setOnClickListener { intentToFacebook(getString(R.string.contact_facebook_id)) }
        binding.instagramImageView.setOnClickListener { intentToInstagram(getString(R.string.contact_instagram_id)) }
        binding.tiktokImageView.setOnClickListener { intentToTiktok(getString(R.string.contact_tiktok_id)) }
        binding.xImageView.setOnClickListener { intentToTwitter(getString(R.string.contact_x_id)) }
        binding.youtubeImageView.setOnClickListener { intentToYoutube(getString(R.string.contact_youtube_id)) }
    }
}
