/*
 * Banner events, each carrying a log tag; every method has an empty default body, so implementers
 * override only what they need.
 */
package com.ads.bkplus_ads.core.callback

import com.google.android.gms.ads.AdView

interface BkPlusBannerCallback {
    fun onAdLoaded(tag: String, adView: AdView) {}

    fun onAdFailedToLoad(tag: String, errorCode: String, message: String) {}

    fun onAdOpened(tag: String, message: String) {}

    fun onAdClicked(tag: String, message: String) {}

    fun onAdClosed(tag: String, message: String) {}

    fun onAdImpression(tag: String, message: String) {}

    fun onAdSwipeGestureClicked(tag: String, message: String) {}
}
