/*
 * Shows a full-screen native ad on an onboarding page, with an animated swipe hint loaded by
 * Glide. On setup it watches a flag in the injected AdsContainer and, when the flag turns true,
 * takes the first ad waiting on the container's stack and renders it. After the fragment has been
 * paused once, each resume instead loads a fresh ad directly through BkPlusNativeAd. Both paths
 * end in populateNativeAd, which swaps the shimmer placeholder for the ad frame.
 */
package com.welrolia.core.app.ui.splash.ui.onboarding.screen

import android.util.Log
import android.view.View
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.bumptech.glide.Glide
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.databinding.FragmentNativeFullScreenBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NativeFullScreenFragment : Hilt_NativeFullScreenFragment<FragmentNativeFullScreenBinding>() {
    override fun getLayoutId() =  R.layout.fragment_native_full_screen

    @Inject
    lateinit var adsContainer: AdsContainer

    // Set once the fragment has been paused, so every later resume reloads the ad
    private var isPause = false
    override fun setupUI() {
        super.setupUI()
        Glide.with(binding.gif.context)
            .load(R.drawable.ic_swipe)
            .into(binding.gif)
        // The observer is bound to the view lifecycle, so it stops with the view.
        // removeFirstOrNull takes the ad off the shared stack, so a given ad is handed out only
        // once; an empty stack gives null, which fails the type check and leaves the shimmer
        // showing.
        adsContainer.nativeFullScreenFirstLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val model = adsContainer.stackNativeFullScreenFirst.removeFirstOrNull()
                if (model is BkNativeAd) {
                    populateNativeAd(model)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is left to the container observer; only a resume that follows a pause
        // loads a new ad here.
        if (isPause) {
            reloadNativeFullScreen()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    private fun reloadNativeFullScreen() {
        // Nothing loads while the native_onboarding_fullscreen preference is off, so the current
        // ad or shimmer stays as it is.
        if (BasePrefers.prefsInstance.native_onboarding_fullscreen) {
            // Two ad unit ids go in with one callback each, and whichever callback fires calls
            // populateNativeAd, so either result fills the same placeholder.
            BkPlusNativeAd.loadNativeFullScreen(
                this, "ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002",
                R.layout.native_full_screen,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(model: BkNativeAd) {
                        toastDebug("normal native ")
                        populateNativeAd(model)
                    }

                    override fun onAdImpression() {
                        Log.d("NativeFullScreenFragment", "onAdImpression")
                    }

                },
                object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(model: BkNativeAd) {
                        toastDebug("high floor native ")
                        populateNativeAd(model)
                    }

                    override fun onAdHighFloorImpression() {
                        Log.d("NativeFullScreenFragment", "onAdHighFloorImpression")
                    }

                }
            )
        }
    }
    private fun populateNativeAd(model: BkNativeAd) {
        // The shimmer is stopped before it is hidden, so its animation does not keep running on a
        // gone view.
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        binding.frNativeAdsActivity.visibility = View.VISIBLE

        BkPlusNativeAd.populateNativeAd(this, model, binding.flAdplaceholderActivity)
    }
}
