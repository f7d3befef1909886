package com.welrolia.core.app.ui.main.ui.connected_device

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentConnectedDiviceBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ConnectedDeviceFragment : Hilt_ConnectedDeviceFragment<FragmentConnectedDiviceBinding>() {
    /**
     * Set in setupAdapter; until then, observer results are dropped because they go through
     * adapter?.
     */
    private var adapter: ConnectDeviceAdapter? = null

    private var networkSniffTask: NetworkSniffTask? = null
    /**
     * Main-looper handler created in setupUI and shared by onResume and refresh for the delayed
     * progress-bar hide; onPause removes every pending post on it.
     */
    private var handler: Handler? = null

    /**
     * Holds preloaded interstitials by ad unit id, along with the cooldown state that
     * setupShowInter checks.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    override fun setupUI() {
        super.setupUI()

        TrackingManager.tracking(EventTracking.fb018_connected_devices)

        handlerObserver()

        loadInterAd(
            "YOUR_INTER_BACK_TO_HOME_AD_UNIT_ID",
            BasePrefers.getPrefsInstance().inter_back_to_home
        )
        if (!BasePrefers.getPrefsInstance().native_connected_devices)
            binding.frNativeAdsActivity.visibility = View.GONE
        handler = Handler(Looper.getMainLooper())
    }

    override fun onResume() {
        super.onResume()
        // The bar is shown on every resume; if the fragment pauses within 3000 ms, onPause drops
        // the hide post and the next resume posts a fresh one.
        binding.progressBar.visibility = View.VISIBLE
        handler?.postDelayed({ binding.progressBar.visibility = View.GONE }, 3000)
    }

    override fun setupData() {
        super.setupData()
        setupAdapter()
        loadListNetwork()
    }


    /**
     * Undoes removeNativeAd by showing the shimmer and outer container again, so a load after an
     * earlier failure gets a visible slot while the ad frame stays hidden until an ad arrives.
     */
    private fun reloadUI() {
        with(binding) {
            shimmerContainerNative1.startShimmer()
            shimmerContainerNative1.visibility = View.VISIBLE
            flAdplaceholderActivity.visibility = View.GONE
            frNativeAdsActivity.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        loadNativePopupLoading()
        loadNativeAd()
    }

    internal fun handlerObserver() {
        // Observers attach only if a task exists at call time, and only to that task's LiveData;
        // refresh calls this again after creating the new task so its results reach the adapter.
        networkSniffTask?.listNetworkLiveData?.observe(viewLifecycleOwner) {

            // show a placeholder entry when no device was found
            if (it.isEmpty()) {
                // The placeholder is added to the emitted list itself, so the list the task
                // publishes must be mutable.
                it.add(DeviceModel("", "0.0.0.0"))
            }
            adapter?.updateItems(it)
        }

        networkSniffTask?.loadFail?.observe(viewLifecycleOwner) {
            if (it) {
                val device = ArrayList<DeviceModel>()
                device.add(DeviceModel("", "0.0.0.0"))
                adapter?.updateItems(device)
            }
        }
    }

    internal fun loadListNetwork() {
        // Guards requireContext below, which throws when the fragment is not attached.
        if (context == null) return
        networkSniffTask = NetworkSniffTask()
        // The task is handed the context before execute starts it, and the field now points to
        // this task, which onDestroy and refresh cancel.
        networkSniffTask?.networkSniffTask(requireContext())
        networkSniffTask?.execute()
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            networkSniffTask?.cancel(true)
        } catch (_: Exception) {
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.imgBack.setOnSingleClickListener {
            setupShowInter {
                findNavController().popBackStack()
            }
        }

        binding.imgRefresh.setOnSingleClickListener {
            loadNativeAd()
            try {
                // The running scan is cancelled before a new one starts. The bar shows for 1000 ms
                // before the new scan is created, and is hidden 3000 ms later as on resume.
                networkSniffTask?.cancel(true)
                // Runs in the fragment's lifecycleScope, so the 1000 ms delay suspends without
                // blocking the main thread, and the block stops if the fragment is destroyed
                // first.
                lifecycleScope.launch {
                    binding.progressBar.visibility = View.VISIBLE
                    delay(1000)
                    loadListNetwork()
                    handlerObserver()
                    handler?.postDelayed({ binding.progressBar.visibility = View.GONE }, 3000)
                }
            } catch (e: Exception) {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun setupAdapter() {
        adapter = ConnectDeviceAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcyWife.layoutManager = linearLayoutManager
        binding.rcyWife.adapter = adapter
    }

    private fun loadNativeAd() {
        // Called from onStart and on refresh; reloadUI restores the shimmer before each request,
        // and the callbacks replace it with the ad or hide the whole slot.
        if (BasePrefers.getPrefsInstance().native_connected_devices) {
            reloadUI()
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                "YOUR_NATIVE_CONNECTED_DEVICES_AD_UNIT_ID",
                R.layout.native_large,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        populateNativeAd(
                            nativeAd,
                            binding.shimmerContainerNative1,
                            binding.flAdplaceholderActivity
                        )
                    }

                    override fun onAdFailedToLoad(bkAdError: LoadAdError) {
                        super.onAdFailedToLoad(bkAdError)
                        removeNativeAd(
                            binding.shimmerContainerNative1,
                            binding.frNativeAdsActivity
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                })
        } else {
            binding.frNativeAdsActivity.visibility = View.GONE
        }
    }

    private fun loadNativePopupLoading() {
        // Same flow as loadNativeAd but for the loading-popup slot, with its own preference,
        // layout and containers and without the reloadUI reset.
        if (BasePrefers.getPrefsInstance().native_popup_scanning_devices) {
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(
                this,
                "YOUR_NATIVE_POPUP_SCANNING_AD_UNIT_ID",
                R.layout.layout_native_loading,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        populateNativeAd(
                            nativeAd,
                            binding.shimmerContainerNativeLoading,
                            binding.flAdplaceholderLoading
                        )
                    }

                    override fun onAdFailedToLoad(bkAdError: LoadAdError) {
                        super.onAdFailedToLoad(bkAdError)
                        removeNativeAd(
                            binding.shimmerContainerNativeLoading,
                            binding.frNativeAdsLoading
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        TrackingManager.tracking(EventTracking.aj_native_displayed)
                    }
                })
        } else {
            binding.frNativeAdsLoading.visibility = View.GONE
        }
    }

    private fun populateNativeAd(
        nativeAd: BkNativeAd,
        shimmerFrameLayout: ShimmerFrameLayout,
        frameLayout: FrameLayout
    ) {
        // The shimmer is hidden and stopped before the frame is shown, so the placeholder and the
        // ad do not appear together.
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
        frameLayout.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this, nativeAd, frameLayout)
    }

    private fun removeNativeAd(
        shimmerFrameLayout: ShimmerFrameLayout,
        linearLayout: LinearLayout
    ) {
        shimmerFrameLayout.stopShimmer()
        shimmerFrameLayout.visibility = View.GONE
        // Hides the whole outer container, not just the ad frame, so a failed load leaves no empty
        // slot until reloadUI shows it again.
        linearLayout.visibility = View.GONE
    }


    private fun loadInterAd(
        id: String?,
        canShowAd: Boolean
    ) {
        // The short-circuit on isInit means id!! only runs with a non-null id. A load starts only
        // when the preference allows it and no ad for this id is cached yet, and the result is
        // saved under that id for setupShowInter.
        val isInit = id != null
        if (isInit && canShowAd && !adsContainer.isInterAdReady(id!!))
            activity?.let {
                BkPlusAdmob.loadAdInterstitial(
                    it,
                    id,
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            adsContainer.saveInterAd(id, interstitialAd)
                        }
                    }
                )
            }
    }

    private fun showInterAd(
        id: String?,
        interstitialAd: InterstitialAd?,
        action: () -> Unit
    ) {
        // The return inside let exits showInterAd itself, so when there is no activity or the id
        // is null, the action never runs.
        activity?.let {
            if (id == null) return
            TrackingManager.tracking(EventTracking.aj_inters_show)
            BkPlusAdmob.showAdInterstitial(
                it,
                interstitialAd,
                object : BkPlusAdmobInterstitialCallback() {
                    override fun onNextAction(tag: String, message: String) {
                        super.onNextAction(tag, message)
                        // The caller's action, such as popping back, runs only from onNextAction.
                        action()
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        // The ad leaves the cache once shown or failed, so it is not shown twice
                        // and a later show needs a new load.
                        adsContainer.removeInterAd(id)
                        TrackingManager.tracking(EventTracking.aj_inters_displayed)
                    }

                    override fun onAdFailed(tag: String, errorMessage: String) {
                        super.onAdFailed(tag, errorMessage)
                        adsContainer.removeInterAd(id)
                    }
                }
            )
        }
    }

    private fun setupShowInter(action: () -> Unit) {
        // All three conditions must hold. With countClickItem 4, 4 % 2 is 0 and the ad is tried if
        // the preference is on and the cooldown is ready; with 3 the remainder is 1 and the action
        // runs at once.
        if (BasePrefers.getPrefsInstance().inter_back_to_home &&
            HomeNavFragment.countClickItem % 2 == 0 &&
            adsContainer.isInterCoolDownReady()
        ) {
            showInterAd(
                "YOUR_INTER_BACK_TO_HOME_AD_UNIT_ID",
                adsContainer.getInterAd("YOUR_INTER_BACK_TO_HOME_AD_UNIT_ID")
            ) {
                action()
            }
        } else action()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_connected_divice
    }
}
