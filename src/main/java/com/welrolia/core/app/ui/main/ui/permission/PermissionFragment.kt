/*
 * Shows four permission cards (notifications, location, usage access, camera) in a list and lets
 * the user grant each one before moving on. setupData builds the Permission entries and registers
 * two result launchers per entry, and setupUI then hands that list and the required permission
 * from the navigation args to the adapter. Every launcher callback refreshes the adapter and calls
 * showNextButton, which reveals Next once the required permission is granted and reloads the
 * native ad. Next either opens home (splash flow, marking permissions done in prefs) or pops back
 * and posts a navigation result, while a shimmer placeholder covers the ad slot during loading.
 */
package com.welrolia.core.app.ui.main.ui.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentPermssionBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import com.welrolia.core.app.utils.extensions.setNavigationResult

class PermissionFragment : BaseFragment<FragmentPermssionBinding>() {
    /**
     * Assigned only in setupUI; the launcher callbacks use it, but they fire only after a launch
     * started from an adapter click, so it is set by then.
     */
    private lateinit var adapter: PermissionAdapter
    /**
     * Entries in display order; it must already be filled when setupUI passes it to the adapter.
     */
    private val listPermissions = ArrayList<Permission>()
    private val args: PermissionFragmentArgs by navArgs()


    override fun getLayoutId(): Int {
        return R.layout.fragment_permssion
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a settings screen reloads the ad or hides the
        // slot when the flag is off.
        if (BasePrefers.prefsInstance.native_permission) {
            loadNativeAd()
        } else {
            removeNativeAds()
        }
    }

    override fun setupData() {
        super.setupData()
        // Copies the argument into the companion field, which is shared by every instance of this
        // fragment.
        flowSplash = args.flowSplash
        listPermissions.apply {
            // From Android 13 notifications are a runtime permission and required; below that the
            // list holds the app-details settings action instead and the entry is optional. Grant
            // state comes from NotificationManagerCompat and is false with no context.
            val notificationPermissions = Permission(
                id = 1,
                titleRes = R.string.allow_notification,
                descriptionRes = R.string.send_notification,
                permissions =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    ) else listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
                iconRes = R.drawable.ic_notification,
                isRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                checkGranted = {
                    context?.let { ctx ->
                        NotificationManagerCompat.from(ctx).areNotificationsEnabled()
                    } ?: false
                }
            )

            // The Activity Result API needs launchers registered before the fragment is started,
            // so these calls must stay in this setup step and not move into click handlers.
            notificationPermissions.setInAppPermissionsLauncher(
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()
                ) {
                    adapter.updateItem(notificationPermissions)
                    showNextButton(notificationPermissions)
                }
            )

