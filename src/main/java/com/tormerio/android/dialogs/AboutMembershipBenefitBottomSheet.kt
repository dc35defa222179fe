/*
 * Bottom sheet that shows a membership-benefit layout through view binding and closes when its
 * close button is tapped.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.android.databinding.AboutMembershipBenefitBottomsheetBinding

class AboutMembershipBenefitBottomSheet : BottomSheetDialogFragment() {
    /**
     * Valid only after onCreateView has run; earlier access throws.
     */
    private lateinit var binding: AboutMembershipBenefitBottomsheetBinding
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
        binding = AboutMembershipBenefitBottomsheetBinding.inflate(layoutInflater, container, false)

        // [2]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing closes the bottom sheet and removes the fragment.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
