/*
 * Shows the outcome of a speed test passed in as JSON and places a native ad under it. setupData
 * parses the "dataTestResult" argument into result, and setupUI fills the ping, download and
 * upload labels from it and maps ping to a strength level. The ad frame moves through three
 * states: loading (shimmer), filled (placeholder) and hidden. reloadUI, populateNativeAd and
 * removeNativeAd each set one of these states. The home and test-again buttons pop the navigation
 * stack, and test-again first leaves a flag for the previous screen.
 */
package com.welrolia.core.app.ui.main.ui.speedtest

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentTestResultBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener

class TestResultFragment : BaseFragment<FragmentTestResultBinding>() {
    /**
     * Stays null when the argument is missing or does not parse into Result, and setupUI then
     * leaves every label as the layout defines it.
     */
    private var result: Result? = null
    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back to this screen requests and
        // shows a fresh ad.
        loadNativeAds()
    }

    override fun setupData() {
        super.setupData()
        val data = arguments?.getString("dataTestResult")
        val gson = Gson()
        result = gson.fromJson(data, Result::class.java)
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_signal_streng_result_view)
        result?.let {
            val ping = it.ping
            binding.countPing.text = "$ping ms"
            binding.countDownload.text = "${it.download}"
            binding.countUpload.text = "${it.upload}"

            // Only ping chooses the strength level; download and upload are shown as raw numbers
            // with no unit.
            setupSlider(ping)
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.imgHome.setOnSingleClickListener {
            TrackingManager.tracking(EventTracking.fb018_signal_streng_result_press_home)
            // inclusive is false, so the home destination stays on the stack and every screen
            // above it is removed.
            findNavController().popBackStack(R.id.homeNavFragment, false)
        }
        binding.buttonTestAgain.setOnSingleClickListener {
            TrackingManager.tracking(EventTracking.fb018_signal_streng_result_press_test_again)
            // The flag is written before popping because previousBackStackEntry would point
            // elsewhere after the pop; the screen below reads "resultTest" to start a new test.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("resultTest", "testAgain")
            findNavController().popBackStack()
        }
    }
    /**
     * Maps ping in ms to three fixed slider stops: below 50 is strong at 100, 50 to 99 is normal
     * at 50, and 100 or more is weak at 0. For example, 72 ms gives normal, a blue track and a
     * slider at 50. A negative value also counts as strong.
     */
    private fun setupSlider(value: Int) {
        context?.let { context ->
            if (value < 50) {
                binding.tvLevel.setTextColor(context.getColor(R.color.secondary_success_c))
                binding.tvLevel.text = getString(R.string.strong)
                binding.slider.setValue(100f)
                binding.slider.setCustomThumbDrawable(R.drawable.ic_wifi_strong)
                binding.slider.setTrackActiveTintList(
                    ColorStateList.valueOf(
                        context.getColor(
                            R.color.secondary_success_c
                        )
                    )
                )
            } else if (value in 50..99) {
                binding.tvLevel.setTextColor(context.getColor(R.color.data_visual_blue))
                binding.tvLevel.text = getString(R.string.normal)
                binding.slider.setValue(50f)
                binding.slider.setCustomThumbDrawable(R.drawable.ic_wifi_normal)
                binding.slider.setTrackActiveTintList(
                    ColorStateList.valueOf(
                        context.getColor(
                            R.color.data_visual_blue
                        )
                    )
                )
            } else {
                binding.tvLevel.setTextColor(context.getColor(R.color.secondary_danger_c))
                binding.tvLevel.text = getString(R.string.weak)
                binding.slider.setValue(0f)
                binding.slider.setCustomThumbDrawable(R.drawable.ic_wifi_weak)
                binding.slider.setTrackActiveTintList(
                    ColorStateList.valueOf(
                        context.getColor(
                            R.color.secondary_danger_c
                        )
                    )
                )
            }
        }
    }

    /**
     * Loading state: the shimmer runs in the visible outer frame while the placeholder stays
     * hidden until an ad arrives.
     */
    private fun reloadUI() {
        binding.shimmerContainerNative1.startShimmer()
        binding.shimmerContainerNative1.isVisible = true
        binding.flAdplaceholderActivity.isVisible = false
        binding.frNativeAdsActivity.isVisible = true
    }

    private fun loadNativeAds() {
        // When this preference is off, no request is made and the whole ad frame is hidden.
        if (BasePrefers.prefsInstance.native_speed_test_result) {
            reloadUI()
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.native_onboarding_ads,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        populateNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                })
        } else {
            binding.frNativeAdsActivity.isVisible = false
        }
    }

    /**
     * Swaps the shimmer for the placeholder before the ad views are filled in, so both are never
     * visible together.
     */
    private fun populateNativeAd(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.isVisible = false
        binding.shimmerContainerNative1.stopShimmer()
        binding.flAdplaceholderActivity.isVisible = true
        BkPlusNativeAd.populateNativeAd(this, nativeAd, binding.flAdplaceholderActivity)
    }

    /**
     * On failure the whole outer frame is hidden, not only the shimmer, so no empty box is left in
     * the layout.
     */
    private fun removeNativeAd() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.isVisible = false
        binding.frNativeAdsActivity.isVisible = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_result
    }
}
