/*
 * Shows how much data the device used over Wi-Fi and mobile, today and this month, as four
 * label-value rows in InfoAdapter. setupUI checks usage access first. It either fills the rows at
 * once or shows DataUsageDialog, whose action fills them later. It also adds the A/B test banner.
 * Each onStart reloads the native ad when its pref allows, replacing a shimmer placeholder with
 * the ad, or hiding the ad frame when the load fails.
 */
package com.welrolia.core.app.ui.main.ui.datausage

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Process
import android.text.format.Formatter
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentDataUsageBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.deviceinfo.InfoAdapter
import com.welrolia.core.app.ui.main.widget.DataUsageDialog
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import java.util.Calendar

class DataUsageFragment : BaseFragment<FragmentDataUsageBinding>() {
    private val infoAdapter = InfoAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_data_usage

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_user_show_data_usage)
        binding.rvDataUsage.adapter = infoAdapter
        // Usage access can be missing here (the detail page comes on without it): ask again, and
        // Continue shows the usage once it is granted.
        if (isAccessGranted()) {
            showUsage()
        } else {
            DataUsageDialog().apply { action = { showUsage() } }.show(childFragmentManager, null)
        }
        // The A/B value "native_top_banner_bottom" adds a banner under the list.
        loadBanner(
            !BasePrefers.prefsInstance.offAds && BasePrefers.prefsInstance.data_usage_ab_testing == "native_top_banner_bottom",
            BuildConfig.banner_inside,
            binding.bannerContainer
        )
    }

    override fun setupListener() {
        super.setupListener()
        binding.tvBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen asks for a fresh native ad.
        loadNativeAd()
    }

    /**
     * Usage access is an app-op, not a runtime permission, so it is read through AppOpsManager for
     * this app's uid and package. Any mode other than MODE_ALLOWED, including the default mode,
     * counts as not granted.
     */
    private fun isAccessGranted(): Boolean {
        val appOpsManager =
            requireContext().applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), requireContext().packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Each row is the device-wide total of bytes received plus bytes sent on one network type,
     * from a start time up to now, formatted as a readable size.
     */
    private fun showUsage() {
        val statsManager =
            requireContext().applicationContext.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val now = System.currentTimeMillis()
        // Midnight at the start of today, in the device's default time zone.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Starts from midnight today and moves to day 1, which gives midnight on the first of this
        // month. On the 1st this equals today, so the today and month rows show the same value.
        val month = Calendar.getInstance().apply {
            timeInMillis = today
            set(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis
        // Bytes received and sent by the whole device on that network type since start.
        val usage = { networkType: Int, start: Long ->
            val bucket = statsManager.querySummaryForDevice(networkType, null, start, now)
            Formatter.formatFileSize(requireContext(), bucket.rxBytes + bucket.txBytes)
        }
        // The order of the pairs is the order of the rows on screen.
        infoAdapter.updateItems(
            listOf(
                getString(R.string.tools_wifi_today) to usage(ConnectivityManager.TYPE_WIFI, today),
                getString(R.string.tools_wifi_month) to usage(ConnectivityManager.TYPE_WIFI, month),
                getString(R.string.tools_mobile_today) to usage(ConnectivityManager.TYPE_MOBILE, today),
                getString(R.string.tools_mobile_month) to usage(ConnectivityManager.TYPE_MOBILE, month)
            )
        )
    }

    /**
     * Before the request, the shimmer shows, the ad slot is hidden and the outer frame is visible.
     * When the ad loads, the shimmer gives way to the filled slot. When it fails, the whole frame
     * is hidden. With native_data_usage off, no request is made and the frame is hidden.
     */
    private fun loadNativeAd() {
        if (BasePrefers.prefsInstance.native_data_usage) {
            binding.shimmerContainerNative.startShimmer()
            binding.shimmerContainerNative.visibility = View.VISIBLE
            binding.flAdPlaceholder.visibility = View.GONE
            binding.frNativeAds.visibility = View.VISIBLE
            // The show event is logged when the request starts; the displayed event is logged only
            // on an impression.
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                BuildConfig.native_data_usage,
                R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        binding.shimmerContainerNative.stopShimmer()
                        binding.shimmerContainerNative.visibility = View.GONE
                        binding.flAdPlaceholder.visibility = View.VISIBLE
                        BkPlusNativeAd.populateNativeAd(this@DataUsageFragment, nativeAd, binding.flAdPlaceholder)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        binding.shimmerContainerNative.stopShimmer()
                        binding.shimmerContainerNative.visibility = View.GONE
                        binding.frNativeAds.visibility = View.GONE
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        } else {
            binding.frNativeAds.visibility = View.GONE
        }
    }
}
