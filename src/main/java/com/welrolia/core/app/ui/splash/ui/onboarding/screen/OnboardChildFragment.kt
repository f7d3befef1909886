/*
 * Renders one onboarding page from image, title and text resource ids passed in its arguments,
 * plus an optional native ad below them. newInstance packs the ids into a Bundle and setupUI reads
 * them back. When the native_onboard preference is on, the page waits for the injected
 * AdsContainer to signal that its preloaded onboarding ad is ready and shows it; otherwise the ad
 * area is hidden. After the fragment has been paused once, every resume loads a fresh ad itself
 * and reports clicks and impressions to TrackingManager.
 */
package com.welrolia.core.app.ui.splash.ui.onboarding.screen

import android.os.Bundle
import android.view.View
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentOnboardChildBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OnboardChildFragment() : Hilt_OnboardChildFragment<FragmentOnboardChildBinding>() {
    override fun getLayoutId() = R.layout.fragment_onboard_child
    companion object {
        /**
         * Keys shared by newInstance, which writes the Bundle, and setupUI, which reads it.
         */
        private const val POSITION = "POSITION"
        private const val IMAGE_ONBOARD = "IMAGE_ONBOARD"
        private const val TITLE_ONBOARD = "TITLE_ONBOARD"
        private const val CONTENT_ONBOARD = "CONTENT_ONBOARD"

        var isShowAdsResume = false

        /**
         * The values travel in arguments rather than constructor parameters, so they survive the
         * system recreating the fragment.
         */
        fun newInstance(
            position: Int,
            image: Int,
            title: Int,
            content: Int,
        ): OnboardChildFragment {
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putInt(IMAGE_ONBOARD, image)
            bundle.putInt(TITLE_ONBOARD, title)
            bundle.putInt(CONTENT_ONBOARD, content)
            val fragment = OnboardChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var adsContainer: AdsContainer

    // Set once the fragment has been paused, so every later resume reloads the ad
    private var isPause = false

    override fun setupUI() {
        super.setupUI()
        // Bundle.getInt returns 0 for a missing key, so the fallback drawable applies only when
        // arguments itself is null.
        binding.imageOnboard.setImageResource(arguments?.getInt(IMAGE_ONBOARD) ?: R.drawable.ob)
        // The same holds here: a missing key gives id 0 rather than the fallback, so pages must be
        // built through newInstance with real string ids.
        binding.textTitle.text = getString(arguments?.getInt(TITLE_ONBOARD) ?: R.string.title_ob_0)
        binding.textContent.text = getString(arguments?.getInt(CONTENT_ONBOARD) ?: R.string.title_ob_0)

        // The preference is read once at setup; reloadNativeOnboard checks it again on each later
        // resume.
        if (BasePrefers.prefsInstance.native_onboard) {
            showNativeOnboardFromContainerAds()
        } else {
            removeNativeAds()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            reloadNativeOnboard()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    private fun showNativeOnboardFromContainerAds() {
        // The ad is read from a single field rather than removed from a stack, and nothing here
        // clears it, so every page observing this signal can render the same ad object.
        adsContainer.nativeOnboard.observe(viewLifecycleOwner) { result ->
            if (result) {
                val model = adsContainer.nativeOnboardAd
                model?.let { addNativeAds(it) }
            }
        }
    }

    private fun addNativeAds(model: BkNativeAd?) {
        // The message names the ad's floor, printing null when the model or its floor is null.
        toastDebug("show native ad: ${model?.floor?.name}")
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this, model, binding.flAdplaceholderActivity)
    }

    /**
     * The shimmer becomes INVISIBLE and keeps its space, while the placeholder becomes GONE and
     * takes none.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.GONE
        binding.frNativeAdsActivity.visibility = View.INVISIBLE
    }

    private fun reloadNativeOnboard() {
        if (BasePrefers.prefsInstance.native_onboard) {
            // The normal and high-floor callbacks both pass the ad to addNativeAds and log the
            // same click and impression events, so the tracked events are the same whichever unit
            // delivers the ad.
            BkPlusNativeAd.loadNativeAd(
                this, "ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004", R.layout.native_onboarding_ads,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(model: BkNativeAd) {
                        addNativeAds(model)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        TrackingManager.tracking(EventTracking.fb018_click_ads_onboarding)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                },
                object: BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(model: BkNativeAd) {
                        addNativeAds(model)
                    }

                    override fun onAdHighFloorClicked() {
                        TrackingManager.tracking(EventTracking.fb018_click_ads_onboarding)
                    }

                    override fun onAdHighFloorImpression() {
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }

                }
            )
        }
    }
}
