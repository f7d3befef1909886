/*
 * Shows a Wi‑Fi detail screen with the current network's signal strength and name, and sends each
 * feature button to a destination in the home navigation graph. Buttons that need location or
 * usage-stats access first store their navigation in the shared `action` lambda. That lambda runs
 * right away when access is already there, or later when the permission screen or a system
 * launcher reports back, and is then reset to a no-op. Most navigations pass through
 * setupShowInter or showInterAd, which may show an interstitial first. onStart preloads the
 * battery-info interstitial and a native ad.
 */
package com.welrolia.core.app.ui.main.ui.home.screens

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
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
import com.welrolia.core.app.databinding.FragmentWifiDetailBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragmentDirections
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager
import com.welrolia.core.app.ui.main.ui.permission.Permission
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import com.welrolia.core.app.utils.extensions.findNavControllerSafely
import com.welrolia.core.app.utils.extensions.getNavigationResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects adsContainer and wifiAccessManager, so they are only usable after the fragment is
 * attached; the binding type ties it to fragment_wifi_detail from getLayoutId.
 */
@AndroidEntryPoint(BaseFragment::class)
class WifiDetailFragment : Hilt_WifiDetailFragment<FragmentWifiDetailBinding>() {

    /**
     * Cache of loaded interstitials keyed by ad unit id. loadInterBatteryInfo fills it,
     * showInterAd reads from it, and the showInterAd callbacks remove an entry once it is shown or
     * fails, so the same ad object is not offered twice.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    @Inject
    lateinit var wifiAccessManager: WifiAccessManager

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to this screen, so both loads are retried then; the battery
        // preload is skipped while a cached ad is still ready.
        loadInterBatteryInfo()
        loadNativeAd()
    }

    override fun setupUI() {
        super.setupUI()
        // The permission screen returns the class name that openPermissionFragment sent as
        // "openFrom". Only a matching name runs the pending action, and clearing it afterwards
        // stops a repeated result from navigating twice.
        getNavigationResult<String>("PERMISSION_RESULT") {
            if (it == this::class.java.name) {
                action.invoke()
                action = {}
            }
        }
        TrackingManager.tracking(EventTracking.fb018_wifi_detail)
        binding.semiCircleView.setupUI(R.color.white_opacity0_2, R.color.navy_1)
        observeCurrentWifiInfo()

        // The launchers are registered here, during setup, because Activity Result API launchers
        // must be registered before the fragment reaches STARTED.
        permissionLocation.setInAppPermissionsLauncher(
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // Location launchers run the pending action only if the permission is now granted.
                // The reset happens either way, so a denied request leaves no navigation waiting
                // to fire on a later result.
                if (permissionLocation.isPermissionGranted(context)) {
                    action.invoke()
                }
                action = { }
            }
        )

        permissionLocation.setIntentLauncher(
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (permissionLocation.isPermissionGranted(context)) {
                    action.invoke()
                }
                action = { }
            }
        )

        permissionDataUsage.setInAppPermissionsLauncher(
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // Data-usage launchers run the pending action whatever the result, then reset it.
                action.invoke()
                action = { }
            }
        )

        permissionDataUsage.setIntentLauncher(
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                action.invoke()
                action = { }
            }
        )
    }

    private fun observeCurrentWifiInfo() {
        val wifiInfo = wifiAccessManager.liveData
        wifiInfo.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the last shown values stay on screen.
            it?.let {
                // dBmToPercent turns the RSSI into a whole percentage that the text shows
                // directly. setProgress takes a fraction, so for example 75 becomes 0.75.
                val percentage = wifiAccessManager.dBmToPercent(it.rssi)
                binding.dBmTextView.text = percentage.toString()
                binding.semiCircleView.setProgress(percentage.toFloat() / 100)
                binding.tvNetworkName.text = it.ssid
            }
        }
    }

    // Pending navigation, run once the requested permission has been granted
    private var action: () -> Unit = {}

    /**
     * Location counts as granted with fine or coarse access as checked by Permission; marked
     * required, unlike the data-usage entry.
     */
    private val permissionLocation = Permission(
        titleRes = R.string.access_location,
        descriptionRes = R.string.allow_the_app_to_use,
        permissions = listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        iconRes = R.drawable.ic_loaction_permission,
        isRequired = true,
    )

