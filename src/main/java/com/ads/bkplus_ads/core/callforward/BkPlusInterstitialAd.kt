package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialSplashCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The splash interstitial: the high floor id is tried first, then the normal id.
 */
object BkPlusInterstitialAd {
    private const val TAG = "BkPlusInterstitialAd"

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

    /**
     * A loaded high floor ad goes to highFloorCallback only. Its failure goes to
     * highFloorCallback and starts one request with idAd, whose result goes to callback.
     */
    fun loadAdInterstitialSplash(
        activity: Activity,
        idAd: String,
        idAdHighFloor: String,
        callback: BkPlusAdmobInterstitialSplashCallback,
        highFloorCallback: BkPlusAdmobInterstitialSplashCallback
    ) {
        loadInterstitial(activity, idAdHighFloor, timeOut, highFloorCallback::onAdLoaded) { error ->
            Log.w(TAG, "High floor failed: ${error.message}")
            highFloorCallback.onAdFailedToLoad(error)
            loadInterstitial(activity, idAd, timeOut, callback::onAdLoaded, callback::onAdFailedToLoad)
        }
    }

    fun showAdInterstitialSplash(
        activity: Activity,
        interstitialAd: InterstitialAd,
        callback: BkPlusAdmobInterstitialSplashCallback
    ) {
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                callback.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingAd = false
                callback.onAdFailedToShowFullScreenContent(adError)
            }
        }
        interstitialAd.show(activity)
    }
}

/**
 * Loads one interstitial for both managers. With a time-out above 0, a request that has not
 * been answered by then fails with code -1 and its late answer is dropped.
 */
internal fun loadInterstitial(
    context: Context,
    adId: String,
    timeOut: Long,
    onLoaded: (InterstitialAd) -> Unit,
    onFailed: (LoadAdError) -> Unit
) {
    var answered = false
    val handler = Handler(Looper.getMainLooper())
    val timeOutRunnable = Runnable {
        answered = true
        onFailed(LoadAdError(-1, "Time out after $timeOut ms", "BkPlus", null, null))
    }
    if (timeOut > 0) handler.postDelayed(timeOutRunnable, timeOut)
    InterstitialAd.load(context, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            if (answered) return
            answered = true
            handler.removeCallbacks(timeOutRunnable)
            onLoaded(interstitialAd)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            if (answered) return
            answered = true
            handler.removeCallbacks(timeOutRunnable)
            onFailed(loadAdError)
        }
    })
}
