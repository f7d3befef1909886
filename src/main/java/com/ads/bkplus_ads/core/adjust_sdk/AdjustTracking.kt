/*
 * Records one Adjust event identified by the given event token.
 */
package com.ads.bkplus_ads.core.adjust_sdk

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustTracking {
    fun trackingRevenue(token: String) {
        Adjust.trackEvent(AdjustEvent(token))
    }
}
