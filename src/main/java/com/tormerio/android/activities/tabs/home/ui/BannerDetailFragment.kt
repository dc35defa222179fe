/*
 * Shows a banner's detail screen: it asks the view model to load the banner whose id comes from
 * the "bannerId" argument, then redraws the image, title and HTML description each time the
 * observed banner changes. The banner field holds the latest value, so setupUI does nothing until
 * one arrives.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.text.Html
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.tormerio.android.activities.tabs.home.viewModel.BannerDetailViewModel
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.databinding.FragmentBannerDetailBinding
import com.tormerio.android.models.banners.Banner

class BannerDetailFragment : Fragment() {
    private lateinit var binding: FragmentBannerDetailBinding
    var banner: Banner? = null

    private val viewModel: BannerDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBannerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle; getInt yields 0 when
        // "bannerId" is absent.
        viewModel.getBanner(requireContext(), requireArguments().getInt("bannerId"))
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        observeViewModels()
    }

    fun observeViewModels() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // binding is not used after that.
        viewModel.banner.observe(viewLifecycleOwner) {
            banner = it
            setupUI()
        }
    }

    fun setupUI() {
        val banner = banner ?: return
        // With a null imageUrl no load starts and the image view keeps its current content.
        banner.imageUrl?.let {
            binding.bannerImageView.load(prefixOMNIURLIfNeeded(it)) {
                scale(Scale.FILL)
                precision(Precision.EXACT)
            }
        }
        // Hides the title when it is null or empty.
        binding.bannerTitleTextView.isVisible = !banner.title.isNullOrEmpty()
        binding.bannerTitleTextView.text = banner.title
        binding.bannerDescriptionTextView.text = Html.fromHtml(
            banner.htmlDescription,
            Html.FROM_HTML_MODE_COMPACT
        )
    }
}
