package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The in-app interstitials: screens load them ahead, keep them, and show them before moving on.
 */
object BkPlusAdmob {
    private const val TAG = "BkPlusAdmob"

    private var timeOut = 0L

    private var isShowingAd = false

    fun isAdShowedFullScreenContent(): Boolean = isShowingAd

    /**
     * Called when an app activity is destroyed: an ad shown over it is over too.
     */
    fun resetSplashStatus() {
        isShowingAd = false
    }

    /**
     * In milliseconds for each request; 0 waits for the SDK's own answer.
     */
    fun setTimeOutInterstitial(time: Long) {
        timeOut = time
    }

    fun loadAdInterstitial(activity: Activity, adId: String, callback: BkPlusAdmobInterstitialCallback) {
        loadInterstitial(activity, adId, timeOut, callback::onAdLoaded) { error ->
            callback.onAdFailed(TAG, error.message)
        }
    }

    /**
     * Every way out ends in onNextAction: no ad to show, the ad failed to show, or it was
     * dismissed.
     */
    fun showAdInterstitial(
        activity: Activity,
        interstitialAd: InterstitialAd?,
        callback: BkPlusAdmobInterstitialCallback
    ) {
        if (interstitialAd == null) {
            callback.onNextAction(TAG, "No interstitial ad to show")
            return
        }
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                callback.onAdShowed(TAG, "onAdShowedFullScreenContent")
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                callback.onNextAction(TAG, "onAdDismissedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingAd = false
                callback.onAdFailed(TAG, adError.message)
                callback.onNextAction(TAG, "onAdFailedToShowFullScreenContent")
            }
        }
        interstitialAd.show(activity)
    }
}
