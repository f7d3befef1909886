package com.ads.bkplus_ads.core.callback

import android.util.Log

/**
 * What BkPlusNativeAd needs from both native callbacks while it wraps a loaded ad.
 */
interface BkPlusNativeCoreCallback {
    fun onAdLogging(tag: String, message: String) {
        Log.d(tag, message)
    }
}
