/*
 * Runs a countdown timer screen with optional ads around it. The duration is five minutes by
 * default and can be changed from a picker dialog. Tapping the timer area toggles between starting
 * a CountDownTimer that updates an mm:ss label every second and stopping it, and isTimerStarted
 * records which state is shown. An interstitial is preloaded during setup and may be shown before
 * leaving through the back button. A native ad is requested each time the fragment starts, when
 * the preference flags allow these ads.
 */
package com.welrolia.core.app.ui.main.ui.wifitimer

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.AdsContainer
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentWifiTimerBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment
import com.welrolia.core.app.ui.main.ui.wifitimer.choosetime.ChooseTimeDialog
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WifiTimerFragment: Hilt_WifiTimerFragment<FragmentWifiTimerBinding>() {
        @Inject
        lateinit var adsContainer: AdsContainer

        /**
         * Flipped by the timer-area click and reset when the countdown finishes, so the next tap
         * after finishing starts again.
         */
        private var isTimerStarted: Boolean = false

        /**
         * Kept so stopTimer can cancel the running countdown; each start replaces it with a new
         * instance.
         */
        private var timer: CountDownTimer? = null

        /**
         * Countdown length in milliseconds: 5 × 60 × 1000 = 300000, matching the five-minute label
         * set in setupUI. The picker overwrites it, and the new value takes effect only at the
         * next start.
         */
        private var time: Long = 5 * 60 * 1000L

        override fun getLayoutId(): Int {
                return R.layout.fragment_wifi_timer
        }

        override fun setupUI() {
                super.setupUI()
                // Preloads early so the ad may already be cached when the back button is pressed;
                // nothing loads when the flag is off.
                loadInterAd("YOUR_INTER_AD_UNIT_ID", BasePrefers.prefsInstance.inter_back_to_home)
                TrackingManager.tracking(EventTracking.fb018_wifi_timer)
                // The initial label mirrors the default value of time.
                binding.tvChooseTime.text = "5 ${getString(R.string.minutes)}"
        }

        private fun reloadUI() {
                // Shows the shimmer placeholder while the native ad loads; populateNativeAd or
                // removeNativeAd hides it later.
                binding.shimmerContainerNative2.startShimmer()
                binding.shimmerContainerNative2.visibility = View.VISIBLE
                binding.flAdPlaceholderWifiTimer.visibility = View.GONE
                binding.frNativeAdsWifiTimer.visibility = View.VISIBLE
        }

        override fun onStart() {
                super.onStart()
                // onStart runs on every return to the foreground, so a fresh native ad is
                // requested each time.
                if (BasePrefers.prefsInstance.native_wifi_timer) {
                        reloadUI()
                        initNativeAd()
                } else {
                        binding.frNativeAdsWifiTimer.visibility = View.GONE
                }
        }

        override fun setupListener() {
                super.setupListener()
                setOnSingleClickListener(binding.tvChooseTime) {
                        // The dialog returns a pair: first is the duration in milliseconds stored
                        // in time, and second is the label text. A countdown that is already
                        // running keeps its old length.
                        ChooseTimeDialog {
                                binding.tvChooseTime.text = it.second
                                time = it.first
                        }.show(parentFragmentManager, null)
                }

                setOnSingleClickListener(binding.icBack) {
                        // Navigation runs inside the callback, so it happens after the ad flow
                        // ends, or at once when no ad is due.
                        setupShowInter {
                                findNavController().popBackStack()
                        }
                }

                setOnSingleClickListener(binding.timerContainer) {
                        // The flag is flipped before start or stop is called, so it always matches
                        // what the view shows.
                        if (isTimerStarted) {
                                isTimerStarted = false
                                stopTimer()
                        } else {
                                isTimerStarted = true
                                TrackingManager.tracking(EventTracking.fb018_wifi_timer_start)
                                startTimer()
                        }
                }
        }

        /**
         * Switches the container to the danger tint and swaps the start label for the countdown
         * and stop labels. When context is null the tint becomes null.
         */
        private fun startTimer() {
                binding.timerContainer.backgroundTintList = context?.let {
                        ContextCompat.getColorStateList(
                                it, R.color.secondary_danger_c
                        )
                }
                binding.tvStart.visibility = View.GONE
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvStop.visibility = View.VISIBLE
                // Ticks every 1000 ms, starting from the value time holds at this moment.
                timer = object : CountDownTimer(time, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                                // Formats the remaining milliseconds as minutes and seconds; for
                                // example, 299000 ms is shown as 04:59. A new formatter is built
                                // on every tick.
                                val sdf = SimpleDateFormat("mm:ss", Locale.US)
                                // Remaining time is a duration, so format it without a time zone offset
                                sdf.timeZone = TimeZone.getTimeZone("UTC")
                                binding.tvTimer.text = sdf.format(millisUntilFinished)
                        }

                        override fun onFinish() {
                                // Resets the flag so the next tap starts a new countdown instead
                                // of stopping one.
                                isTimerStarted = false
                                stopTimer()
                        }
                }.start()
        }

        /**
         * Restores the idle tint and labels and cancels the countdown. It is reached both from a
         * user tap and from onFinish.
         */
        private fun stopTimer() {
                binding.timerContainer.backgroundTintList = context?.let {
                        ContextCompat.getColorStateList(
                                it, R.color.primary70
                        )
                }
                binding.tvStart.visibility = View.VISIBLE
                binding.tvTimer.visibility = View.GONE
                binding.tvStop.visibility = View.GONE
                timer?.cancel()
        }

        /**
         * Requests a native ad into the native_ad layout. A loaded ad replaces the shimmer, a
         * failure hides the whole ad frame, and each impression is tracked.
         */
        private fun initNativeAd() {
                BkPlusNativeAd.loadNativeAd(
                        this,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        R.layout.native_ad,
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
        }

        /**
         * Stops the placeholder and shows the frame that the ad library fills with the ad view.
         */
        private fun populateNativeAd(nativeAd: BkNativeAd) {
                binding.shimmerContainerNative2.visibility = View.GONE
                binding.shimmerContainerNative2.stopShimmer()
                binding.flAdPlaceholderWifiTimer.visibility = View.VISIBLE
                BkPlusNativeAd.populateNativeAd(this, nativeAd, binding.flAdPlaceholderWifiTimer)
        }

        /**
         * Hides both the shimmer and the outer frame, so no empty space remains after a failed
         * load.
         */
        private fun removeNativeAd() {
                binding.shimmerContainerNative2.stopShimmer()
                binding.shimmerContainerNative2.visibility = View.GONE
                binding.frNativeAdsWifiTimer.visibility = View.GONE
        }

        private fun loadInterAd(adId: String?, canShowAd: Boolean) {
                // Loads only when the flag allows it, the fragment has an activity, and no ad for
                // this id is cached yet, so repeated setups do not request duplicates. A loaded ad
                // is saved in the shared container, where setupShowInter fetches it.
                if (canShowAd && activity != null && adId != null && !adsContainer.isInterAdReady(adId)) {
                        BkPlusAdmob.loadAdInterstitial(
                                requireActivity(),
                                adId,
                                object : BkPlusAdmobInterstitialCallback() {
                                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                                super.onAdLoaded(interstitialAd)
                                                adsContainer.saveInterAd(adId, interstitialAd)
                                        }
                                }
                        )
                }
        }

        /**
         * Shows the given interstitial and runs action from onNextAction, so the caller's
         * navigation waits for the ad library's callback.
         */
        private fun showInterAd(
                adId: String?,
                interstitialAd: InterstitialAd?,
                action: () -> Unit
        ) {
                if (activity != null && adId != null) {
                        TrackingManager.tracking(EventTracking.aj_inters_show)
                        BkPlusAdmob.showAdInterstitial(
                                requireActivity(),
                                interstitialAd,
                                object : BkPlusAdmobInterstitialCallback() {
                                        override fun onNextAction(tag: String, message: String) {
                                                super.onNextAction(tag, message)
                                                action()
                                        }

                                        override fun onAdShowed(tag: String, message: String) {
                                                super.onAdShowed(tag, message)
                                                // The cached ad is dropped once it is shown or fails
                                                // to show, because an interstitial can be shown only
                                                // once. A later loadInterAd call can then fill the
                                                // slot again.
                                                adsContainer.removeInterAd(adId)
                                                TrackingManager.tracking(EventTracking.aj_inters_displayed)
                                        }

                                        override fun onAdFailed(tag: String, errorMessage: String) {
                                                super.onAdFailed(tag, errorMessage)
                                                adsContainer.removeInterAd(adId)
                                        }
                                }
                        )
                }
        }

        override fun onDestroyView() {
                super.onDestroyView()
                // A countdown left running would keep ticking into the destroyed view.
                timer?.cancel()
        }

        private fun setupShowInter(action: () -> Unit) {
                // An ad is offered only when the preference allows it, the shared click count is
                // even and the container's cooldown is ready. For example, a count of 3 skips the
                // ad and navigates at once.
                if (BasePrefers.prefsInstance.inter_back_to_home
                        && HomeNavFragment.countClickItem % 2 == 0
                        && adsContainer.isInterCoolDownReady()
                ) showInterAd(
                        "YOUR_INTER_AD_UNIT_ID",
                        adsContainer.getInterAd("YOUR_INTER_AD_UNIT_ID")
                ) { action() }
                else {
                        action()
                }
        }
}
