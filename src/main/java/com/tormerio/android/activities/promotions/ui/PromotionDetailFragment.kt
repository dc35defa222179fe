/*
 * Shows one promotion's details: it reads the int argument "promotionId", asks the view model to
 * load that promotion through the local database, and fills the image, code, title and description
 * whenever the LiveData emits. The latest emitted promotion is kept in a field that both the UI
 * setup and the copy listeners read. The view must exist before onViewCreated runs, because the
 * lateinit binding is only assigned in onCreateView.
 */
package com.tormerio.android.activities.promotions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Scale
import com.jalraNix.models.promotions.Promotion
import com.jalraNix.utils.OmniDB
import com.tormerio.android.activities.promotions.viewModel.PromotionDetailViewModel
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.copyOnClick
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.databinding.FragmentPromotionDetailBinding

class PromotionDetailFragment : Fragment() {

    /**
     * Null until the view model's LiveData emits, so tapping the code or copy before loading
     * passes a null code to copyOnClick.
     */
    private var promotion: Promotion? = null
    private val viewModel: PromotionDetailViewModel by viewModels()
    private lateinit var binding: FragmentPromotionDetailBinding
    private lateinit var room: OmniDB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromotionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        room = getOmniDB(requireContext())
        // requireArguments throws when the fragment has no arguments, and getInt gives 0 when
        // "promotionId" is absent.
        viewModel.getPromotion(room, requireArguments().getInt("promotionId"))
        setupListener()
        observeViewModels()
    }

    fun setupListener() {
        binding.run {
            back.setOnClickListener {
                findNavController().popBackStack()
            }

            promotionCode.setOnClickListener {
                copyOnClick(copy, promotion?.code)
            }
            copy.setOnClickListener {
                copyOnClick(copy, promotion?.code)
            }

        }
    }

    fun observeViewModels() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so setupUI
        // never touches a binding whose view is gone.
        viewModel.promotion.observe(viewLifecycleOwner) {
            promotion = it
            setupUI()
        }
    }

    fun setupUI() {
        // Does nothing while no promotion has arrived.
        promotion?.run {
            // The image is loaded only when imageUrl is non-null, after prefixOMNIURLIfNeeded is
            // applied to it.
            imageUrl?.run {
                binding.promotionImage.load(prefixOMNIURLIfNeeded(this)) {
                    scale(Scale.FILL)
                }
            }

            binding.promotionCode.text = code
            binding.promotionTitle.text = name
            binding.promotionDescription.text = description

        } ?: return
    }
}
