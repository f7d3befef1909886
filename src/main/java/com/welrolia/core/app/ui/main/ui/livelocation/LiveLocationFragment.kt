/*
 * Shows the device's current position as latitude and longitude text in a child fragment placed in
 * the map container. onStart either starts updates from the enabled GPS and network providers,
 * showing the newest last-known fix first, or opens RequestLocationDialog, which sends the user to
 * settings or back. onStop removes the listener, so updates run only while the screen is visible.
 * A banner is loaded once in setupUI.
 */
package com.welrolia.core.app.ui.main.ui.livelocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.welrolia.core.app.BuildConfig
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentLiveLocationBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.widget.RequestLocationDialog
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LiveLocationFragment : Hilt_LiveLocationFragment<FragmentLiveLocationBinding>() {
    /**
     * Looked up on each access through requireContext, so it can only be read while the fragment
     * is attached.
     */
    private val locationManager: LocationManager
        get() = requireContext().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * One listener instance is shared by every provider, so a single removeUpdates in onStop stops
     * them all.
     */
    private val locationListener = LocationListener { showLocation(it) }

    override fun getLayoutId(): Int = R.layout.fragment_live_location

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_live_location)
        // Adds the child only when none is there, so a PositionFragment restored after recreation
        // is kept instead of doubled.
        if (childFragmentManager.findFragmentById(R.id.map) == null) {
            // commitNow makes the child exist at once, so the first fix below can already find it.
            childFragmentManager.beginTransaction().replace(R.id.map, PositionFragment()).commitNow()
        }
        loadBanner(BasePrefers.prefsInstance.banner_live_location, BuildConfig.banner_live_location, binding.bannerContainer)
    }

    override fun setupListener() {
        super.setupListener()
        binding.icBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Both an allowed permission and the system location switch are needed. If either is
        // missing, the dialog appears again on every start.
        if (hasLocationPermission() && LocationManagerCompat.isLocationEnabled(locationManager)) {
            startLocationUpdates()
        } else {
            showRequestLocationDialog()
        }
    }

    override fun onStop() {
        // Removed before super.onStop so no further fixes are delivered once the screen has
        // stopped.
        locationManager.removeUpdates(locationListener)
        super.onStop()
    }

    /**
     * Coarse permission alone counts as granted, so the fixes may be approximate.
     */
    private fun hasLocationPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

    private fun startLocationUpdates() {
        // Only enabled providers are used. If none is enabled, nothing is requested and the
        // waiting text stays.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        // Of the cached fixes, the one with the newest time wins. For example, a network fix from
        // one minute ago beats a GPS fix from ten minutes ago, whatever their accuracy.
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { showLocation(it) }
        providers.forEach {
            // Asks for a fix every 1000 ms with a minimum distance of 0 m, so updates keep coming
            // even when the device does not move. Callbacks use the calling thread's looper.
            locationManager.requestLocationUpdates(it, 1000L, 0f, locationListener)
        }
    }

    /**
     * Does nothing if the map container holds another fragment or none.
     */
    private fun showLocation(location: Location) {
        (childFragmentManager.findFragmentById(R.id.map) as? PositionFragment)?.showLocation(location)
    }

    private fun showRequestLocationDialog() {
        RequestLocationDialog().apply {
            setOnOpenSettingClick {
                // Without the permission the app's own settings page, else the location switch.
                val intent = if (hasLocationPermission()) {
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                } else {
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                }
                BkPlusAppOpenAdManager.disableAdResume()
                startActivity(intent)
            }
            setOnCloseClick {
                // Closing the dialog leaves this screen, since without location there is nothing
                // to show.
                this@LiveLocationFragment.findNavController().popBackStack()
            }
        }.show(childFragmentManager, null)
    }

    // Stands in the map container: no maps SDK here, so the position is shown as text.
    class PositionFragment : Fragment() {
        /**
         * The whole view is a plain centered TextView, which is why showLocation can cast view to
         * TextView.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                setText(R.string.tools_location_waiting)
            }

        /**
         * If called before onCreateView or after the view is destroyed, view is null and the text
         * is not set.
         */
        fun showLocation(location: Location) {
            (view as? TextView)?.text =
                getString(R.string.tools_location_value, location.latitude, location.longitude)
        }
    }
}
