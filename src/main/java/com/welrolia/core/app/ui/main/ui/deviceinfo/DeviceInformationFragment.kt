/*
 * Lists facts about the phone as label-value rows built once in setupUI: model, maker, Android
 * version, screen, RAM and storage. deviceInfo reads them from Build, the display metrics,
 * ActivityManager and StatFs at that moment, so the values do not change while the screen is open.
 * As on the data usage screen, each onStart loads a native ad behind a shimmer when
 * native_device_information is on, and hides the ad frame otherwise or when the load fails.
 */
package com.welrolia.core.app.ui.main.ui.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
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
import com.welrolia.core.app.databinding.FragmentDeviceInfoBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_DeviceInformationFragment on top of BaseFragment, and the binding type
 * argument passes through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceInformationFragment : Hilt_DeviceInformationFragment<FragmentDeviceInfoBinding>() {
    private val infoAdapter = InfoAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_device_info

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_device_infomation)
        binding.rvDeviceInformation.adapter = infoAdapter
        // The rows are computed once when the view is set up and are not refreshed afterwards.
        infoAdapter.updateItems(deviceInfo(requireContext()))
    }

    override fun setupListener() {
        super.setupListener()
        binding.back.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        loadNativeAd()
    }

    /**
     * The screen row gives width and height in pixels and density in dpi. The RAM and storage rows
     * each pass an available size and a total size into tools_free_of.
     */
    private fun deviceInfo(context: Context): List<Pair<String, String>> {
        val metrics = context.resources.displayMetrics
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        // getDataDirectory is the internal data partition, so external or removable storage is not
        // counted.
        val storage = StatFs(Environment.getDataDirectory().path)
        // Formatter.formatFileSize picks the unit from the byte count.
        val size = { bytes: Long -> Formatter.formatFileSize(context, bytes) }
        return listOf(
            getString(R.string.tools_model) to Build.MODEL,
            getString(R.string.tools_manufacturer) to Build.MANUFACTURER,
            getString(R.string.tools_android_version) to Build.VERSION.RELEASE,
            getString(R.string.tools_screen) to getString(
                R.string.tools_screen_value, metrics.widthPixels, metrics.heightPixels, metrics.densityDpi
            ),
            getString(R.string.tools_ram) to getString(
                R.string.tools_free_of, size(memory.availMem), size(memory.totalMem)
            ),
            getString(R.string.tools_storage) to getString(
                R.string.tools_free_of, size(storage.availableBytes), size(storage.totalBytes)
            )
        )
    }

    /**
     * Same shimmer-to-ad flow as the data usage screen, with this screen's own views, ad unit and
     * pref.
     */
    private fun loadNativeAd() {
        if (BasePrefers.prefsInstance.native_device_information) {
            binding.shimmerContainerNative2.startShimmer()
            binding.shimmerContainerNative2.visibility = View.VISIBLE
            binding.flAdPlaceholderDeviceInfo.visibility = View.GONE
            binding.frNativeAdsDeviceInfo.visibility = View.VISIBLE
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                BuildConfig.native_device_information,
                R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        binding.shimmerContainerNative2.stopShimmer()
                        binding.shimmerContainerNative2.visibility = View.GONE
                        binding.flAdPlaceholderDeviceInfo.visibility = View.VISIBLE
                        BkPlusNativeAd.populateNativeAd(
                            this@DeviceInformationFragment, nativeAd, binding.flAdPlaceholderDeviceInfo
                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        binding.shimmerContainerNative2.stopShimmer()
                        binding.shimmerContainerNative2.visibility = View.GONE
                        binding.frNativeAdsDeviceInfo.visibility = View.GONE
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        } else {
            binding.frNativeAdsDeviceInfo.visibility = View.GONE
        }
    }
}
