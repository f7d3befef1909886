// Stand-in for the Google Mobile Ads SDK (interstitial.InterstitialAd): loads get no fill.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.postNoFill

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)

    companion object {
        // All four arguments are ignored; only onAdFailedToLoad is ever called.
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            postNoFill { loadCallback.onAdFailedToLoad(it) }
        }
    }
}
