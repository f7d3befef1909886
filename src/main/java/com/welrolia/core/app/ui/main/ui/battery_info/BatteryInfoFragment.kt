/*
 * Shows battery details and a six-pin charge indicator, plus an optional native ad. setupUI copies
 * the current BatteryInfo values into the views once and converts the percent to a pin count for
 * upDateUI; only batteryPercent keeps being collected for the view's lifetime. The ad is requested
 * on every onStart when its preference flag is set. The loader's callbacks either fill the
 * container, replacing the shimmer placeholder, or hide both on failure. The back button passes a
 * value to the previous screen before popping.
 */
package com.welrolia.core.app.ui.main.ui.battery_info

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentBatteryInfoBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.receiver.BatteryInfo
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import kotlinx.coroutines.launch

class BatteryInfoFragment : BaseFragment<FragmentBatteryInfoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_battery_info
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_user_show_battery_info)
        // For the Arabic locale the end-cap backgrounds of the first and last pins are swapped,
        // mirroring the indicator.
        if (BasePrefers.prefsInstance.locale == "ar") {
            binding.pin1.setBackgroundResource(R.drawable.pin_end)
            binding.pin6.setBackgroundResource(R.drawable.pin_start)
        }
        // Collection runs in the view lifecycle scope, and flowWithLifecycle pauses it while the
        // view is below STARTED. Updates therefore stop while the view is not visible and end when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            BatteryInfo.batteryPercent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(BatteryPercentCollector(this@BatteryInfoFragment))
        }
        // These fields are read once here and are not refreshed by later broadcasts.
        binding.typeBattery.text = BatteryInfo.batteryTechnology.value
        binding.temperatureBattery.text = BatteryInfo.batteryTemperature.value.toString()
        binding.voltageBattery.text = BatteryInfo.batteryVoltage.value.toString()
        binding.healthyBattery.text = BatteryInfo.batteryHealth.value
        binding.capacityUnitText.text = BatteryInfo.batteryCapacity.value
        binding.isPluggedText.text = BatteryInfo.isPhoneCharging.value

        val percent = BatteryInfo.batteryPercent.value

        // Each band of 20 adds a pin, so 45 falls in 40..59 and shows three pins. Anything outside
        // 1..99, such as 100, shows all six.
        if(percent in 1..19){
            upDateUI(1)
        }else if(percent in 20..39){
            upDateUI(2)
        }else if(percent in 40..59){
            upDateUI(3)
        }else if(percent in 60..79){
            upDateUI(4)
        }else if(percent in 80..99){
            upDateUI(5)
        }else{
            upDateUI(6)
        }
    }

    override fun setupListener() {
        super.setupListener()

        binding.imgBack.setOnSingleClickListener {
            findNavController().apply {
                // The value is written to the previous entry before popping, because after
                // popBackStack that entry is no longer the previous one; the screen returned to
                // can then read showPopUpHome.
                previousBackStackEntry?.savedStateHandle?.set("showPopUpHome", "rating1")
                popBackStack()
            }
        }
    }

    // Shows the first pinCount pins and hides the rest
    internal fun upDateUI(pinCount: Int) {
        // pinCount must be within 0..6, or indexing the six-element list throws.
        val pin = listOf<View>(
            binding.pin1,
            binding.pin2,
            binding.pin3,
            binding.pin4,
            binding.pin5,
            binding.pin6
        )
        // With pinCount 3, indexes 0 to 2 become visible and 3 to 5 are hidden; with 0 the first
        // loop is empty and all pins are hidden.
        for(i in 0 .. pinCount-1){
            pin[i].visibility = View.VISIBLE
        }
        for(i in pinCount until pin.size){
            pin[i].visibility = View.GONE
        }
    }

    /**
     * onStart runs again each time the fragment returns to the foreground, so a new ad request is
     * made each time.
     */
    override fun onStart() {
        super.onStart()
        loadNative(binding.shimmerContainerNativeTop, binding.frNativeAdsActivity, R.layout.native_onboarding_ads)
    }

    private fun loadNative(
        shimmerFrameLayout: ShimmerFrameLayout,
        frAdsContainer: FrameLayout,
        layout: Int
    ) {
        if (BasePrefers.prefsInstance.native_battery_info) {
            TrackingManager.tracking(EventTracking.aj_native_show)
            // Two ad unit ids and two callbacks are passed. A load on either the regular or the
            // high-floor path fills the same container, while only a failure on the regular path
            // hides it.
            BkPlusNativeAd.loadNativeAd(
                activity,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                layout,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(bkNativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(bkNativeAd)
                        populateNativeAd(bkNativeAd, shimmerFrameLayout, frAdsContainer)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        removeNativeAd(shimmerFrameLayout, frAdsContainer)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(bkNativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(bkNativeAd)
                        populateNativeAd(bkNativeAd, shimmerFrameLayout, frAdsContainer)
                    }

                    override fun onAdHighFloorImpression() {
                        super.onAdHighFloorImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                })
        } else {
            frAdsContainer.visibility = View.GONE
        }
    }

    private fun populateNativeAd(
        nativeAd: BkNativeAd,
        shimmerFrameLayout: ShimmerFrameLayout,
        frAdsContainer: FrameLayout
    ) {
        toastDebug("show native ad: " + nativeAd.floor)
        // Hides and stops the shimmer placeholder before the library inflates the ad into the now
        // visible container.
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
        frAdsContainer.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this, nativeAd, frAdsContainer)
    }
    private fun removeNativeAd(shimmerFrameLayout: ShimmerFrameLayout, frAdsContainer: FrameLayout) {
        shimmerFrameLayout.stopShimmer()
        shimmerFrameLayout.visibility = View.GONE
        frAdsContainer.visibility = View.GONE
    }
}
