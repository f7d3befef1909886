package com.ads.bkplus_ads.core.callforward

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad shown when the app comes back to the foreground. It shows only while the
 * remote preference is on, resume ads are enabled by the current screen, and this foreground's
 * resume check is not yet done.
 */
object BkPlusAppOpenAdManager {
    private const val TAG = "BkPlusAppOpenAdManager"

    // An app-open ad may be shown up to 4 hours after it loaded
    private const val AD_EXPIRY_MS = 4 * 60 * 60 * 1000L

    private var appOpenPreference = true

    private var isAdResumeEnabled = true

    private var isAdResumeFlowDone = false

    private var isShowingAd = false

    private var isLoadingAd = false

    private var appOpenAd: AppOpenAd? = null

    private var loadTime = 0L

    fun setAppOpenPreference(enable: Boolean) {
        appOpenPreference = enable
    }

    fun enableAdResume() {
        isAdResumeEnabled = true
    }

    fun disableAdResume() {
        isAdResumeEnabled = false
    }

    /**
     * True once this foreground's resume check has ended; cleared when the app goes to the
     * background.
     */
    fun setAdResumeFlowDone(done: Boolean) {
        isAdResumeFlowDone = done
    }

    fun isShowingAppOpenAd(): Boolean = isShowingAd

    fun loadAd(context: Context, unitId: String) {
        if (isLoadingAd || isAdAvailable()) return
        isLoadingAd = true
        AppOpenAd.load(context, unitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoadingAd = false
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                Log.w(TAG, "onAdFailedToLoad: ${loadAdError.message}")
            }
        })
    }

    /**
     * Shows the loaded ad over activity, or starts loading one for the next return. Either way
     * this foreground's resume check is done.
     */
    fun showAdIfAvailable(activity: AppCompatActivity, unitId: String, callback: BkPlusAdmobAppOpenAdCallback) {
        if (isShowingAd || isAdResumeFlowDone) return
        isAdResumeFlowDone = true
        if (!appOpenPreference || !isAdResumeEnabled) {
            Log.w(TAG, "Resume ads are off.")
            return
        }
        val ad = appOpenAd
        if (ad == null || !isAdAvailable()) {
            loadAd(activity.applicationContext, unitId)
            return
        }
        val context = activity.applicationContext
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd(context, unitId)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                Log.w(TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                loadAd(context, unitId)
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    private fun isAdAvailable(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTime < AD_EXPIRY_MS
}
