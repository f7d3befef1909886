package com.ads.bkplus_ads.core.callback

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Events of BkPlusAdmob's interstitials. onNextAction always ends a show, whether the ad was
 * dismissed, failed or missing.
 */
open class BkPlusAdmobInterstitialCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onNextAction(tag: String, message: String) {}

    open fun onAdShowed(tag: String, message: String) {}

    open fun onAdFailed(tag: String, errorMessage: String) {}
}
