/*
 * Hears the splash interstitial's load result and how its show ended; every method does nothing
 * unless overridden.
 */
package com.ads.bkplus_ads.core.callback

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

open class BkPlusAdmobInterstitialSplashCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    /**
     * Also gets code -1 when the request timed out.
     */
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