            // After a settings round trip every row is rebound with payload true, not only this
            // entry as in the in-app callback above.
            notificationPermissions.setIntentLauncher(
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
                    showNextButton(notificationPermissions)
                }
            )

            add(notificationPermissions)

            // Fine and coarse location are requested together; unlike notifications and usage
            // access, no checkGranted is passed.
            val locationPermissions = Permission(
                id = 2,
                titleRes = R.string.access_location,
                descriptionRes = R.string.allow_the_app_to_use,
                permissions = listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                iconRes = R.drawable.ic_loaction_permission,
                isRequired = true
            )
            locationPermissions.setInAppPermissionsLauncher(
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()
                ) {
                    adapter.updateItem(locationPermissions)
                    showNextButton(locationPermissions)
                }
            )

            locationPermissions.setIntentLauncher(
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
                    showNextButton(locationPermissions)
                }
            )

            add(locationPermissions)

            // Usage access is a settings screen, not a runtime permission, so its state is read
            // through AppOps in isAccessGranted; it is optional.
            val usageStatsPermissions = Permission(
                id = 3,
                titleRes = R.string.allow_access_data_usage,
                descriptionRes = R.string.allow_access_to_the_device_to_read,
                permissions = listOf(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                iconRes = R.drawable.ic_data_usage_color_primary,
                isRequired = false,
                checkGranted = { isAccessGranted() }
            )

            usageStatsPermissions.setInAppPermissionsLauncher(
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()
                ) {
                    adapter.updateItem(usageStatsPermissions)
                    showNextButton(usageStatsPermissions)
                }
            )

            usageStatsPermissions.setIntentLauncher(
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
                    showNextButton(usageStatsPermissions)
                }
            )

            add(usageStatsPermissions)

            // Camera is required on every API level.
            val cameraPermissions = Permission(
                id = 4,
                titleRes = R.string.access_camera,
                descriptionRes = R.string.allow_camera_access_so_the_app_can_connect_to_the_wifi_network,
                permissions = listOf(Manifest.permission.CAMERA),
                iconRes = R.drawable.ic_camera_location,
                isRequired = true
            )

            cameraPermissions.setInAppPermissionsLauncher(
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()
                ) {
                    adapter.updateItem(cameraPermissions)
                    showNextButton(cameraPermissions)
                }
            )

            cameraPermissions.setIntentLauncher(
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
                    showNextButton(cameraPermissions)
                }
            )

            add(cameraPermissions)
        }


    }

    override fun setupUI() {
        super.setupUI()
        // In the splash flow Next is visible from the start; otherwise it stays hidden until
        // showNextButton reveals it, and only then is the back icon shown.
        binding.tvNext.isVisible = args.flowSplash
        binding.icBack.isVisible = args.flowSplash.not()
        adapter = PermissionAdapter().apply {
            setOnClickAllow {
                // The clicked entry starts its own request with the hosting activity, which ends
                // in one of the callbacks registered in setupData.
                it.requestPermission(activity)
            }
        }
        binding.rvPermissions.adapter = adapter
        adapter.updateData(listPermissions, args.requiredPermission)


    }

    override fun setupListener() {
        super.setupListener()
        binding.tvNext.setOnClickListener {
            if (args.flowSplash) {
                gotoMain()
            } else {
                // Pops first, then posts args.openFrom under the "PERMISSION_RESULT" key for the
                // screen being returned to.
                findNavController().popBackStack()
                setNavigationResult("PERMISSION_RESULT", args.openFrom)
            }
        }
        binding.icBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

    }


    // Without a context the usage access check counts as granted.
    private fun isAccessGranted(): Boolean {
        // A missing package yields false.
        return try {
            val context = context
            val mode = if (context != null) {
                val applicationInfo =
                    context.packageManager.getApplicationInfo(context.packageName, 0)
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE)
                        as AppOpsManager
                // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all return
                // false from the comparison below.
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                    applicationInfo.packageName
                )
            } else {
                AppOpsManager.MODE_ALLOWED
            }
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun gotoMain() {
        // The flag is stored before navigating, and navigation is skipped when the fragment has no
        // activity.
        BasePrefers.prefsInstance.donePermission = true
        activity?.let {
            findNavController().navigate(R.id.homeNavFragment)
        }
    }

    private fun showNextButton(permission: Permission) {
        // Both checks must hold: with requiredPermission CAMERA, granting location leaves Next
        // hidden, while granting camera shows it. The button is never hidden again here.
        if (permission.isPermissionGranted(context) && permission.permissions.contains(args.requiredPermission)) {
            binding.tvNext.visibility = View.VISIBLE
        }
        // The ad is reloaded after every permission result, whether or not Next was shown.
        loadNativeAd()
    }


    private fun loadNativeAd() {
        // Checks the preference again because showNextButton calls this directly, not only
        // onStart.
        if (BasePrefers.prefsInstance.native_permission) {
            TrackingManager.tracking(EventTracking.aj_native_show)
            // Clears any previous ad and shows the shimmer until one of the callbacks below
            // replaces or hides it.
            binding.flAdplaceholderActivity.removeAllViews()
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.isVisible = true

            // Two ad unit ids and two callback objects are given; whichever callback reports a
            // loaded ad goes through addNativeAd.
            BkPlusNativeAd.loadNativeAd(
                activity,
                "<NATIVE_PERMISSION_AD_UNIT_ID_1>",
                "<NATIVE_PERMISSION_AD_UNIT_ID_2>",
                R.layout.native_onboarding_ads,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // Only this callback hides the slot on failure; the high-floor callback
                        // has no failure override.
                        removeNativeAds()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Both the normal and high-floor impressions record the same displayed
                        // event.
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }

                    override fun onAdHighFloorImpression() {
                        super.onAdHighFloorImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
            )

        } else {
            removeNativeAds()
        }
    }

    private fun addNativeAd(ad: BkNativeAd) {
        // Debug toast showing which floor delivered the ad.
        toastDebug("show native ad: ${ad.floor}")

        // Stops the shimmer before the real ad takes its place in the placeholder.
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.isVisible = false
        binding.flAdplaceholderActivity.isVisible = true
        // Inflates the ad into the placeholder cleared in loadNativeAd.
        BkPlusNativeAd.populateNativeAd(this, ad, binding.flAdplaceholderActivity)
    }


    /**
     * Hides both the shimmer and the ad container, leaving the ad slot empty.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.isVisible = false
        binding.flAdplaceholderActivity.isVisible = false
    }

    companion object {
        /**
         * Static, so the last value written in setupData is visible to any other code reading it
         * after this screen.
         */
        var flowSplash: Boolean = true
    }
}
