/*
 * A process-wide singleton that sends EventTracking values to Firebase Analytics and to Adjust
 * when they carry a token. init must run first, because until then Firebase logging is silently
 * skipped while the Adjust call still runs.
 */
package com.welrolia.core.app.ads

import android.content.Context
import android.os.Bundle
import com.ads.bkplus_ads.core.adjust_sdk.AdjustTracking
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

object TrackingManager {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun tracking(event: EventTracking, bundle: Bundle? = null) {
        Timber.d("tracked: ${event.name}")
        firebaseAnalytics?.logEvent(event.name, bundle)

        event.adjustToken?.let {
            AdjustTracking.trackingRevenue(it)
        }
    }

    /**
     * Wraps one string parameter in a Bundle and logs it only to Firebase. Unlike tracking, it
     * never forwards adjustToken and writes no Timber line.
     */
    fun trackingString(event: EventTracking, trackingParam: String, value: String) {
        val bundle = Bundle().apply {
            putString(trackingParam, value)
        }
        firebaseAnalytics?.logEvent(event.name, bundle)
    }
}