    /**
     * Usage access is an app op rather than a runtime permission, so the grant check goes to
     * isAccessGranted. The settings action string in permissions is what openPermissionFragment
     * sends as "requiredPermission".
     */
    private val permissionDataUsage = Permission(
        titleRes = R.string.allow_access_data_usage,
        descriptionRes = R.string.allow_access_to_the_device_to_read,
        permissions = listOf(
            Settings.ACTION_USAGE_ACCESS_SETTINGS
        ),
        iconRes = R.drawable.ic_data_usage_color_primary,
        isRequired = false,
        checkGranted = { isAccessGranted() }
    )

    override fun setupListener() {
        super.setupListener()

        // Each gated button follows the same order. It bumps the shared click counter that paces
        // home interstitials, stores its target in action so it can still run after the permission
        // screen returns, then requests access. If access is already granted (and, for location,
        // GPS is on), the callback clears action and navigates at once.
        binding.signalStrengthButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            action = {
                goToSignalStrength()
            }
            context?.let {
                requestPermissionLocation(it) {
                    action = {}
                    goToSignalStrength()
                }
            }
        }

        // The hotspot shortcut leaves the app for system settings and does not change the click
        // counter, so it never affects interstitial pacing.
        binding.hotspotButton.setOnSingleClickListener {
            openSettingHotspot()
        }

