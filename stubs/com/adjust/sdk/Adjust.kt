// Stand-in for the Adjust SDK 4.x (Adjust): calls are only logged.
package com.adjust.sdk

import android.content.Context
import android.util.Log

object Adjust {
    private const val TAG = "Adjust"

    fun onCreate(config: AdjustConfig) {
        Log.d(TAG, "onCreate ${config.environment}")
    }

    fun onResume() {
        Log.d(TAG, "onResume")
    }

    fun onPause() {
        Log.d(TAG, "onPause")
    }

    fun trackEvent(event: AdjustEvent) {
        Log.d(TAG, "trackEvent ${event.eventToken}")
    }

    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {
        Log.d(TAG, "trackAdRevenue ${adRevenue.source} ${adRevenue.revenue} ${adRevenue.currency}")
    }

    /**
     * No advertising id can be read here, so the listener hears null.
     */
    fun getGoogleAdId(context: Context, onDeviceIdRead: OnDeviceIdsRead) {
        onDeviceIdRead.onGoogleAdIdRead(null)
    }
}
