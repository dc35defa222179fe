/*
 * Screen that checks a code sent to the mobile number passed in its arguments, then acts on the
 * result. onCreateView reads the number and the verification type, and onViewCreated wires the
 * observers, the input listeners and a 60-second resend countdown. Each check shows a loading
 * dialog, and the observers in observeViewModels dismiss it when a result or an error arrives. For
 * a login the result either leads to registration or opens a session and moves on to the main
 * screen. For a number change it starts a second request whose result is shown in a dialog.
 */
package com.tormerio.android.activities.auth.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.auth.viewModels.AuthenticationViewModel
import com.tormerio.android.core.App
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.SessionActivityData
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentOtpVerificationBinding
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.melmevik.core.utils.UserActivity
import java.io.Serializable
import java.util.Date

class OTPVerificationFragment : Fragment() {

    private lateinit var binding: FragmentOtpVerificationBinding

    private lateinit var room: TormeRioDatabase

    private val viewModel: AuthenticationViewModel by viewModels()

    private lateinit var mobileNumber: String
    /**
     * Chooses which branch the code response observer takes, and stays LOGIN (1) unless the
     * arguments say otherwise.
     */
    private var verificationType: Int = OtpVerificationType.LOGIN.value
    /**
     * Seconds left before a resend is allowed, and 0 once the countdown has finished.
     */
    var countDownTimer = 0
    /**
     * Kept so that a restart or the destruction of the view can cancel the running countdown.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpVerificationBinding.inflate(layoutInflater)
        // The argument must be present, because `!!` throws when the key is missing.
        mobileNumber = requireArguments().getString("mobileNumber")!!
        verificationType = requireArguments().getInt("verificationType", OtpVerificationType.LOGIN.value)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here rather than in onCreate because the observers are bound to
        // viewLifecycleOwner, which exists only once the view has been created.
        observeViewModels()

        // The database is fetched before the listeners are set, since every validateOtp call
        // passes it on.
        room = TormeRioDatabase.getInstance(requireContext())

        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.phoneNumberTextView.text = mobileNumber

        binding.verifyButton.setOnClickListener {
            validateOtp()
        }

        binding.resendOTPTextView.setOnClickListener {
            validateMobileNumber()
        }

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The code counts as complete at 6 characters, so typing the sixth one both
                // enables the button and submits it. Any later edit that still leaves 6 or more
                // characters submits again.
                binding.verifyButton.isEnabled = binding.otpInput.length() >= 6
                if (binding.otpInput.length() >= 6) {
                    validateOtp()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        startCountDown()
    }

    /**
     * The loading shown here is dismissed by the response observer or by the error observer.
     */
    private fun validateOtp() {
        showLoading()
        viewModel.validateOtp(requireContext(), binding.otpInput.text.toString(), mobileNumber, room)
    }

    override fun onDestroyView() {
        // Cancelling stops the tick callbacks from touching a binding that belongs to a destroyed
        // view.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun startCountDown() {
        // Cancelling the old timer first prevents two countdowns from writing to the same label
        // after a resend.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTimer = 60
                // Integer division truncates, so 42 500 ms left shows as 42s.
                countDownTimer = millisUntilFinished.toInt() / 1000
                // The timer keeps running while the view is hidden, so views and the
                // context are touched only while the fragment is visible.
                if (!isVisible) return
                binding.resendOTPTextView.isClickable = false
                binding.resendOTPTextView.text = "${getString(R.string.resend_in)} ${countDownTimer}s"
                binding.resendOTPTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
            }

