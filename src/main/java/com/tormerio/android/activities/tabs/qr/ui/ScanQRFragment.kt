/*
 * Runs a camera-based QR scanner and turns each scanned code into a transaction request. The
 * camera preview surface feeds frames to a Mobile Vision barcode detector limited to QR codes, and
 * each detection is handed to processQRCode on the main thread. processQRCode decrypts and splits
 * the payload, then may stop the camera and ask the view model to add the transaction. The view
 * model's observers close the loading dialog and restart the camera once the user dismisses the
 * result alert. The camera source and permission launcher are built in onViewCreated before the
 * surface callback is registered, because that callback uses both.
 */
package com.tormerio.android.activities.tabs.qr.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.qr.viewModel.QRFragmentViewModel
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.QrHelper
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.openLogin
import com.tormerio.android.databinding.FragmentScanQRBinding
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading
import com.tormerio.android.models.User

class ScanQRFragment : Fragment() {

    private lateinit var binding: FragmentScanQRBinding
    /**
     * Assigned in onViewCreated; startScanner, stopScanner, toggleFlash and onDestroyView all use
     * this one instance.
     */
    private lateinit var cameraSource: CameraSource
    private var preferences: Preferences? = null // App preferences
    private lateinit var requestPermission: ActivityResultLauncher<String> // Launcher for requesting camera permission

    /**
     * Records whether toggleFlash last turned the flash on; it starts false, so the first tap
     * tries to turn it on.
     */
    var flashMode = false
    val viewModel: QRFragmentViewModel by viewModels()

