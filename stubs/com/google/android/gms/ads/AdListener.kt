// Stand-in for the Google Mobile Ads SDK (AdListener).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}

    open fun onAdOpened() {}

    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdImpression() {}

    open fun onAdSwipeGestureClicked() {}
}