            // The resend label becomes clickable again only here, after the full 60 seconds have
            // run.
            override fun onFinish() {
                countDownTimer = 0
                if (!isVisible) return
                binding.resendOTPTextView.isClickable = true
                binding.resendOTPTextView.text = getString(R.string.resend_code)
                binding.resendOTPTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tims_red))
            }
        }.start()
    }

    private fun validateMobileNumber() {
        // The countdown restarts before the request goes out, which blocks a repeat tap at once.
        startCountDown()
        viewModel.validateMobileNumber(requireContext(), mobileNumber)
    }

    /**
     * The int values are what callers put under the "verificationType" argument.
     */
    enum class OtpVerificationType(val value: Int) {
        LOGIN(1),
        CHANGE_MOBILE_NUMBER(2)
    }

    fun observeViewModels() {
        viewModel.validateOTPResponse.observe(viewLifecycleOwner) { response ->
            // A reset (null) changes nothing, so the loading shown for a number change stays.
            response ?: return@observe

            dismissLoading()

            // A response that carries no data still dismisses the loading, but triggers nothing
            // else.
            response?.data?.let { data ->

                if (verificationType == OtpVerificationType.LOGIN.value) {

                    // No user for this number means an unregistered number. The stored response is
                    // reset and the input cleared before leaving, so the same result is not
                    // handled again when this view returns.
                    if (data.user == null) {
                        val bundle = Bundle()
                        bundle.putString("mobileNumber", data.mobileNumber)
                        viewModel.resetOtpResponse()
                        binding.otpInput.setText("")

                        safeNavigate(
                                findNavController(),
                                R.id.otpToRegistrationFragment,
                                bundle
                        )

                    }
                    else {
                        // A response that carries a user must also carry a session key, because
                        // `!!` throws on null.
                        Session.bootstrap(requireContext(), data.sessionKey!!)

                        Preferences(requireContext())["loginDate"] = Date().time
                        App.refreshFCMToken(requireContext())

                        val sessionData = SessionActivityData.get(requireContext())
                        UserActivity.recordSession(
                            requireContext(),
                            Session.FCM_KEY,
                            sessionData.openDate ?: Date(),
                            sessionData.loginDate,
                            sessionData.registrationDate,
                            sessionData.userId
                        )

                        // With loginRequired set and a "next" extra of 0 or absent, the screen
                        // returns RESULT_OK to its caller. Any other "next" value restarts
                        // MainActivity in a new task and passes that value on.
                        if (activity?.intent?.getBooleanExtra("loginRequired", false)!!) {
                            if (activity?.intent != null && activity?.intent?.getIntExtra(
                                        "next",
                                        0
                                ) == 0
                            ) {
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            }
                            else {
                                val intent = Intent(requireContext(), MainActivity::class.java)
                                intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // The Int is boxed and passed as a Serializable extra under the
                                // same "next" key.
                                intent.putExtra(
                                        "next",
                                        activity?.intent?.getIntExtra(
                                                "next",
                                                0
                                        ) as Serializable?
                                )
                                startActivity(intent)
                            }

                        }
                        else {
                            // A plain login clears the task stack, so back navigation does not
                            // return to the auth screens.
                            val intent = Intent(requireContext(), MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    }


                } else if (verificationType == OtpVerificationType.CHANGE_MOBILE_NUMBER.value) {
                    // A code that checks out only authorises the change, so loading is shown again
                    // for the second request. The reset keeps the same code response from starting
                    // the change twice.
                    showLoading()
                    viewModel.resetOtpResponse()
                    viewModel.changeMobileNumber(requireContext(), data.mobileNumber, room)
                }
            }
        }

        // A successful change shows the new number in a dialog that cannot be cancelled. Its OK
        // button publishes the "changeStore" result before going back, so the previous screen
        // receives it.
        viewModel.changeMobileNumberResponse.observe(viewLifecycleOwner) { response ->
            dismissLoading()

            showConfirmationDialog(
                    context = this,
                    message = getString(R.string.phone_number_succesfully_changed_to),
                    item = response.data!!.user.mobileNumber,
                    positiveTitle = getString(R.string.ok),
                    canCancel = false,
                    listener = object : ConfirmationDialogCallback {
                        override fun onPositiveButtonClick() {
                            setFragmentResult("changeStore", bundleOf("isChangedSuccessfully" to true))

                            findNavController().popBackStack()
                        }
                    }
            )


        }

        // An error from any of the view model calls lands here, so the loading dialog is closed
        // for every failing request.
        viewModel.errorException.observe(viewLifecycleOwner) { error ->
            dismissLoading()
            alert(this, error)
        }
    }
}
