/*
 * Shows the voucher's name with a close button. Tapping the name starts MainActivity.instantiate
 * with the flag openVoucherDetail and the given voucherId in a bundle, then closes the dialog. The
 * constructor fills all fields, and a dialog the system rebuilds closes at once.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.melmevik.core.api.models.RedeemRewardAPIModel
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.MainActivity
import com.tormerio.android.databinding.SuccessRedeemRewardDialogBinding

/**
 * Names the voucher that redeeming [reward] gave; tapping the name opens that voucher.
 */
class SuccessRedeemRewardDialog() : DialogFragment() {
    lateinit var model: RedeemRewardAPIModel
    lateinit var reward: Reward
    /**
     * Defaults to 0 in a rebuilt dialog, but such a dialog closes before any tap can send it.
     */
    var voucherId = 0

    /**
     * The system rebuilds a fragment through the no-argument constructor, which leaves model and
     * reward unset; onViewCreated checks model.
     */
    constructor(model: RedeemRewardAPIModel, reward: Reward, voucherId: Int) : this() {
        this.model = model
        this.reward = reward
        this.voucherId = voucherId
    }

    private lateinit var binding: SuccessRedeemRewardDialogBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuccessRedeemRewardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has nothing to show: it closes.
        if (!::model.isInitialized) return dismiss()
        // Falls back to the reward's name when the voucher has no template or the template has no
        // name.
        binding.voucherNameTextView.text = model.voucher.template?.name ?: reward.name
        binding.voucherNameTextView.setOnClickListener {
            // The bundle keys are "openVoucherDetail" and "voucherId", and dismiss runs after the
            // start call.
            MainActivity.instantiate(requireContext(), bundleOf("openVoucherDetail" to true, "voucherId" to voucherId))
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun instantiate(model: RedeemRewardAPIModel, reward: Reward, voucherId: Int): SuccessRedeemRewardDialog {
            return SuccessRedeemRewardDialog(model, reward, voucherId)
        }
    }
}
