package com.ads.bkplus_ads.core.callback

import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError

/**
 * Events of a normal native request. Callers override only what they need.
 */
abstract class BkPlusNativeAdCallback : BkPlusNativeCoreCallback {
    open fun onNativeAdLoading() {}

    open fun onNativeAdLoaded(nativeAd: BkNativeAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}