        binding.liveLocationButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            action = {
                goToLiveLocation()
            }
            context?.let {
                requestPermissionLocation(it) {
                    action = {}
                    goToLiveLocation()
                }
            }
        }

        binding.wifiTimerButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            setupShowInter {
                findNavController().navigate(
                    HomeNavFragmentDirections.actionHomeNavFragmentToWifiTimerFragment()
                )
            }
        }

        binding.wifiLiveLocationButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            action = {
                goToWifiLocation()
            }
            context?.let {
                requestPermissionLocation(it) {
                    action = {}
                    goToWifiLocation()
                }
            }
        }

        binding.wifiQrShareButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            setupShowInter {
                findNavController().navigate(
                    HomeNavFragmentDirections.actionHomeNavFragmentToCreateQRCode()
                )
            }
        }

        // Battery info uses its own ad unit and preference flag instead of setupShowInter's
        // odd-click pacing, and it does not touch the click counter.
        binding.batteryInforButton.setOnSingleClickListener {
            showInterAd(
                AD_UNIT_INTER_BATTERY_INFO,
                adsContainer.getInterAd(AD_UNIT_INTER_BATTERY_INFO),
                BasePrefers.getPrefsInstance().inter_battery_info
            ) {
                findNavController().navigate(
                    HomeNavFragmentDirections.actionHomeNavFragmentToBatteryInfo()
                )
            }
        }

        binding.deviceInformationButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            setupShowInter {
                findNavController().navigate(
                    HomeNavFragmentDirections.actionHomeNavFragmentToDeviceInformation()
                )
            }
        }

        binding.speedTestButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            setupShowInter {
                findNavController().navigate(
                    HomeNavFragmentDirections.actionHomeNavFragmentToSpeedTestFragment()
                )
            }
        }

        binding.connectedDeviceButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            action = {
                makeUIConnectDevice()
            }
            context?.let {
                requestPermissionLocation(it) {
                    action = {}
                    makeUIConnectDevice()
                }
            }
        }

        // Data usage is gated by usage-stats access, not location, and its interstitial comes from
        // makeUIDataUsage rather than setupShowInter.
        binding.dataUseageButton.setOnSingleClickListener {
            action = {
                makeUIDataUsage()
            }

            context?.let {
                requestPermissionDataUsage(it) {
                    action = {}
                    makeUIDataUsage()
                }
            }
        }

        binding.liveLocationButton.setOnSingleClickListener {
            HomeNavFragment.countClickItem++
            action = {
                makeUILiveLocation()
            }
            context?.let {
                requestPermissionLocation(it) {
                    action = {}
                    makeUILiveLocation()
                }
            }
        }
    }

    private fun makeUIConnectDevice() {
        setupShowInter {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToConnectedDeviceFragment()
            )
        }
    }

    private fun loadInterBatteryInfo() {
        // Loads only when the preference enables this interstitial and nothing is cached for its
        // unit. The loaded ad is stored in adsContainer for the battery button's showInterAd call.
        if (BasePrefers.getPrefsInstance().inter_battery_info && !adsContainer.isInterAdReady(AD_UNIT_INTER_BATTERY_INFO)) {
            // Without an attached activity no load is attempted; the next onStart tries again.
            activity?.let {
                BkPlusAdmob.loadAdInterstitial(
                    it,
                    AD_UNIT_INTER_BATTERY_INFO,
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdLoaded(interAds: InterstitialAd) {
                            super.onAdLoaded(interAds)
                            adsContainer.saveInterAd(AD_UNIT_INTER_BATTERY_INFO, interAds)
                        }
                    }
                )
            }
        }
    }

    private fun goToSignalStrength() {
        setupShowInter {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToSignalStrengthFragment()
            )
        }
    }

    private fun goToLiveLocation() {
        setupShowInter {
            // Navigates by destination id instead of a generated direction like the other targets.
            findNavController().navigate(R.id.liveLocationFragment)
        }
    }

    private fun goToWifiLocation() {
        setupShowInter {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToWifiLocationFragment()
            )
        }
    }

    private fun makeUILiveLocation() {
        setupShowInter {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToLiveLocationFragment()
            )
        }
    }

    private fun makeUIDataUsage() {
        showInterAd(
            AD_UNIT_INTER_DATA_USAGE,
            adsContainer.getInterAd(AD_UNIT_INTER_DATA_USAGE),
            BasePrefers.getPrefsInstance().inter_data_usage
        ) {
            findNavController().navigate(
                HomeNavFragmentDirections.actionHomeNavFragmentToDataUsageFragment()
            )
        }
    }

    /**
     * When access is missing, the permission screen opens and the callback is not run; the
     * caller's stored action field runs later through the PERMISSION_RESULT listener or a
     * launcher.
     */
    private fun requestPermissionDataUsage(context: Context, action: () -> Unit) {
        // For permissionDataUsage, isPermissionGranted is backed by isAccessGranted, which checks
        // usage-stats access through AppOpsManager.
        if (!permissionDataUsage.isPermissionGranted(context)) {
            openPermissionFragment(permissionDataUsage)
        } else {
            action()
        }
    }

    /**
     * The bundle keys are read by the permission screen. firstOrNull sends null when the
     * permission list is empty. If findNavControllerSafely gives null, no navigation happens and
     * the pending action stays stored.
     */
    private fun openPermissionFragment(permission: Permission) {
        val bundle = Bundle().apply {
            putBoolean("flowSplash", false)
            putString("requiredPermission", permission.permissions.firstOrNull())
            putString("openFrom", this@WifiDetailFragment.javaClass.name)
        }
        findNavControllerSafely()?.navigate(R.id.permissionFragment, bundle)
    }

    /**
     * Targets the settings app's tethering activity explicitly and falls back to the general
     * settings screen when no activity resolves for it, so startActivity is not given an
     * unresolvable intent.
     */
    private fun openSettingHotspot() {
        val intent = Intent()
        intent.setClassName("com.android.settings", "com.android.settings.TetherSettings")
        // BkPlusAppOpenAdManager.disableAdResume is called before either startActivity, ahead of
        // leaving for the settings app.
        BkPlusAppOpenAdManager.disableAdResume()
        if (context?.packageManager?.queryIntentActivities(
                intent,
                PackageManager.MATCH_ALL
            )?.isNotEmpty() == true
        ) {
            startActivity(intent)
        } else {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    /**
     * Two gates in order: the runtime permission first, then the GPS provider check in
     * statusCheck, which runs the callback only when GPS is not reported off.
     */
    private fun requestPermissionLocation(context: Context, action: () -> Unit) {
        if (!permissionLocation.isPermissionGranted(context)) {
            openPermissionFragment(permission = permissionLocation)
        } else {
            statusCheck {
                action()
            }
        }
    }

    private fun statusCheck(action: () -> Unit) {
        val manager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            buildAlertMessageNoGps()
        } else {
            action()
        }
    }

    /**
     * Looks up this app's own uid and asks AppOpsManager for the usage-stats op mode. Only
     * MODE_ALLOWED counts as granted; any other mode returns false. A missing package also returns
     * false, while a null context yields true.
     */
    private fun isAccessGranted(): Boolean {
        return try {
            context?.let {
                val packageManager: PackageManager = it.packageManager
                val applicationInfo =
                    packageManager.getApplicationInfo(it.packageName, 0)
                val appOpsManager = it.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName
                )
                mode == AppOpsManager.MODE_ALLOWED
            } ?: true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by tapping outside, so the user must answer. Yes opens
        // location source settings and No only closes it; neither runs the navigation.
        AlertDialog.Builder(context)
            .setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    /**
     * With isShow false the action runs at once. Otherwise it runs only from onNextAction, after
     * the ad library finishes with the interstitial. interAd may be null and is passed through to
     * showAdInterstitial unchanged.
     */
    private fun showInterAd(
        id: String?,
        interAd: InterstitialAd?,
        isShow: Boolean,
        action: () -> Unit
    ) {
        if (isShow) {
            activity?.let { activity ->
                id?.let {
                    TrackingManager.tracking(EventTracking.aj_inters_show)
                    BkPlusAdmob.showAdInterstitial(activity, interAd,
                        object : BkPlusAdmobInterstitialCallback() {
                            override fun onNextAction(tag: String, message: String) {
                                super.onNextAction(tag, message)
                                action()
                            }

                            override fun onAdShowed(tag: String, message: String) {
                                super.onAdShowed(tag, message)
                                // The shown ad is dropped from the cache so later checks such as
                                // isInterAdReady see it as gone and load a new one.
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
        } else {
            action()
        }
    }

    private fun setupShowInter(action: () -> Unit) {
        // The counter is bumped before this call, so with the flag on the 1st, 3rd, 5th… counted
        // taps show an ad (e.g. 3 % 2 = 1) and even taps navigate directly. countClickItem lives
        // on HomeNavFragment, so taps made there feed the same count.
        if (BasePrefers.getPrefsInstance().inter_home && HomeNavFragment.countClickItem % 2 != 0) {
            showInterAd(
                AD_UNIT_INTER_HOME,
                adsContainer.getInterAd(AD_UNIT_INTER_HOME),
                BasePrefers.getPrefsInstance().inter_home
            ) {
                action()
            }
        } else {
            action()
        }
    }

    private fun reloadUI() {
        // Shows the shimmer placeholder and the outer ad frame while the native ad loads, keeping
        // the real ad slot hidden until populateNativeAd fills it.
        binding.shimmerContainerNative1.startShimmer()
        binding.shimmerContainerNative1.visibility = View.VISIBLE
        binding.flAdplaceholderActivity.visibility = View.GONE
        binding.frNativeAdsActivity.visibility = View.VISIBLE
    }

    private fun loadNativeAd() {
        // When native ads are disabled the whole ad frame is hidden. Otherwise the callback
        // populates the slot, collapses the frame on failure, and tracks impressions.
        if (BasePrefers.getPrefsInstance().native_home) {
            reloadUI()
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                AD_UNIT_NATIVE_HOME,
                R.layout.layout_native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAds: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAds)
                        populateNativeAd(nativeAds)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        removeNativeAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                })
        } else {
            binding.frNativeAdsActivity.visibility = View.GONE
        }
    }

    private fun populateNativeAd(nativeAd: BkNativeAd) {
        // The shimmer is swapped out for the placeholder, and the library then inflates the ad
        // into flAdplaceholderActivity using the medium native layout passed at load time.
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.shimmerContainerNative1.stopShimmer()
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this,
            nativeAd,
            binding.flAdplaceholderActivity
        )
    }

    private fun removeNativeAd() {
        // On load failure the whole ad frame is hidden, so no empty space stays in the layout.
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.frNativeAdsActivity.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_detail
    }

    /**
     * Each ad unit id is used both to load or show ads and as the key for its adsContainer cache
     * entry.
     */
    companion object {
        private const val AD_UNIT_INTER_BATTERY_INFO = "ca-app-pub-0000000000000000/0000000001"
        private const val AD_UNIT_INTER_DATA_USAGE = "ca-app-pub-0000000000000000/0000000002"
        private const val AD_UNIT_INTER_HOME = "ca-app-pub-0000000000000000/0000000003"
        private const val AD_UNIT_NATIVE_HOME = "ca-app-pub-0000000000000000/0000000004"
    }
}
