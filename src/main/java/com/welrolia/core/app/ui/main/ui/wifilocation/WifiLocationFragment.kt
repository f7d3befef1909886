/*
 * Shows two rows, the current network name and the device's position, and keeps them current.
 * Wi-Fi info arrives through the injected manager's LiveData. The position starts from the newest
 * last-known fix, and live updates follow only between onStart and onStop. Both sources store
 * their value in a field and call showInfo, which rebuilds both rows from the two fields, so
 * either source alone redraws the whole list.
 */
package com.welrolia.core.app.ui.main.ui.wifilocation

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentWifiLocationBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.deviceinfo.InfoAdapter
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// The network the device is on and where the device is; Connect opens the system Wi-Fi screen.
@AndroidEntryPoint(BaseFragment::class)
class WifiLocationFragment : Hilt_WifiLocationFragment<FragmentWifiLocationBinding>() {
    @Inject
    lateinit var wifiAccessManager: WifiAccessManager

    private val infoAdapter = InfoAdapter()
    private var wifiInfo: WifiInfo? = null
    private var location: Location? = null

    /**
     * Looked up on each access through requireContext, so it can only be used while the fragment
     * is attached.
     */
    private val locationManager: LocationManager
        get() = requireContext().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Every fix replaces the stored one, whatever its provider or accuracy.
     */
    private val locationListener = LocationListener {
        location = it
        showInfo()
    }

    override fun getLayoutId(): Int = R.layout.fragment_wifi_location

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_wifi_location)
        binding.rvWifiLocation.adapter = infoAdapter
        wifiAccessManager.liveData.observe(viewLifecycleOwner) {
            wifiInfo = it
            showInfo()
        }
        loadBanner(BasePrefers.prefsInstance.banner_wifi_location, BuildConfig.banner_inside, binding.bannerContainer)
    }

    override fun setupListener() {
        super.setupListener()
        binding.tvBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.btnConnect.setOnSingleClickListener {
            TrackingManager.tracking(EventTracking.fb018_wifi_location_connect)
            // Resume ads are turned off before leaving, so coming back from the settings screen
            // does not ask for a resume ad.
            BkPlusAppOpenAdManager.disableAdResume()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    override fun onStart() {
        super.onStart()
        // The home screens open this one only with the location permission and GPS on.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        // The newest fix wins: a GPS fix with time 1000 and a network fix with time 5000 give the
        // network one. No enabled provider, or none with a fix, leaves null and the waiting text.
        location = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        showInfo()
        providers.forEach {
            // The same listener is registered for each enabled provider, asking for a fix as often
            // as every second with no minimum distance.
            locationManager.requestLocationUpdates(it, 1000L, 0f, locationListener)
        }
    }

    override fun onStop() {
        // Updates stop each time the fragment stops, and onStart registers them again.
        locationManager.removeUpdates(locationListener)
        super.onStop()
    }

    private fun showInfo() {
        // WifiInfo gives a UTF-8 SSID inside double quotes, which are stripped here, so "Home"
        // shows as Home; with no Wi-Fi info yet the row reads not connected.
        infoAdapter.updateItems(
            listOf(
                getString(R.string.tools_network) to
                    (wifiInfo?.ssid?.removeSurrounding("\"") ?: getString(R.string.tools_not_connected)),
                getString(R.string.tools_location) to
                    (location?.let { getString(R.string.tools_lat_lng, it.latitude, it.longitude) }
                        ?: getString(R.string.tools_location_waiting))
            )
        )
    }
}
