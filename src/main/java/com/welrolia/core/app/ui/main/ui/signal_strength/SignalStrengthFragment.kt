/*
 * Shows the current Wi-Fi link. Each non-null reading from WifiAccessManager's live data is turned
 * into a percent, which drives the half-circle gauge and a strong, normal or weak label. The same
 * reading fills the list with SSID, BSSID, IP address, link speed and frequency. Null readings are
 * skipped, so the last one stays on screen. Every start of the fragment loads a native ad into the
 * card below, showing a shimmer while it loads.
 */
package com.welrolia.core.app.ui.main.ui.signal_strength

import android.net.wifi.WifiInfo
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
import com.welrolia.core.app.databinding.FragmentSignalStrengthBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.deviceinfo.InfoAdapter
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SignalStrengthFragment : Hilt_SignalStrengthFragment<FragmentSignalStrengthBinding>() {
    @Inject
    lateinit var wifiAccessManager: WifiAccessManager

    private val infoAdapter = InfoAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_signal_strength

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_signal_strength)
        binding.semiCircle.setupUI(R.color.white_opacity0_2, R.color.navy_1)
        binding.rvWifiInformation.adapter = infoAdapter
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and are
        // observed again for the next view.
        wifiAccessManager.liveData.observe(viewLifecycleOwner) { wifiInfo ->
            wifiInfo?.let { showWifiInfo(it) }
        }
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

    private fun showWifiInfo(wifiInfo: WifiInfo) {
        // The percent comes from WifiAccessManager's own dBm mapping; the label below is chosen
        // from that percent, not from the raw dBm.
        val percent = wifiAccessManager.dBmToPercent(wifiInfo.rssi)
        // The raw RSSI in dBm goes into the text as it is, for example -58.
        binding.dBmText.text = getString(R.string.tools_dbm, wifiInfo.rssi)
        // The gauge takes a fraction, e.g. 75 % becomes 0.75.
        binding.semiCircle.setProgress(percent / 100f)
        // -65 dBm and up is strong, down to -80 dBm normal.
        binding.strengthText.text = getString(
            when {
                // The bounds are inclusive: 70 gives strong, 69 down to 40 give normal, and 39
                // gives weak.
                percent >= 70 -> R.string.strong
                percent >= 40 -> R.string.normal
                else -> R.string.weak
            }
        )
        // The whole list is replaced on every reading. The SSID loses its surrounding quotes, and
        // a null BSSID shows as empty. formatIpAddress reads the int address in little-endian byte
        // order, so 0x0100A8C0 shows as 192.168.0.1.
        infoAdapter.updateItems(
            listOf(
                getString(R.string.tools_ssid) to wifiInfo.ssid.removeSurrounding("\""),
                getString(R.string.tools_bssid) to wifiInfo.bssid.orEmpty(),
                getString(R.string.tools_ip_address) to Formatter.formatIpAddress(wifiInfo.ipAddress),
                getString(R.string.tools_link_speed) to getString(R.string.tools_link_speed_value, wifiInfo.linkSpeed),
                getString(R.string.tools_frequency) to getString(R.string.tools_frequency_value, wifiInfo.frequency)
            )
        )
    }

    private fun loadNativeAd() {
        // With the flag on, the card shows a shimmer while the ad placeholder stays hidden; with
        // the flag off, the whole card is hidden.
        if (BasePrefers.prefsInstance.native_signal_strength) {
            binding.shimmerContainerNative2.startShimmer()
            binding.shimmerContainerNative2.visibility = View.VISIBLE
            binding.flAdPlaceholderWifiTimer.visibility = View.GONE
            binding.frNativeAds.visibility = View.VISIBLE
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                BuildConfig.native_signal_strength,
                R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Once loaded, the shimmer stops and hides, and the placeholder is shown
                        // so the ad can be drawn into it.
                        binding.shimmerContainerNative2.stopShimmer()
                        binding.shimmerContainerNative2.visibility = View.GONE
                        binding.flAdPlaceholderWifiTimer.visibility = View.VISIBLE
                        BkPlusNativeAd.populateNativeAd(
                            this@SignalStrengthFragment, nativeAd, binding.flAdPlaceholderWifiTimer
                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // On failure the whole card is hidden, shimmer included, so no empty frame
                        // is left.
                        binding.shimmerContainerNative2.stopShimmer()
                        binding.shimmerContainerNative2.visibility = View.GONE
                        binding.frNativeAds.visibility = View.GONE
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        } else {
            // The flag is read on every start, so turning it off hides the card the next time the
            // screen starts.
            binding.frNativeAds.visibility = View.GONE
        }
    }
}
