package com.welrolia.core.app.ui.splash

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.welrolia.core.app.R
import com.welrolia.core.app.databinding.FragmentSplashNavBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.custom.ProgressBarAnimation
import com.welrolia.core.app.utils.BasePrefers

/**
 * Start destination. It only shows progress and the splash native ad; MainActivity decides when
 * and where to leave.
 */
class SplashNavFragment : BaseFragment<FragmentSplashNavBinding>() {

    // Shared with MainActivity, which posts the loaded ad (or null) into it
    private val splashViewModel: SplashViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_splash_nav

    override fun setupUI() {
        super.setupUI()
        // The bar fills over splash_time_out, the longest the splash is expected to wait.
        binding.progressBar.startAnimation(
            ProgressBarAnimation(binding.progressBar, 0f, binding.progressBar.max.toFloat()).apply {
                duration = BasePrefers.prefsInstance.splash_time_out * 1000
            }
        )
        if (BasePrefers.prefsInstance.native_splash) {
            splashViewModel.liveDataNativeSplash.observe(viewLifecycleOwner) { nativeAd ->
                if (nativeAd != null) {
                    binding.shimmerContainerNative1.stopShimmer()
                    binding.shimmerContainerNative1.visibility = View.GONE
                    binding.flAdplaceholderActivity.visibility = View.VISIBLE
                    BkPlusNativeAd.populateNativeAd(this, nativeAd, binding.flAdplaceholderActivity)
                } else {
                    removeNativeAds()
                }
            }
        } else {
            removeNativeAds()
        }
    }

    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.frNativeAdsActivity.visibility = View.GONE
    }
}
