/*
 * Shows the welcome screen, which has a list of feature items drawn by WelcomeAdapter, a Next
 * button leading to the permission screen, and a native ad slot. setupData binds the adapter to
 * the fragment's item list, setupListener logs the screen event and wires the button, and onStart
 * asks for an ad each time the fragment starts. The ad slot moves through three states: loading,
 * where reloadUI shows the shimmer; loaded, where addNativeAds fills the placeholder; and removed,
 * where removeNativeAds hides the slot. Next records that the welcome screen was seen before it
 * navigates.
 */
package com.welrolia.core.app.ui.splash.ui.welcome

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentWelcomeBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding>() {

    private lateinit var adapter: WelcomeAdapter
    /**
     * The list belongs to the fragment rather than the adapter, so selections made through the
     * adapter stay in these objects if setupData builds a new adapter on the same fragment
     * instance.
     */
    private val data = arrayListOf(
        Welcome(0, R.drawable.ic_wifi_list, R.string.wifi_list),
        Welcome(0, R.drawable.ic_show_passwords, R.string.show_passwords),
        Welcome(0, R.drawable.ic_speed_test, R.string.speed_test),
        Welcome(0, R.drawable.ic_wifi_password_generator, R.string.wifi_password_generator),
        Welcome(0, R.drawable.ic_connected_devices, R.string.connected_devices),
        Welcome(0, R.drawable.ic_device_info, R.string.device_info),
        Welcome(0, R.drawable.ic_wifi_timer, R.string.wifi_timer),
        Welcome(0, R.drawable.ic_hotspot, R.string.hotspot),
        Welcome(0, R.drawable.ic_live_location, R.string.live_location),
        Welcome(0, R.drawable.ic_signal_strength, R.string.signal_strength),
        Welcome(0, R.drawable.ic_wifi_location, R.string.wifi_location),
        Welcome(0, R.drawable.ic_wifi_qr_share, R.string.wifi_qr_share),
    )

    override fun getLayoutId() = R.layout.fragment_welcome

    private fun getBinding() = binding

    /**
     * The ad request runs on every start, not only the first, so returning to this screen restarts
     * the shimmer and asks for a new ad.
     */
    override fun onStart() {
        super.onStart()
        loadNativeAd()
    }

    override fun setupData() {
        super.setupData()

        adapter = WelcomeAdapter()
        adapter.updateItems(data)
        getBinding().rcyWelcome.adapter = adapter
    }

    override fun setupListener() {
        super.setupListener()
        // This event is logged when the listeners are set up, not when the user clicks.
        TrackingManager.tracking(EventTracking.fb018_welcome)
        getBinding().btnNext.setOnSingleClickListener {
            TrackingManager.tracking(EventTracking.fb018_welcome_next)
            gotoPermission()
        }
    }
    private fun gotoPermission(){
        // The flag is saved before navigation, so it is stored even if the user backs out of the
        // permission screen.
        BasePrefers.prefsInstance.openWelcome = true

        // flowSplash set to true tells the permission screen it was reached from this startup
        // flow.
        findNavController().navigate(WelcomeFragmentDirections.actionWelcomeFragmentToPermissionFragment().apply {
            flowSplash = true
        })
    }


    //----------- Load Native Ad -------------//
    private fun loadNativeAd() {
        // When the native_welcome preference is off, no request is made and the whole ad area is
        // hidden.
        if (BasePrefers.prefsInstance.native_welcome) {
            // The shimmer has to show before the request, because the callbacks below only stop
            // it.
            reloadUI()

            // Both callback objects lead to addNativeAds, so whichever one delivers an ad fills
            // the same placeholder.
            BkPlusNativeAd.loadNativeAd(
                activity,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.layout_native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAds(nativeAd)

                    }

                    // On failure the whole slot is hidden rather than left showing the shimmer.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(nativeAd)
                        addNativeAds(nativeAd)
                    }

                    // Impressions on either path are logged as the same event.
                    override fun onAdHighFloorImpression() {
                        super.onAdHighFloorImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                }
            )
        } else {
            removeNativeAds()
        }

    }

    /**
     * Hides the shimmer, the placeholder and the outer frame, which removes the whole ad area.
     */
    private fun removeNativeAds() = getBinding().run {
        shimmerContainerNative1.stopShimmer()
        shimmerContainerNative1.visibility = View.GONE
        flAdplaceholderActivity.visibility = View.GONE
        frNativeAdsActivity.visibility = View.GONE
    }

    /**
     * This leaves frNativeAdsActivity visible as reloadUI set it, and swaps the shimmer for the
     * filled placeholder.
     */
    private fun addNativeAds(ad: BkNativeAd) = getBinding().run {
        // Shows which floor delivered the ad, through toastDebug.
        toastDebug("show native ad: ${ad.floor.name}")
        shimmerContainerNative1.stopShimmer()
        shimmerContainerNative1.visibility = View.GONE
        flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this@WelcomeFragment, ad, flAdplaceholderActivity)
    }

    /**
     * Shows the outer frame with a running shimmer and keeps the placeholder hidden until an ad
     * arrives.
     */
    private fun reloadUI() = getBinding().run {
        shimmerContainerNative1.startShimmer()
        shimmerContainerNative1.visibility = View.VISIBLE
        flAdplaceholderActivity.visibility = View.GONE
        frNativeAdsActivity.visibility = View.VISIBLE
    }

}
