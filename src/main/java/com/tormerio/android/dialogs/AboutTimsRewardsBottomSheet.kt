/*
 * Bottom sheet that inflates a rewards-information layout through view binding and closes when its
 * close button is tapped.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.android.databinding.AboutTimsRewardsBottomsheetBinding

class AboutTimsRewardsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: AboutTimsRewardsBottomsheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
        [1] inflate layout without attaching to root.
        [2] return root.
         */
        // [1]
        binding = AboutTimsRewardsBottomsheetBinding.inflate(layoutInflater)

        // [2]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button lives in the binding set in onCreateView, which runs before this.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
