// Stand-in for the Google Mobile Ads SDK (AdLoader): native loads get no fill.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAd(adRequest: AdRequest) {
        postNoFill { adListener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        /**
         * The listener is dropped; the SDK calls it with each loaded ad.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(adListener)
    }
}
