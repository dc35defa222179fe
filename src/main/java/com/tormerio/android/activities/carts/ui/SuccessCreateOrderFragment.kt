/*
 * Shows the screen after an order is created. When the arguments carry Fiserv payment data, it
 * asks whether to save the card and, on yes, replaces the stored card in the local database on a
 * background thread. Both buttons hand control back to MainActivity, and tracking passes the order
 * id along.
 */
package com.tormerio.android.activities.carts.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentSuccessCreateOrderBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuccessCreateOrderFragment : Fragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentSuccessCreateOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSuccessCreateOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up uses the typed getSerializable, while older versions use the untyped call
        // plus a cast. The result is null when there are no arguments or no "fiservPaymentData"
        // entry.
        val paymentData = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arguments?.getSerializable("fiservPaymentData",FiservPaymentData::class.java)
            else ->
                arguments?.getSerializable("fiservPaymentData") as FiservPaymentData?
        }

        // Without payment data no dialog appears, and the screen only wires its two buttons.
        if (paymentData != null){
            val message = getString(R.string.do_you_want_to_save_your_credit_card_for_next_transaction)
            val noButton = getString(R.string.no_thank_you)
            val yesButton = getString(R.string.yes_save)
            showConfirmationDialog(
                message = message,
                positiveButtonText = yesButton,
                negativeButtonText = noButton,
                callback = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        // Database calls run on the IO dispatcher to keep them off the main
                        // thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            val dao = getOmniDB(requireContext()).fiservDao()
                            // Only one card is kept: clear stored entries before saving the new one
                            dao.deleteAll(dao.all())
                            dao.updateOrCreate(paymentData)
                        }
                    }
                })
        }

        binding.backToHome.setOnClickListener{
            // No bundle is passed here, unlike the track button below.
            MainActivity.instantiate(requireContext())
        }

        binding.trackButton.setOnClickListener {
            // requireArguments throws if the fragment has no arguments, and getInt yields 0 when
            // "orderId" is missing.
            val bundle = bundleOf(
                "openOrderDetail" to true,
                "orderId" to requireArguments().getInt("orderId")
            )
            MainActivity.instantiate(context = requireContext(), bundle = bundle)
        }
    }

}
