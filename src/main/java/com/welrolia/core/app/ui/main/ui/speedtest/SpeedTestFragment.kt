/*
 * Runs a speed test through SpeedTestViewModel and shows its ping, download and upload values as
 * they change. The fragment gives the view model three callbacks: one sends a tracking event, one
 * starts the simulated upload once downloads complete, and one packs the final values into a
 * Result. That Result is turned into Gson JSON and passed to the result screen. The value flows
 * are collected only while the view is started, and a native ad loads on every start.
 */
package com.welrolia.core.app.ui.main.ui.speedtest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentSpeedTestBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.extensions.findNavControllerSafely
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SpeedTestFragment : Hilt_SpeedTestFragment<FragmentSpeedTestBinding>() {
    private val viewModel: SpeedTestViewModel by viewModels()

    /**
     * The view is created again when the result screen pops back, so the test only starts on the
     * first view or when the result screen asks for another run. A recreated fragment keeps the
     * run of its view model.
     */
    private var isTestStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state counts as already started; a new fragment starts from false.
        isTestStarted = savedInstanceState != null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_speed_test
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_speed_test)
        // The callbacks are set on every view setup, before the test may be started below, so a
        // run begun here already has them.
        viewModel.onSpeedTestStart = { TrackingManager.tracking(EventTracking.fb018_speed_test_begin_test) }
        viewModel.onDownloadsComplete = { viewModel.simulateUploadSpeedTest() }
        viewModel.onSpeedTestComplete = { showResult() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at STARTED, is cancelled at STOPPED and starts again on the next
            // start, so the text changes only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.mPing.collect { binding.tvPing.text = "$it ms" } }
                launch { viewModel.mDownload.collect { binding.tvDownload.text = "$it" } }
                launch { viewModel.mUpload.collect { binding.tvUpload.text = "$it" } }
            }
        }
        // The result screen leaves "testAgain" under "resultTest" in this entry's saved state.
        // remove reads the value and clears it in one step, so a later return without a new
        // request does not rerun the test.
        val testAgain = findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("resultTest") == "testAgain"
        // On the first view the flag is false, so the test runs. A return from the result screen
        // with no request gives false for both checks, so nothing runs. A return with "testAgain"
        // runs the test again.
        if (!isTestStarted || testAgain) {
            isTestStarted = true
            viewModel.simulateSpeedTest()
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        loadNativeAds()
    }

    private fun showResult() {
        // Reads whatever the three flows hold when the view model calls back, which are the last
        // ping, download and upload values.
        val result = Result(viewModel.mPing.value, viewModel.mDownload.value, viewModel.mUpload.value)
        // findNavControllerSafely may give null, and then nothing navigates.
        findNavControllerSafely()?.navigate(
            R.id.testResultFragment,
            bundleOf("dataTestResult" to Gson().toJson(result))
        )
    }

    private fun loadNativeAds() {
        if (BasePrefers.prefsInstance.native_speed_test) {
            binding.shimmerContainerNative1.startShimmer()
            // While the ad loads, the card is shown with a shimmer and the ad placeholder is
            // hidden.
            binding.shimmerContainerNative1.isVisible = true
            binding.flAdplaceholderActivity.isVisible = false
            binding.frNativeAdsActivity.isVisible = true
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.native_onboarding_ads,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        binding.shimmerContainerNative1.isVisible = false
                        binding.shimmerContainerNative1.stopShimmer()
                        binding.flAdplaceholderActivity.isVisible = true
                        BkPlusNativeAd.populateNativeAd(this@SpeedTestFragment, nativeAd, binding.flAdplaceholderActivity)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        binding.shimmerContainerNative1.stopShimmer()
                        // On failure the whole card is hidden.
                        binding.frNativeAdsActivity.isVisible = false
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
}