    /**
     * Called when the view is created. Inflates the fragment's layout and returns the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanQRBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after the view has been created. Initializes the fragment and sets up the UI, listeners, and ViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Setup below still runs after openLogin is called.
        if (!User.isAuthenticated(requireContext())) requireActivity().openLogin()

        super.onViewCreated(view, savedInstanceState)
        preferences = Preferences(requireContext())

        // Set up the permission launcher for camera access
        requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startScanner() else {
                // Reached when the user refuses camera access; leaving the screen avoids showing a
                // preview that can never start.
                alert("You need to allow camera access before scanning")
                findNavController().navigateUp()
            }
        }

        // Configure the barcode detector for QR codes
        val barcodeDetector = BarcodeDetector.Builder(requireContext())
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()

        // Set up the camera source for scanning
        cameraSource = CameraSource.Builder(requireContext(), barcodeDetector)
            .setRequestedPreviewSize(480, 720)
            .setAutoFocusEnabled(true)
            .build()

        // Process detected QR codes
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() = Unit

            // Called on the camera source's frame-processing thread, not the main thread.
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val detectedQRCode = detections.detectedItems
                if (detectedQRCode.size() > 0) {
                    // Posting to a view moves processQRCode onto the UI thread, where it can show
                    // alerts and touch views; only the first item detected in a frame is used.
                    binding.header.post { processQRCode(detectedQRCode.valueAt(0).displayValue) }
                }
            }
        })

        setupUI() // Set up the UI elements
        setupListeners() // Set up UI listeners
        observeViewModel() // Observe changes in ViewModel
    }

    /**
     * Sets up the UI elements, specifically managing the camera surface.
     */
    private fun setupUI() {
        binding.cameraView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Permission is checked each time the surface is created. If it is missing, the
                // launcher's result callback starts the scanner or leaves the screen.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission.launch(Manifest.permission.CAMERA)
                } else {
                    startScanner()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
            // The camera stops whenever the preview surface goes away; surfaceCreated starts it
            // again when the surface returns.
            override fun surfaceDestroyed(holder: SurfaceHolder) = stopScanner()
        })
    }

    /**
     * Sets up UI listeners for the back button and flashlight toggle.
     */
    private fun setupListeners() {
        // This finishes the whole host activity rather than navigating back within it.
        binding.back.setOnClickListener { requireActivity().finish() }

        binding.toggleFlash.setOnClickListener {

            // Toggle flashlight
            toggleFlash()
        }
    }

    /**
     * Starts the QR code scanner by starting the camera source.
     */
    private fun startScanner() {
        cameraSource.start(binding.cameraView.holder)
    }

    /**
     * Stops the QR code scanner by stopping the camera source.
     */
    private fun stopScanner() {
        cameraSource.stop()
    }

    override fun onDestroyView() {
        // This frees the camera and detector held by cameraSource once the view is gone;
        // surfaceDestroyed has already stopped the preview.
        cameraSource.release()
        super.onDestroyView()
    }

    /**
     * Processes the detected QR code content by decrypting and parsing the payload.
     * Initiates a transaction sync if needed and triggers device vibration for feedback.
     */
    fun processQRCode(content: String) {
        // Extract and decrypt QR code payload
        QrHelper.extractPayloadFromUrl(content)?.split(":")?.toTypedArray()
            ?.takeIf { it.size >= 2 }
            ?.let { ngdQrPayload ->
                QrHelper.decryptAES(ngdQrPayload[1], ngdQrPayload[0])?.split("|")
                    ?.let { ngdXfers ->
                        if (ngdXfers.isNullOrEmpty() || ngdXfers.size < 4 || ngdXfers[3].toIntOrNull() == null) {
                            // Reached when the decrypted text has fewer than four "|" fields or
                            // its fourth field is not an integer; scanning resumes so the user can
                            // try again.
                            alert("Unable to read Qr Code")
                            startScanner()
                        }
                        else {
                            // Fields are positional. For example, decrypted text "D1|T9|s|3" gives
                            // device ID "D1", transaction ID "T9", salt "s" and seq 3.
                            val deviceID = ngdXfers[0]
                            val transactionID = ngdXfers[1]
                            val salt = ngdXfers[2]
                            val seq = ngdXfers[3].toInt()
                            val total = ngdXfers[3].toInt()
                            val activity = requireContext()

                            // The transaction is submitted only when Sync.isNeeded returns true
                            // for this transaction ID. Stopping the camera here stops further
                            // detections from posting while the request runs. Otherwise scanning
                            // continues and only the vibration happens.
                            if(Sync.isNeeded(activity, transactionID, 20)){
                                // Show loading dialog and start the transaction sync
                                showLoading(this)
                                stopScanner()

                                // Add the transaction
                                viewModel.addTransaction(
                                    activity,
                                    deviceID,
                                    transactionID,
                                    salt,
                                    seq,
                                    total
                                )
                            }

                            // VibratorManager exists only from API 31 (S); older devices get the
                            // Vibrator service directly.
                            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                (requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                            else requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                            // vibrate device to indicate a scan has been made
                            vibrator.apply {
                                if (hasVibrator()) {
                                    // VibrationEffect needs API 26 (O); both branches give a
                                    // one-second buzz.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                        vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
                                    else vibrate(1000)
                                }
                            }
                        }
                    } ?: run {
                        // Reached when decryptAES returns null for the payload.
                        alert("Unable to read Qr Code")
                        startScanner()
                    }
            } ?: run {
                // Reached when no payload can be extracted from the URL, or when the payload
                // splits on ":" into fewer than two parts. For example, "abc" yields one part.
                // Part 0 is passed to decryptAES as the second argument and part 1 as the first.
                alert("Unable to read Qr Code")
                startScanner()
            }
    }

    /**
     * Toggles the camera's flashlight on and off.
     */
    private fun toggleFlash() {
        // The Camera comes from cameraSource by reflection; a null result shows the same toast as
        // a failure.
        getCamera(cameraSource)?.let { camera ->
            try {
                // Camera.getParameters returns a separate copy, so these edits have no effect
                // until the copy is assigned back below.
                camera.parameters.let { parameters ->
                    if (flashMode.not()) {
                        parameters.apply {
                            // Torch mode is tried before plain flash-on. A null list of supported
                            // modes throws here, and the exception is caught below and shown as a
                            // toast.
                            parameters.supportedFlashModes.let {
                                when {
                                    it.contains(Camera.Parameters.FLASH_MODE_TORCH) -> parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                                    it.contains(Camera.Parameters.FLASH_MODE_ON) -> parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                                }
                            }
                        }
                    } else parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF

                    camera.parameters = parameters
                    // The state flips only after the parameters are applied, so an exception
                    // thrown earlier leaves flashMode and the icon unchanged.
                    flashMode = flashMode.not()

                    // change the flashlight icon
                    if (flashMode) binding.toggleFlash.setImageResource(R.drawable.active_flash)
                    else binding.toggleFlash.setImageResource(R.drawable.ic_flash)
                }
            } catch (e: Exception) {
                // show a toast message
                Toast.makeText(requireContext(), "Can't toggle flash, please try again.", Toast.LENGTH_SHORT).show()
            }
        } ?: Toast.makeText(requireContext(), "Can't toggle flash, please try again.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Retrieves the camera instance from the CameraSource object.
     */
    private fun getCamera(cameraSource: CameraSource): Camera? {
        // Scans CameraSource's declared fields for the first one whose type is Camera and reads it
        // with access checks turned off. A null value in that field gives null.
        CameraSource::class.java.declaredFields.forEach { field ->
            if (field.type == Camera::class.java) {
                field.isAccessible = true
                try {
                    field.get(cameraSource)?.let { camera -> return camera as Camera }
                    return null
                } catch (e: IllegalAccessException) {

                    // show a toast message
                    Toast.makeText(requireContext(), "Can't access camera, please try again", Toast.LENGTH_SHORT).show()
                }
                // If reading the field fails, the method stops here and does not look at any later
                // fields.
                return null
            }
        }
        return null
    }

    /**
     * Observes changes in the ViewModel and handles responses for transaction status and errors.
     */
    private fun observeViewModel() {
        // Every emission closes the loading dialog and stops the camera. For a non-null response,
        // the alert's callback resets the view model and restarts the scanner, so the next code
        // can be scanned.
        viewModel.addTransactionResponse.apply {
            observe(viewLifecycleOwner) { response ->
                dismissLoading()
                stopScanner()
                response?.let {

                    alert("Successfully add transaction") {
                        viewModel.reset()
                        startScanner()
                        true
                    }
                }
            }
        }


        // Error emissions follow the same steps as successes, and the response itself is shown as
        // the alert message.
        viewModel.errorResponse.apply {
            observe(viewLifecycleOwner) { response ->
                stopScanner()
                dismissLoading()
                response?.let {
                    alert(response) {
                        viewModel.reset()
                        startScanner()
                        true
                    }
                }
            }
        }
    }
}
