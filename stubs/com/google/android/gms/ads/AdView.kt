// Stand-in for the Google Mobile Ads SDK (AdView): an empty banner container; loads get no fill.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""

    var adListener: AdListener? = null

    var onPaidEventListener: OnPaidEventListener? = null

    private var size: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        postNoFill { adListener?.onAdFailedToLoad(it) }
    }

    fun destroy() {
        adListener = null
    }
}
