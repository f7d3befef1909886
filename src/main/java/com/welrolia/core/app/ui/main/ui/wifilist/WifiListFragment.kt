/*
 * Lists nearby Wi-Fi networks from the latest scan and lets the user join one by entering its key.
 * A scan starts on setup, and a receiver registered between start and stop rebuilds the list
 * whenever results arrive. The scanning flag decides whether the spinner shows. When the native
 * flag is on and no ad load has failed, an ad row goes second in the list, and the loaded ad is
 * bound again on every rebuild. Joining passes the network to the system's add-networks screen, or
 * opens the Wi-Fi settings on older versions.
 */
package com.welrolia.core.app.ui.main.ui.wifilist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentWifiListBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WifiListFragment : Hilt_WifiListFragment<FragmentWifiListBinding>() {
    private val wifiAdapter = WifiAdapter()

    // The loaded native ad, bound again each time the list is rebuilt.
    private var nativeAd: BkNativeAd? = null
    /**
     * Once a load fails, every later rebuild leaves out the ad row for the rest of this fragment's
     * life.
     */
    private var nativeAdFailed = false
    /**
     * True from a started scan until the first result broadcast. startScan may return false, and
     * then no spinner is shown.
     */
    private var scanning = false

    /**
     * Looked up again on every read through requireContext, so it may only be read while the
     * fragment is attached.
     */
    private val wifiManager: WifiManager
        get() = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any broadcast ends the scanning state, including one whose results were not updated.
            scanning = false
            showWifiList()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wifi_list

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_wifi_list)
        binding.frNativeAdsActivity.visibility = View.GONE
        binding.frNativeAdsActivitySmall.visibility = View.GONE
        wifiAdapter.setContext(requireContext().applicationContext)
        binding.rcyWife.adapter = wifiAdapter
        // The list shown right after this holds the results the system already has; the receiver
        // replaces them when the new scan finishes.
        scanning = wifiManager.startScan()
        showWifiList()
        loadNativeAd()
        loadBanner(BasePrefers.prefsInstance.banner_wifi_list, BuildConfig.banner_inside, binding.bannerContainer)
    }

    override fun setupListener() {
        super.setupListener()
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        wifiAdapter.setOnClickListener(object : WifiAdapter.OnClickListener {
            override fun actionConnect(item: WifiModel) {
                TrackingManager.tracking(EventTracking.fb018_wifi_list_connect)
                ConnectDialog.newInstance(item.ssid) { password ->
                    connect(item.ssid.orEmpty(), password)
                }.show(childFragmentManager, null)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registered only from start to stop, so results arriving while the screen is stopped do
        // not touch the view.
        ContextCompat.registerReceiver(
            requireContext(),
            scanReceiver,
            IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        // Mirrors the registration in onStart; unregistering a receiver that is not registered
        // throws.
        requireContext().unregisterReceiver(scanReceiver)
        super.onStop()
    }

    /**
     * Sorting comes before distinctBy because distinctBy keeps the first entry of each name: two
     * readings of one SSID at -50 and -70 leave only the -50 one.
     */
    private fun showWifiList() {
        // Strongest first, one row per network name.
        val networks = wifiManager.scanResults
            .sortedByDescending { it.level }
            .distinctBy { it.SSID }
            .map { WifiModel(ssid = it.SSID) }
            .toMutableList()
        // The spinner covers an empty list until the scan ends.
        binding.progressBar.isVisible = scanning && networks.isEmpty()
        // Same placement as the ad row on the saved-password screen: second place, or first when
        // the list is empty.
        if (BasePrefers.prefsInstance.native_list_wifi && !nativeAdFailed) {
            networks.add(minOf(1, networks.size), WifiModel(type = ItemType.ADS))
        }
        wifiAdapter.updateItems(networks)
        // The kept ad is bound again after updateItems, so the ad row in the new list shows it.
        nativeAd?.let { wifiAdapter.bindAds(it, requireActivity()) }
    }

    private fun connect(ssid: String, password: String) {
        // A WPA key has at least 8 characters, as the dialog's Connect look tells.
        if (password.length < 8) {
            toast(getString(R.string.tools_password_too_short))
            return
        }
        // Apps may not add networks themselves from API 29: as the QR scanner does, the system's
        // add-networks screen (API 30) asks the user and joins; older versions open the Wi-Fi settings.
        try {
            BkPlusAppOpenAdManager.disableAdResume()
            startActivity(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Built for WPA2 only, and passed to the screen as a list of one network.
                    val suggestion = WifiNetworkSuggestion.Builder().setSsid(ssid).setWpa2Passphrase(password)
                        .setIsAppInteractionRequired(true).build()
                    Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
                        .putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, arrayListOf(suggestion))
                } else {
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                }
            )
        } catch (e: Exception) {
            // Any exception ends here, whether no activity handles the intent or the suggestion
            // cannot be built; it is only printed, and the user stays on the list.
            e.printStackTrace()
        }
    }

    private fun loadNativeAd() {
        if (BasePrefers.prefsInstance.native_list_wifi) {
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                BuildConfig.native_list_wifi,
                R.layout.native_ad,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Stored before binding, so a scan broadcast that rebuilds the list later
                        // still gets this ad.
                        this@WifiListFragment.nativeAd = nativeAd
                        activity?.let { wifiAdapter.bindAds(nativeAd, it) }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // Set before the rows are removed, so no later rebuild puts the ad row
                        // back.
                        nativeAdFailed = true
                        wifiAdapter.removeNativeAds()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        }
    }
}
