/*
 * Shows the home screen of a network-tools app: a live Wi-Fi signal gauge, a grid of feature
 * buttons that open other screens, and an optional native ad. Each button click either navigates
 * straight away or first passes a permission check or an interstitial ad, and the navigation
 * always runs last. When a permission is missing, the pending navigation is kept in the shared
 * field action. It runs later, from either the permission screen's navigation result or one of the
 * activity-result launchers registered in setupUI. Ads are preloaded and refreshed in onStart, and
 * shown ads are cached in and removed from the injected AdsContainer by their unit id.
 */
package com.welrolia.core.app.ui.main.ui.home.screens

import android.Manifest
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentHomeMenuBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragmentDirections
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager
import com.welrolia.core.app.ui.main.ui.permission.Permission
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.NetworkState
import com.welrolia.core.app.utils.setOnSingleClickListener
import com.welrolia.core.app.utils.extensions.findNavControllerSafely
import com.welrolia.core.app.utils.extensions.getNavigationResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class HomeMenuFragment :
    Hilt_HomeMenuFragment<FragmentHomeMenuBinding>() {
    /**
     * Holds the navigation waiting on a permission flow. Click handlers set it before asking for a
     * permission, and every result path runs it and then resets it to a no-op so it cannot fire
     * twice.
     */
    private var action: () -> Unit = {}
    override fun getLayoutId(): Int = R.layout.fragment_home_menu

    @Inject
    lateinit var adsContainer: AdsContainer

    @Inject
    lateinit var networkState: NetworkState

    @Inject
    lateinit var wifiAccessManager: WifiAccessManager
    /**
     * Both location permissions are checked together. The wifi list, connected device and live
     * location buttons all gate on this permission.
     */
    private val permissionLocation =
        Permission(
            titleRes = R.string.access_location,
            descriptionRes = R.string.allow_the_app_to_use,
            iconRes = R.drawable.ic_loaction_permission,
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            isRequired = true
        )

    private val permissionCamera =
        Permission(
            titleRes = R.string.access_camera,
            descriptionRes = R.string.allow_camera_access,
            iconRes = R.drawable.ic_camera_location,
            permissions = listOf(Manifest.permission.CAMERA),
            isRequired = true
        )

    /**
     * The list holds a settings intent action rather than runtime permission names, so grant
     * status comes from the checkGranted hook backed by isAccessGranted.
     */
    private val permissionDataUsage =
        Permission(
            titleRes = R.string.allow_access_data_usage,
            descriptionRes = R.string.allow_access_to_the_device_to_read,
            iconRes = R.drawable.ic_data_usage_color_primary,
            permissions = listOf(Settings.ACTION_USAGE_ACCESS_SETTINGS),
            isRequired = false,
            checkGranted = { isAccessGranted() },
        )

    /**
     * Runs on every start, so the battery interstitial is reloaded whenever it was used up and the
     * native ad is fetched again.
     */
    override fun onStart() {
        super.onStart()
        loadInterBatteryInfo()
        loadNativeAd()
    }

    override fun setupUI() {
        super.setupUI()
        // The permission screen reports back with the class name it was opened from (see
        // openPermissionFragment), so only results meant for this fragment release the pending
        // action.
        getNavigationResult<String>("PERMISSION_RESULT") {
            if (it == javaClass.name) {
                action()
                action = {}
            }
        }
        TrackingManager.tracking(EventTracking.fb018_home)
        binding.semiCircleView.setupUI(R.color.white_opacity0_2, R.color.navy_1)
        observeCurrentWifiInfo()

        // The Activity Result API requires launchers to be registered before the fragment is
        // started, which is why all six are created here rather than on click.
        permissionCamera.inAppPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                action()
                action = {}
            }

        permissionCamera.intentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                action()
                action = {}
            }

        permissionLocation.inAppPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Unlike the camera and data-usage launchers, location results only continue when
                // the permission is now granted; on denial the action is just discarded.
                if (permissionLocation.isPermissionGranted(context)) {
                    action()
                }
                action = {}
            }

        permissionLocation.intentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (permissionLocation.isPermissionGranted(context)) {
                    action()
                }
                action = {}
            }
        permissionDataUsage.inAppPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                action()
                action = {}
            }

        permissionDataUsage.intentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                action()
                action = {}
            }
    }

    private fun observeCurrentWifiInfo() {
        // A null wifiInfo leaves the previous texts in place. The percentage from dBmToPercent is
        // divided by 100 to give the gauge's 0 to 1 progress, so a result of 75 gives 0.75.
        wifiAccessManager.liveData.observe(viewLifecycleOwner) { wifiInfo ->
            wifiInfo?.let {
                binding.dBmTextView.text = wifiAccessManager.dBmToPercent(it.rssi).toString()
                binding.semiCircleView.setProgress(wifiAccessManager.dBmToPercent(it.rssi) / 100f)
                binding.tvNetworkName.text = "${it.ssid}"
            }
        }
        // Only the mobile type changes the label; other types leave whatever SSID the Wi-Fi
        // observer last wrote.
        networkState.networkTypeChanged.observe(viewLifecycleOwner) { result ->
            if (result == ConnectivityManager.TYPE_MOBILE) binding.tvNetworkName.setText(R.string.mobile_data)

        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.apply {
            // The battery button does not touch countClickItem and uses its own ad unit and flag,
            // so it is independent of the alternating home interstitial.
            batteryInforButton.setOnSingleClickListener {
                showInterAd(
                    "YOUR_INTER_BATTERY_INFO_AD_UNIT_ID",
                    adsContainer.getInterAd(
                        "YOUR_INTER_BATTERY_INFO_AD_UNIT_ID"
                    ),
                    BasePrefers.getPrefsInstance().inter_battery_info
                ) {
                    findNavControllerSafely()?.navigate(
                        HomeNavFragmentDirections.actionHomeNavFragmentToBatteryInfo()
                    )
                }
            }
            wifiListButton.setOnSingleClickListener {
                // The shared counter decides in setupShowInter whether this click may show the
                // home interstitial.
                HomeNavFragment.countClickItem++
                // Hỏi permission quyền truy cập vị trí

                action = {
                    makeUIWifiList()
                }
                // If the permission is already granted, the callback clears the stored action and
                // navigates at once. Otherwise the stored action waits for the permission screen's
                // result. With a null context nothing happens.
                context?.let { ctx ->
                    requestPermissionLocation(ctx) {
                        action = {}
                        makeUIWifiList()
                    }
                }
            }
            showPasswordButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                val navigation = {
                    findNavControllerSafely()?.navigate(
                        HomeNavFragmentDirections.actionHomeNavFragmentToShowPassword()
                    )
                }
                setupShowInter { navigation() }
            }
            passwordGeneratorButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                val navigation = {
                    findNavController().navigate(
                        HomeNavFragmentDirections.actionHomeNavFragmentToPasswordGenerator()
                    )
                }
                setupShowInter { navigation() }
            }
            deviceInformationButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                val navigation = {
                    findNavController().navigate(
                        HomeNavFragmentDirections.actionHomeNavFragmentToDeviceInformation()
                    )
                }
                setupShowInter { navigation() }
            }
            speedTestButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                val navigation = {
                    findNavController().navigate(
                        HomeNavFragmentDirections.actionHomeNavFragmentToSpeedTestFragment()
                    )
                }
                setupShowInter { navigation() }
            }

            connectedDeviceButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                // Hỏi permission quyền truy cập vị trí
                action = {
                    makeUIConnectDevice()
                }
                context?.let { ctx ->
                    requestPermissionLocation(ctx) {
                        action = {}
                        makeUIConnectDevice()
                    }
                }
            }
            // Data usage skips the click counter and shows its own interstitial via
            // makeUIDataUsage rather than setupShowInter.
            dataUseageButton.setOnSingleClickListener {
                action = {
                    makeUIDataUsage()
                }
                context?.let { ctx ->
                    requestPermissionDataUsage(ctx) {
                        action = {}
                        makeUIDataUsage()
                    }
                }
            }
            liveLocationButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                action = {
                    makeUILiveLocation()
                }
                // Hỏi permission quyền truy cập vị trí
                context?.let { ctx ->
                    requestPermissionLocation(ctx) {
                        action = {}
                        makeUILiveLocation()
                    }
                }
            }

            scanWifiButton.setOnSingleClickListener {
                HomeNavFragment.countClickItem++
                action = {
                    makeUIScanWifi()
                }
                // Camera access gates the QR code scanner screen; no GPS check is made here,
                // unlike the location flows.
                context?.let { ctx ->
                    requestPermissionCamera(ctx) {
                        action = {}
                        makeUIScanWifi()
                    }
                }
            }
            hotspotButton.setOnSingleClickListener {
                openSettingHotspot()
            }
        }
    }

    private fun openSettingHotspot() {
        // Suppresses the app-open ad that would otherwise appear when the user returns from system
        // settings.
        BkPlusAppOpenAdManager.disableAdResume()
        // no ads
        val intent = Intent()
        // Targets the system tethering screen by explicit class name. Because that component may
        // not exist on every device, it is first resolved with queryIntentActivities.
        intent.setClassName("com.android.settings", "com.android.settings.TetherSettings")
        val resolveInfo = context?.packageManager?.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        )
        val isIntentSafe = resolveInfo?.isNotEmpty()
        if (isIntentSafe!!) {
            startActivity(intent)
        } else {
            // Fallback when the tethering screen cannot be resolved: the general settings screen
            // opens instead.
            val intentSettings = Intent(Settings.ACTION_SETTINGS)
            startActivity(intentSettings)
        }
    }

    private fun loadInterBatteryInfo() {
        // Loads only when the remote flag allows this ad and no ad for the same unit is already
        // cached, so repeated onStart calls do not stack requests.
        if (BasePrefers.getPrefsInstance().inter_battery_info
            && !adsContainer.isInterAdReady("YOUR_INTER_BATTERY_INFO_AD_UNIT_ID")
        ) {
            activity?.let {
                BkPlusAdmob.loadAdInterstitial(
                    it,
                    "YOUR_INTER_BATTERY_INFO_AD_UNIT_ID",
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            // The loaded ad is stored under the same unit id that the battery
                            // button later reads with getInterAd.
                            adsContainer.saveInterAd(
                                "YOUR_INTER_BATTERY_INFO_AD_UNIT_ID",
                                interstitialAd
                            )
                        }
                    }
                )
            }
        }
    }


    /**
     * A granted permission still passes through statusCheck, so the action runs only when GPS is
     * on as well. Otherwise the GPS dialog appears and the action does not run from here.
     */
    private fun requestPermissionLocation(context: Context, action: () -> Unit) {
        if (!permissionLocation.isPermissionGranted(context)) {
            openPermissionFragment(permissionLocation)
        } else {
            statusCheck {
                action()
            }
        }
    }

    /**
     * Data usage and camera need no GPS check, so a granted permission runs the action directly.
     */
    private fun requestPermissionDataUsage(context: Context, action: () -> Unit) {
        if (!permissionDataUsage.isPermissionGranted(context)) {
            openPermissionFragment(permissionDataUsage)
        } else {
            action()
        }
    }

    private fun requestPermissionCamera(context: Context, action: () -> Unit) {
        if (!permissionCamera.isPermissionGranted(context)) {
            openPermissionFragment(permissionCamera)
        } else {
            action()
        }
    }

    private fun openPermissionFragment(permission: Permission) {
        val bundle = Bundle().apply {
            putBoolean("flowSplash", false)
            // Only the first entry of the list is sent, so for location the screen receives the
            // fine-location permission and for data usage the settings action string.
            putString("requiredPermission", permission.permissions.firstOrNull())
            // This name is echoed back as PERMISSION_RESULT and compared in setupUI.
            putString("openFrom", this@HomeMenuFragment.javaClass.name)
        }
        findNavControllerSafely()?.navigate(R.id.permissionFragment, bundle)
    }

    private fun makeUIWifiList() {
        val navigation = {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToWifiListFragment()
            )
        }
        setupShowInter { navigation() }
    }

    private fun makeUIConnectDevice() {
        val navigation = {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToConnectedDeviceFragment()
            )
        }
        setupShowInter { navigation() }
    }

    private fun makeUILiveLocation() {
        val navigation = {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToLiveLocationFragment()
            )
        }
        setupShowInter { navigation() }
    }

    private fun makeUIDataUsage() {

        val navigation = {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToDataUsageFragment()
            )
        }
        // Unlike the other targets, this interstitial depends only on the inter_data_usage flag
        // and the cooldown, not on the click counter.
        showInterAd(
            "YOUR_INTER_DATA_USAGE_AD_UNIT_ID",
            adsContainer.getInterAd(
                "YOUR_INTER_DATA_USAGE_AD_UNIT_ID"
            ),
            BasePrefers.getPrefsInstance().inter_data_usage
        ) {
            navigation()
        }

    }

    private fun makeUIScanWifi() {
        val navigation = {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToWifiQrCode()
            )
        }

        setupShowInter { navigation() }
    }

    private fun statusCheck(action: () -> Unit) {
        // If the location service is unavailable, the manager is null and the action runs without
        // a GPS check.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            action()
        }
    }

    private fun buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by back or outside taps; the user must choose yes or no.
        // Neither choice resumes the pending navigation, so the user has to tap the button again
        // after enabling GPS.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.your_GPS))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                BkPlusAppOpenAdManager.disableAdResume()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    private fun isAccessGranted(): Boolean {
        return try {
            // Starts at 0 and is overwritten by the app-op mode when a context is available; the
            // result counts as granted only when the mode equals MODE_ALLOWED.
            var mode = 0
            context?.let { ctx ->
                val applicationInfo: ApplicationInfo = ctx.packageManager.getApplicationInfo(
                    ctx.packageName, 0
                )
                val appOpsManager = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // checkOpNoThrow reports the usage-stats app-op mode for this app's own uid and
                // package instead of throwing on a mismatch.
                mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
            }
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package cannot be found, access is treated as not granted.
            false
        }
    }

    private fun showInterAd(
        id: String?,
        interstitialAd: InterstitialAd?,
        isShow: Boolean,
        action: () -> Unit
    ) {

        // The ad is tried only when the caller's flag is on and the container's cooldown has
        // elapsed. In every other case the action runs immediately. Inside this branch a null
        // activity or id means neither the ad nor the action runs.
        if (isShow && adsContainer.isInterCoolDownReady()) {
            activity?.let {
                if (id != null) {
                    TrackingManager.tracking(EventTracking.aj_inters_show)
                    BkPlusAdmob.showAdInterstitial(
                        it,
                        interstitialAd,
                        object : BkPlusAdmobInterstitialCallback() {
                            // The navigation continues only from onNextAction, so it runs after
                            // the ad flow ends rather than when the ad appears.
                            override fun onNextAction(tag: String, message: String) {
                                super.onNextAction(tag, message)
                                action()
                            }

                            override fun onAdShowed(tag: String, message: String) {
                                super.onAdShowed(tag, message)
                                // A shown ad is removed from the cache, so a later load is not
                                // blocked by isInterAdReady.
                                adsContainer.removeInterAd(id)
                                TrackingManager.tracking(EventTracking.aj_inters_displayed)
                            }

                            override fun onAdFailed(tag: String, errorMessage: String) {
                                super.onAdFailed(tag, errorMessage)
                                Log.d("AdDebug", "$errorMessage")
                                // A failed ad is removed as well, so the next load can replace it.
                                adsContainer.removeInterAd(id)
                            }
                        }
                    )
                }
            }
        } else action()
    }

    private fun setupShowInter(action: () -> Unit) {
        // Only odd counter values try the ad. For example, the first counted click (count 1) may
        // show it, the second (count 2) navigates directly, and the third tries again, subject to
        // the cooldown in showInterAd.
        if (BasePrefers.getPrefsInstance().inter_home && HomeNavFragment.countClickItem % 2 != 0) {
            showInterAd(
                "YOUR_INTER_HOME_AD_UNIT_ID",
                adsContainer.getInterAd(
                    "YOUR_INTER_HOME_AD_UNIT_ID"
                ),
                BasePrefers.getPrefsInstance().inter_home
            ) {
                action()
            }
        } else action()
    }

    /**
     * Puts the ad area into its loading state: the shimmer is shown and running, the real ad
     * holder is hidden, and the outer frame is visible.
     */
    private fun reloadUI() {
        binding.apply {
            shimmerContainerNative1.startShimmer()
            shimmerContainerNative1.visibility = View.VISIBLE
            flAdplaceholderActivity.visibility = View.GONE
            frNativeAdsActivity.visibility = View.VISIBLE
        }
    }


    private fun loadNativeAd() {
        if (BasePrefers.getPrefsInstance().native_home) {
            reloadUI()
            // The show event is logged when the request starts, while the displayed event is
            // logged only on impression.
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                "YOUR_NATIVE_HOME_AD_UNIT_ID",
                R.layout.layout_native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // On success the shimmer gives way to the holder into which the library
                        // renders the ad.
                        populateNativeAd(nativeAd)
                    }



                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // On failure the whole ad frame is hidden rather than leaving an empty
                        // shimmer.
                        removeNativeAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        } else {
            // With the flag off, no request is made and the frame stays hidden.
            binding.frNativeAdsActivity.visibility = View.GONE
        }
    }

    private fun populateNativeAd(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.shimmerContainerNative1.stopShimmer()
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this, nativeAd,
            binding.flAdplaceholderActivity
        )
    }

    /**
     * Stops the shimmer animation as well as hiding it, so it does not keep running out of view.
     */
    private fun removeNativeAd() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.frNativeAdsActivity.visibility = View.GONE
    }
}
