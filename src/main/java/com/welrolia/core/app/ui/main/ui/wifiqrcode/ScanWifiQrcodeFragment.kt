/*
 * Scans Wi-Fi QR codes with the back camera and passes the network name and password to the
 * system's Wi-Fi add flow. setupUI checks the camera permission through a rationale dialog, the
 * runtime request or the app settings screen, and every granted path ends in initiateCamera, which
 * binds a preview and a QR analysis use case. A detected code is split into name and password,
 * scanning is paused through isScanEnabled and the camera is unbound, and ScanResultDialog shows
 * the result; dismissing it re-enables scanning and rebinds. Connecting builds network suggestions
 * on newer systems or opens Wi-Fi settings, and the back button may show an interstitial ad first.
 */
package com.welrolia.core.app.ui.main.ui.wifiqrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.provider.Settings.ACTION_WIFI_ADD_NETWORKS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentScanWifiQrcodeBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ScanWifiQrcodeFragment base class, which performs the injection of
 * adsContainer; the binding type matches the layout returned by getLayoutId.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScanWifiQrcodeFragment : Hilt_ScanWifiQrcodeFragment<FragmentScanWifiQrcodeBinding>() {

    /**
     * Caches loaded interstitials by ad unit id: loadInterAd saves into it, setupShowInter reads
     * from it, and showInterAd removes an entry once that ad has shown or failed.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    /**
     * Both launchers are lateinit and are assigned in registerActivityResult, so launching either
     * one before onCreateView has run throws.
     */
    private lateinit var cameraPermissionActivityResult: ActivityResultLauncher<String>
    private lateinit var cameraPermissionFromSettingActivityResult: ActivityResultLauncher<Intent>
    /**
     * The camera fields hold the latest binding and are replaced on every initiateCamera call,
     * including each rebind after a result dialog closes.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var preview: Preview? = null
    private var camera: Camera? = null
    /**
     * Request code that onActivityResult matches to recognise the return from the add-networks
     * screen.
     */
    private val ADD_WIFI = 2311

    override fun getLayoutId() = R.layout.fragment_scan_wifi_qrcode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration happens before the base class builds the view, so both launchers exist
        // before any later setup step launches them.
        registerActivityResult()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_wifi_qr_connect)
        // Preloads the back-navigation interstitial only when the inter_back_to_home preference is
        // on, so setupShowInter can later find it in adsContainer.
        loadInterAd("ca-app-pub-0000000000000000/0000000000", BasePrefers.prefsInstance.inter_back_to_home)
        // Three cases: if the permission is granted, the camera starts at once; if the system says
        // a rationale is due, the dialog explains and leads to app settings; otherwise the system
        // prompt is shown. Its result arrives in the callback set up in registerActivityResult.
        if (context?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                val dialog = RequestCameraPermissionDialog()
                dialog.setOnClickCancel {
                    // Cancelling leaves the scanner by popping the navigation back stack.
                    dialog.findNavController().popBackStack()
                }
                dialog.setOnClickOk {
                    // The !! requires the fragment to be attached when OK is tapped, because
                    // makeAppDetailsIntent returns null only when there is no context.
                    cameraPermissionFromSettingActivityResult.launch(makeAppDetailsIntent()!!)
                }
                dialog.show(childFragmentManager, null)
            } else {
                cameraPermissionActivityResult.launch(Manifest.permission.CAMERA)
            }
        } else {
            initiateCamera()
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.icBack.setOnSingleClickListener {
            // The pop is routed through setupShowInter, which runs it either after the ad flow or
            // immediately.
            setupShowInter {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Builds an intent for this app's details screen in system settings, with a package: URI
     * carrying the package name, where the user can grant the camera permission.
     */
    private fun makeAppDetailsIntent(): Intent? {
        return if (context != null) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context!!.packageName, null)
            intent
        } else {
            null
        }
    }

    private fun registerActivityResult() {
        // On denial this shows the same dialog as the rationale branch of setupUI. As a result, a
        // denial without a system prompt still offers a route to the settings screen.
        cameraPermissionActivityResult = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                initiateCamera()
            } else {
                val dialog = RequestCameraPermissionDialog()
                dialog.setOnClickCancel {
                    dialog.findNavController().popBackStack()
                }
                dialog.setOnClickOk {
                    cameraPermissionFromSettingActivityResult.launch(makeAppDetailsIntent()!!)
                }
                dialog.show(childFragmentManager, null)
            }
        }

        cameraPermissionFromSettingActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The settings screen returns no useful result, so the permission is checked again
            // directly; if it is still denied, the user leaves the scanner.
            if (context?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                initiateCamera()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun initiateCamera() {
        // Does nothing when the fragment has no activity or context. The provider future completes
        // asynchronously, and its listener runs on the main executor, where the CameraX binding
        // calls are made.
        val cameraProviderFuture = activity?.let { ProcessCameraProvider.getInstance(it.applicationContext) }
        cameraProviderFuture?.let {
            val mainExecutor = context?.let { ContextCompat.getMainExecutor(it) }
            if (mainExecutor != null && cameraProviderFuture != null) {
                cameraProviderFuture.addListener({
                    try {
                        cameraProvider = cameraProviderFuture.get()
                        preview = Preview.Builder().build()
                        cameraSelector =
                            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                        // Clears any earlier binding, because this method runs again each time a
                        // result dialog is dismissed; without it, a second set of use cases would
                        // be bound to the same lifecycle.
                        cameraProvider?.unbindAll()

                        // Bound to the fragment itself as lifecycle owner, so the camera follows
                        // the fragment's start and stop rather than the view's.
                        camera = cameraProvider?.bindToLifecycle(
                            this,
                            cameraSelector!!,
                            preview,
                            getQrCodeDetector { qr, _ ->
                                val rawQr = qr.displayValue.toString()
                                try {
                                    // Splits at the last space: "Home Net abc123" gives "Home Net"
                                    // and " abc123", which is trimmed to "abc123". Text with no
                                    // space makes lastIndexOf return -1, so substring throws. The
                                    // catch then logs the error, and scanning continues with the
                                    // next frame.
                                    val ssidQr = rawQr.substring(0, rawQr.lastIndexOf(" "))
                                    val pass = rawQr.substring(rawQr.lastIndexOf(" "))
                                    showResult(ssidQr.trim(), pass.trim())
                                    // Unbinding stops new frames, and clearing the flag blocks
                                    // results from frames already being processed, so only one
                                    // dialog opens per scan.
                                    cameraProvider?.unbindAll()
                                    isScanEnabled = false
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        )
                        preview?.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                        // Any failure while binding or observing, including a null camera here, is
                        // caught below and only logged, which leaves the preview empty.
                        observeCameraState(camera?.cameraInfo!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, mainExecutor)
            }
        }

    }

    /**
     * Shared gate between the analyzer's success callback and the result dialog: it is false from
     * the first accepted code until the dialog is dismissed.
     */
    private var isScanEnabled = true

    /**
     * Builds an ImageAnalysis use case whose analyzer sends each camera frame to an ML Kit scanner
     * limited to the QR format. A new scanner client is created on every call, which means on
     * every initiateCamera.
     */
    private fun getQrCodeDetector(
        onQrCodeDetected: (qrCode: Barcode, imageProxy: ImageProxy) -> Unit
    ): ImageAnalysis {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        val barcodeScanner = BarcodeScanning.getClient(options)

        val analyzer = ImageAnalysis.Analyzer { imageProxy ->
            val mediaImage = imageProxy.image ?: return@Analyzer

            val image = InputImage.fromMediaImage(mediaImage, 0)
            barcodeScanner.process(image)
                .addOnSuccessListener { barcodes ->
                    if (barcodes.isNotEmpty() && isScanEnabled) {
                        // When a frame holds several QR codes, only the first is reported.
                        onQrCodeDetected(barcodes.first(), imageProxy)
                    }
                }
                .addOnCompleteListener {
                    // Runs after success or failure; CameraX delivers no further frames to this
                    // analyzer until the current ImageProxy is closed.
                    imageProxy.close()
                }
        }

        return ImageAnalysis.Builder()
            .build()
            .apply {
                // MyExecutor runs the analyzer on the main thread, the same thread on which the
                // dialog callbacks change isScanEnabled.
                setAnalyzer(MyExecutor(), analyzer)
            }
    }

    /**
     * Executor that posts each command to the main looper's queue and ignores null commands.
     */
    inner class MyExecutor : Executor {

        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable?) {
            command?.let { handler.post(it) }
        }

    }

    private fun showResult(ssidQr: String, password: String) {
        val dialog = ScanResultDialog()
        // Dismissal first re-enables scanning and then rebinds, because the detection callback
        // unbound the camera.
        dialog.onDismissed {
            isScanEnabled = true
            initiateCamera()
        }
        // The connect step uses the values the dialog passes back, not the scanned strings
        // directly.
        dialog.setOnClickConnect { ssid, passwordQr ->
            connect(ssid, passwordQr)
        }
        dialog.setSsid(ssidQr)
        dialog.setPassword(password)
        dialog.show(parentFragmentManager, null)
    }

    private fun connect(ssid: String, password: String) {
        try {
            BkPlusAppOpenAdManager.disableAdResume()
            // On Android 11 and newer, up to three suggestions (WPA2, open and WPA3, in that
            // order) are built for the same name. Any builder that throws is logged and left out,
            // and the list goes to the system add-networks screen. Older versions just open Wi-Fi
            // settings without any prefilled values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val suggestionOpen = try {
                    WifiNetworkSuggestion.Builder()
                        .setSsid(ssid)
                        .setIsAppInteractionRequired(true)
                        .build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val suggestionWPA2 = try {
                    WifiNetworkSuggestion.Builder()
                        .setSsid(ssid)
                        .setWpa2Passphrase(password)
                        .setIsAppInteractionRequired(true)
                        .build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val suggestionWPA3 = try {
                    WifiNetworkSuggestion.Builder()
                        .setSsid(ssid)
                        .setWpa3Passphrase(password)
                        .setIsAppInteractionRequired(true)
                        .build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val intent = Intent(ACTION_WIFI_ADD_NETWORKS)
                val suggestions = ArrayList<WifiNetworkSuggestion>()
                suggestionWPA2?.let { suggestions.add(it) }
                suggestionOpen?.let { suggestions.add(it) }
                suggestionWPA3?.let { suggestions.add(it) }
                intent.putParcelableArrayListExtra(
                    Settings.EXTRA_WIFI_NETWORK_LIST, suggestions
                )
                startActivityForResult(intent, ADD_WIFI)
            } else {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the add-networks screen returns, the internet connectivity panel opens whatever
        // the result code. Settings.Panel exists from Android 10, and the request itself is only
        // sent on Android 11 and newer.
        if (requestCode == ADD_WIFI && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BkPlusAppOpenAdManager.disableAdResume()
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            startActivity(panelIntent)
        }
    }

    private fun observeCameraState(cameraInfo: CameraInfo) {
        // Observing with viewLifecycleOwner stops the toasts once the view is destroyed. States
        // without an error match no branch. Each rebind observes anew, so the earlier observer goes.
        cameraInfo.cameraState.removeObservers(viewLifecycleOwner)
        cameraInfo.cameraState.observe(viewLifecycleOwner) { cameraState ->
            run {
                when (cameraState.error?.code) {
                    CameraState.ERROR_STREAM_CONFIG -> {
                        Toast.makeText(context, "Open errors: Please try again", Toast.LENGTH_SHORT).show()
                    }
                    CameraState.ERROR_CAMERA_IN_USE -> {
                        Toast.makeText(
                            context,
                            "Camera in use by other app. Please try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                        Toast.makeText(context, "Max cameras in use", Toast.LENGTH_SHORT).show()
                    }
                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                        Toast.makeText(context, "Other recoverable error", Toast.LENGTH_SHORT).show()
                    }
                    CameraState.ERROR_CAMERA_DISABLED -> {
                        Toast.makeText(context, "Camera disabled. Please try again", Toast.LENGTH_SHORT).show()
                    }
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                        Toast.makeText(
                            context,
                            "Fatal error. Please reboot the device and try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                        Toast.makeText(
                            context,
                            "Disable the \"Do Not Disturb\" mode, then reopen the camera",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    private fun loadInterAd(adId: String?, canShowAd: Boolean) {
        // Loads only when allowed, when an activity is attached and when no ad for this id is
        // already ready, which avoids a second load. A successful load is stored under its id; a
        // failed load leaves nothing in the cache.
        if (canShowAd) {
            activity?.let { fragmentActivity ->
                adId?.let {
                    if (!adsContainer.isInterAdReady(adId)) {
                        BkPlusAdmob.loadAdInterstitial(fragmentActivity, adId, object : BkPlusAdmobInterstitialCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                super.onAdLoaded(interstitialAd)
                                adsContainer.saveInterAd(adId, interstitialAd)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The action runs from onNextAction, so navigation waits for the ad flow to finish. With no
     * activity or a null id, nothing is shown and the action never runs.
     */
    private fun showInterAd(id: String?, interstitialAd: InterstitialAd?, action: () -> Unit) {
        activity?.let {
            if (id != null) {
                TrackingManager.tracking(EventTracking.aj_inters_show)
                BkPlusAdmob.showAdInterstitial(it, interstitialAd, object : BkPlusAdmobInterstitialCallback() {
                    override fun onNextAction(tag: String, message: String) {
                        super.onNextAction(tag, message)
                        action()
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        adsContainer.removeInterAd(id)
                        TrackingManager.tracking(EventTracking.aj_inters_displayed)
                    }

                    override fun onAdFailed(tag: String, errorMessage: String) {
                        super.onAdFailed(tag, errorMessage)
                        adsContainer.removeInterAd(id)
                    }
                })
            }
        }
    }

    private fun setupShowInter(action: () -> Unit) {
        // An interstitial is attempted only when the preference is on, the home click counter is
        // even (0, 2 and 4 qualify; 1 and 3 do not) and the cooldown has passed. In every other
        // case, the action runs at once.
        if (BasePrefers.prefsInstance.inter_back_to_home && HomeNavFragment.countClickItem % 2 == 0) {
            if (adsContainer.isInterCoolDownReady()) {
                showInterAd(
                    "ca-app-pub-0000000000000000/0000000000",
                    adsContainer.getInterAd("ca-app-pub-0000000000000000/0000000000"),
                    action
                )
            } else {
                action()
            }
        } else {
            action()
        }
    }
}
